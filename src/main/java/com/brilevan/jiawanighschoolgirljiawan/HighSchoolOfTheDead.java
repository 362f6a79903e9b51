/*
 * Connects a Cocos2d-x game's native layer to the GameInterface billing SDK. Native code calls
 * static methods such as iapRequest, exitGame and requestMusic, and results come back through
 * NativeUtils. A purchase runs in steps: iapRequest stores nShopIndex and posts message 4 to the
 * handler, the handler calls doBilling with IAPID[index-1], and payCallback reports the outcome to
 * native code using nShopIndex. instance, handler and mactivity are static and are set only in
 * onCreate, so that must run before native code calls in.
 */
package com.brilevan.jiawanighschoolgirljiawan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HighSchoolOfTheDead extends Cocos2dxActivity{
	public static final boolean BUMENG = true;
	
	/**
	 * The handler is created in onCreate on the main thread, so handleMessage runs there.
	 * iapRequest dereferences it, so a request made before the first onCreate throws
	 * NullPointerException.
	 */
	private static MyHandler handler;	// 消息队列
	private static HighSchoolOfTheDead instance = null; // 本类实例
	private static ProgressDialog enterGameProgressDialog = null;	// 游戏进度条对话框
	public static boolean[] BREPEAT = null;
	
	/** 移动计费点编号，按商店索引减一取用 */
	public static String[] IAPID = null;
	static {
		// Entries are looked up by shop index minus one. Index 1 gives "001", index 19 gives
		// IAPID[18], which is "018", and index 20 gives "019".
		IAPID = new String[] {
			"001",
			"002",
			"003",
			"004",
			"005",
			"006",
			"007",
			"008",
			"009",
			"010",
			"011",
			"012",
			"013",
			"014",
			"015",
			"016",
			"017",
			"",	// 商店索引18不走计费，直接返回成功
			"018",
			"019",
		};
		BREPEAT = new boolean[0];
	}

	/** 0=未初始化,1=已初始化 */
	public static int state = 0;
	public static Activity mactivity = null;
	public static int nShopIndex = 0;	// 商店索引
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		handler = new MyHandler(this);
		mactivity = HighSchoolOfTheDead.this;
		// state is static, so the SDK is initialized only once per process, even when the activity
		// is recreated.
		if(state==0) {
			// 初始化计费SDK
			GameInterface.initializeApp(mactivity);
			state = 1;
		}
		// 防止待机
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);		
	}
	
	/** 通过消息在主线程发起计费请求，并传递商店索引 */
	class MyHandler extends Handler {
		public MyHandler(HighSchoolOfTheDead activity){}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Log.e("Handler","Handler----"+msg.what);
			switch (msg.what) {
			// If msg.arg1 is 0 or above 20, the array access throws. The catch only prints the
			// exception, so native code never receives a result for that request.
			case 4: // 请求商店
				try {
					int shopIndex = msg.arg1;
					// 移动计费
					GameInterface.doBilling(mactivity, true, true, IAPID[shopIndex-1], null, payCallback);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}
	};
	
	/**
	 * cocos2d通过此方法购买道具与服务
	 * @param shopIndex	商店索引
	 */
	public static void iapRequest(int shopIndex)  {
		// payCallback reads this value later, not the index passed to doBilling. If a second
		// request arrives before the first result, both results are reported with the second
		// index.
		nShopIndex = shopIndex;
		Log.e("test","iapRequest----"+nShopIndex);
		// Index 18 reports success at once, on the caller's thread, without a billing request.
		if(shopIndex==18) {
			NativeUtils.iapResultSuccess(shopIndex);
		} else {
			Message me = handler.obtainMessage();
	    	me.what =4;
	    	me.arg1 = shopIndex;
	    	handler.sendMessage(me);
		}
	}
	
	public static void sendMobBuy(String pWupName,int pWupNumber,double pWupMoneyPrice){
		
	}
	
	public static void sendMobUse(String pWupName, int pWupNumber, double pWupMoneyPrice) {
 
	}

	public static void sendMobStartLevel(int difficuty, int bigLevel, int smallLevel) {

	}

	public static void sendMobFailLevel(int difficuty, int bigLevel, int smallLevel) {

	}

	public static void sendCompleteLevel(int difficuty, int bigLevel, int smallLevel) {
		Log.e("sendCompleteLevel","sendCompleteLevel---"+difficuty);	        
	}

	public static void sendMobFinishLevel(int difficuty, int bigLevel, int smallLevel) {

	}
	
	public static void sendMobClickAsIapSuccess(int shopIndex)  {
		Log.e("sendMobClickAsIapSuccess","sendMobClickAsIapSuccess----"+shopIndex);
	}	
	
	public static void doActionFromCJJ(int actionID) {
        Log.e("doActionFromCJJ","doActionFromCJJ----"+actionID);
		// Only action 3 does anything; every other ID is just logged.
		if(actionID==3) {	// 更多游戏
			GameInterface.viewMoreGames(instance);
		}
	}
	
	public static String getDeviceInfo(Context context) {
        Log.e("getDeviceInfo","getDeviceInfo----");
		return null;
	}
	
	public static void showProgressDialog() {}
	
	public static void closeProgressDialog() {}
	
	public static void showProgressDialog_Circle() {}
	
	public static void closeProgressDialog_Circle() {}
	
	public static void exitGame() {
        Log.e("exitGame","exitGame----");
		// The SDK shows its own exit confirmation. Only a confirmed exit reaches native code; a
		// cancel does nothing.
		GameInterface.exit(instance, new GameInterface.GameExitCallback(){
			public void onCancelExit() {}
			public void onConfirmExit() {
				NativeUtils.exitGameYes();
			}
			
		});
	}
	
	public static boolean isMusicEnabled() {
        Log.e("isMusicEnabled","isMusicEnabled----");
		return GameInterface.isMusicEnabled();
	}
	
	public static void requestMusic()  {
        Log.e("requestMusic","requestMusic----");
		NativeUtils.requestMusic(GameInterface.isMusicEnabled());
	}
	
	/**
	 * Result code 1 means success and 2 means failure. Any other code is shown to the player as a
	 * cancel but is still reported through iapResultFailed, not iapResultCancel. The toast needs
	 * instance to be set.
	 */
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String result = "";
			switch (resultCode) {
			case 1:
				result = "购买道具：[" + billingIndex + "] " + "成功！";
				NativeUtils.iapResultSuccess(nShopIndex);
				break;
			case 2:
				result = "购买道具：[" + billingIndex + "] " + "失败！";
				NativeUtils.iapResultFailed(nShopIndex);
				break;
			default:
				result = "购买道具：[" + billingIndex + "] " + "取消！";
				NativeUtils.iapResultFailed(nShopIndex);
				break;
			}
			Toast.makeText(instance, result, Toast.LENGTH_SHORT).show();
		}
	};
	
	public static void dismissProgressDialogM() {
		// Setting the field to null after dismissing means repeated calls do nothing.
		if (enterGameProgressDialog != null && enterGameProgressDialog.isShowing()) {
			enterGameProgressDialog.dismiss();
			enterGameProgressDialog = null;
		}
	}
	
	
    // 加载库
	static {
		// Runs when the class is initialized, so the native methods in NativeUtils can be bound
		// before the game calls them.
		System.loadLibrary("game");
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
