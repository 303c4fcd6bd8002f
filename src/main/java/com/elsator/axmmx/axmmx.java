/*
 * Cocos2d-x activity that connects the game to the GameInterface billing SDK and publishes a
 * static context. A purchase request enters through PayItem or mPayItem, which stores itemid and
 * starts MyThread. MyThread posts message 1 to mHandler, and the handler calls doBilling with
 * payCallback. payCallback forwards the raw result code to native code. mQuitGame shows the SDK
 * exit prompt.
 */
package com.elsator.axmmx;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import score.ScoreManager;

import utils.Utils;

public class axmmx extends  Cocos2dxActivity{

	public static Thread mThread;
	public static String itemid = "";
	
	 public static final int PRODUCT_NUM = 1;//可以购买几个商品
	 public  static Context context;
	
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    static{
        // Runs at class load, so the native library is present before payCallBack or isMusicOn can
        // be called.
        System.loadLibrary("cocos2dcpp"); 
    }

	

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB 5-6-5 with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		// Record reads and writes its file through this context, so they fail until this line has
		// run.
		context = this;
		GameInterface.initializeApp(this);
		ScoreManager.getInstance();
		return glSurfaceView ;
	}
	
	 static final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
			
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				// Native code receives every result code, including failure and cancel, before the
				// switch runs.
				payCallBack(resultCode);
				switch (resultCode) {
				case 1:
					if ("10".equals(obj.toString())) {
					} else {
						String billing_Index = "\u8d2d\u4e70\u9053\u5177\uff1a[" + billingIndex + "] \u6210\u529f\ufffd????";
					}
					break;
				case 2:
					String billing_Failed = "\u8d2d\u4e70\u9053\u5177\uff1a[" + billingIndex + "] \u5931\u8d25\ufffd????";
					// 计费失败
					break;
				default:
					String billing_cancel = "\u8d2d\u4e70\u9053\u5177\uff1a[" + billingIndex + "] \u53d6\u6d88\ufffd????";
					break;
				}
			}
	};
	   
	private static native void payCallBack(int resultCode);
	private static native void isMusicOn(int musicon);
	/**
	 * Only messages with what 1 are handled; their Bundle carries the product code under "item".
	 */
	static Handler mHandler = new Handler() {
	

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				String item = msg.getData().getString("item");
				System.out.println("buyitem" + item);
				try {
					GameInterface.doBilling(getContext(), true, true, item,
							null, payCallback);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				 
			}
		}

	};
    public static void PayItem(String strdata)
    {
    	System.out.println("buy item:" + strdata);
    	try {
        	// MyThread reads this shared field when it runs, not when PayItem is called.
        	itemid = strdata;
        	mThread = new Thread(new MyThread());
        	mThread.start();
    		// The thread has already started, so billing goes ahead even if this call throws.
    		Utils.strToJson(strdata);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
  	 /**
  	  * Sends the request through mHandler so that doBilling runs on the handler's thread rather
  	  * than the caller's.
  	  */
  	 static class MyThread implements Runnable {
  		@Override
  		public void run() 
  		{
  			Message message = new Message();
  			message.what = 1;
  			Bundle bundle = new Bundle();
  			bundle.putString("item", itemid);
  			message.setData(bundle);
  			mHandler.sendMessage(message);
  		}
  	 }
  	 public static void mPayItem(String str)
  	 {
  		 PayItem(str);
  	 }
     
  	 public int mProductNum = PRODUCT_NUM;
     public boolean isNextTrue = false;
    
    /**
     * Confirming in the SDK dialog ends the process with System.exit(0). Cancelling leaves the
     * game running.
     */
    public static void mQuitGame()
    {
   	 	GameInterface.exit(getContext(), new GameInterface.GameExitCallback() {

			@Override
			public void onConfirmExit() {
				// 点击确定后的操作,这里是退出应用
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
			}
		});
    }
}
