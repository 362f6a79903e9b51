// 替身（stand-in）：移动计费 SDK 的 GameInterface，只含游戏调用的成员；不连接任何计费服务。
// 计费默认答复未付费（2），只有测试自己的调用能设定下一次的结果。
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();
		void onCancelExit();
	}

	/** 初始化次数 */
	public static int initializeCount = 0;
	/** 下一次计费的结果：1=成功,2=失败(未付费),其他=取消；用过一次即恢复为 2 */
	public static int nextResult = 2;
	/** 打开过“更多游戏”的界面 */
	public static final List<Context> moreGames = new ArrayList<Context>();

	public static void initializeApp(Activity activity) {
		initializeCount++;
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated, String billingIndex, String cpParam, IPayCallback callback) {
		// Calls back at once on the caller's thread with the queued code; the real SDK first shows
		// its payment screen and answers after the player acts.
		int resultCode = nextResult;
		nextResult = 2;
		callback.onResult(resultCode, billingIndex, null);
	}

	public static void viewMoreGames(Context context) {
		moreGames.add(context);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
			.setMessage("退出游戏？")
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					callback.onConfirmExit();
				}
			})
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					callback.onCancelExit();
				}
			})
			.show();
	}

	/** 音乐设置：替身中始终开启 */
	public static boolean isMusicEnabled() {
		return true;
	}
}
