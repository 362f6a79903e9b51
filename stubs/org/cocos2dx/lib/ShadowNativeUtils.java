// 替身（stand-in）：本地库 "game"（引擎与游戏的 C++ 层）无法获得。
// 这是 NativeUtils 的 Robolectric 影子类，记录游戏收到的每个调用（名称与参数）。
package org.cocos2dx.lib;

import com.brilevan.jiawanighschoolgirljiawan.NativeUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(NativeUtils.class)
public class ShadowNativeUtils {
	/** 游戏收到的调用，如 "iapResultSuccess(18)" */
	public static final List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void requestMusic(boolean musicEnabled) {
		calls.add("requestMusic(" + musicEnabled + ")");
	}

	@Implementation
	protected static void iapResultSuccess(int shopIndex) {
		calls.add("iapResultSuccess(" + shopIndex + ")");
	}

	@Implementation
	protected static void iapResultFailed(int shopIndex) {
		calls.add("iapResultFailed(" + shopIndex + ")");
	}

	@Implementation
	protected static void exitGameYes() {
		calls.add("exitGameYes()");
	}
}
