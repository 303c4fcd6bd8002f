/*
 * Holds three constructors with the Android view signatures, each of which ignores its arguments
 * and stores nothing.
 */
package com.elsator.axmmx;

import android.content.Context;
import android.util.AttributeSet;

public class GLScreenView {

	public GLScreenView(Context context) {

	}

	public GLScreenView(Context context, AttributeSet attrs, int defStyle) {

	}

	public GLScreenView(Context context, AttributeSet attrs) {

	}
}
