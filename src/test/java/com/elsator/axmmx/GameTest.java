/*
 * Robolectric tests that open the game from its launch intent, then check the startup view, two
 * purchases in a row, JSON parsing and cancelling the exit dialog. Each test builds its own
 * activity through startGame, which RecordTest also calls.
 */
package com.elsator.axmmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/** Starts the game as the launcher does, from the manifest's MAIN/LAUNCHER activity. */
	static axmmx startGame() {
		// The class named by the launch intent is checked against axmmx, so a launcher entry
		// pointing elsewhere fails before any activity is built.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.elsator.axmmx");
		assertEquals(axmmx.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start and resume, so the content view and static context exist when
		// the activity is returned.
		return Robolectric.buildActivity(axmmx.class, launch).setup().get();
	}

	@Test
	public void startsTheGame() {
		axmmx game = startGame();
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(game, axmmx.context);
		System.out.println("game started: " + game.getClass().getName());
	}

	@Test
	public void buysTwoItemsInARow() throws InterruptedException {
		startGame();
		for (String item : new String[] { "001", "002" }) {
			axmmx.mPayItem(item);
			// Joining axmmx.mThread and then idling the main looper lets that thread, and anything
			// it posts to the UI thread, finish before lastBillingIndex is read.
			axmmx.mThread.join();
			shadowOf(Looper.getMainLooper()).idle();
			// doBilling keeps only the last index it was asked for, so checking after each item
			// shows both purchases reached it, in order.
			assertEquals(item, GameInterface.lastBillingIndex);
		}
	}

	@Test
	public void strToJsonTakesOnlyJsonObjects() throws Exception {
		assertEquals("001", Utils.strToJson("{\"item\":\"001\"}").getString("item"));
		assertNull(Utils.strToJson("001"));
	}

	@Test
	public void cancelInTheExitDialogKeepsTheGame() {
		axmmx game = startGame();
		axmmx.mQuitGame();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
	}
}
