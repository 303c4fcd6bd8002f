/*
 * Loads the native library "megjb" once the application process is created.
 */
package com.elsator.axmmx;

import android.app.Application;

public class MyApplication extends Application{
	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
