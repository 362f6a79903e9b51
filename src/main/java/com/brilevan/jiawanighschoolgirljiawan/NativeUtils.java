/*
 * Declares entry points implemented in native code. Java calls them to report purchase results,
 * the music setting and exit confirmation back to the game.
 */
package com.brilevan.jiawanighschoolgirljiawan;

/**
 * 由C层实现的本地方法
 */
public class NativeUtils {
	public static native void requestMusic(boolean musicEnabled);
	public static native void iapResultSuccess(int shopIndex);
	public static native void iapResultCancel(int shopIndex);
	public static native void iapResultFailed(int shopIndex);
	public static native void lt_moreGameCoinsSuccess(int result);
	public static native void exitGameYes();
}
