package com.elsator.axmmx;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
