/*
 * Robolectric tests that start the app from its launcher intent and check what HighSchoolOfTheDead
 * passes between the billing API GameInterface and the game's native calls, which
 * ShadowNativeUtils records as strings. setUp empties those static records and launches a fresh
 * activity before every test. Purchases go through buy, which queues the billing answer, requests
 * the item and drains the main looper before the assertions.
 */
package com.calsario.jddemluolijiangscq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameInterface;

import com.brilevan.jiawanighschoolgirljiawan.HighSchoolOfTheDead;
import com.tornerix.shhzihnga.zhaoneg3.CmgameApplication;

import org.cocos2dx.lib.ShadowNativeUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private Activity activity;

	/** 按清单的启动意图启动应用，如同桌面点击图标 */
	private static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// A missing launcher entry gives a null intent and a NullPointerException here; a class
		// that is not an Activity fails asSubclass.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so its start-up code has
		// run on return.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Before
	public void setUp() throws Exception {
		// These static lists outlive each test and are emptied first; nextResult needs no reset,
		// as every billing call sets it back to 2.
		ShadowNativeUtils.calls.clear();
		GameInterface.moreGames.clear();
		activity = launch();
	}

	private static void buy(int resultCode, int shopIndex) {
		GameInterface.nextResult = resultCode;
		HighSchoolOfTheDead.iapRequest(shopIndex);
		// Work posted to the main looper, such as toasts, runs only once it is idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsGameAndInitialisesBillingOnce() throws Exception {
		launch();
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertTrue(activity instanceof HighSchoolOfTheDead);
		assertEquals(1, HighSchoolOfTheDead.state);
		// setUp and this test have each launched once, so a count of 1 means a second launch does
		// not initialise billing again.
		assertEquals(1, GameInterface.initializeCount);
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void paidPurchaseReachesGame() {
		buy(1, 5);
		assertEquals(Arrays.asList("iapResultSuccess(5)"), ShadowNativeUtils.calls);
		assertEquals("购买道具：[005] 成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unpaidAndCancelledPurchasesFailPastShop18() {
		// Past shop 18 the toast number is one less: 19 shows [018] and 20 shows [019], against
		// [005] for shop 5.
		buy(2, 19);
		assertEquals("购买道具：[018] 失败！", ShadowToast.getTextOfLatestToast());
		buy(3, 20);
		assertEquals("购买道具：[019] 取消！", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("iapResultFailed(19)", "iapResultFailed(20)"), ShadowNativeUtils.calls);
	}

	@Test
	public void shop18SucceedsWithoutBilling() {
		// The queued answer is the failing 2, yet shop 18 reports success with no toast, so its
		// result ignores billing.
		buy(2, 18);
		assertEquals(Arrays.asList("iapResultSuccess(18)"), ShadowNativeUtils.calls);
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void onlyAction3ShowsMoreGames() {
		HighSchoolOfTheDead.doActionFromCJJ(1);
		assertEquals(Collections.emptyList(), GameInterface.moreGames);
		HighSchoolOfTheDead.doActionFromCJJ(3);
		assertEquals(Arrays.asList(activity), GameInterface.moreGames);
	}

	@Test
	public void exitConfirmedTellsGameAndCancelledDoesNot() {
		HighSchoolOfTheDead.exitGame();
		// Each click is followed by idling so callbacks posted to the main looper have run.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Collections.emptyList(), ShadowNativeUtils.calls);
		HighSchoolOfTheDead.exitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("exitGameYes()"), ShadowNativeUtils.calls);
	}

	@Test
	public void musicSettingReachesGame() {
		assertTrue(HighSchoolOfTheDead.isMusicEnabled());
		HighSchoolOfTheDead.requestMusic();
		assertEquals(Arrays.asList("requestMusic(true)"), ShadowNativeUtils.calls);
	}
}
