// 替身（stand-in）：Cocos2d-x 引擎的 Cocos2dxActivity，引擎本身不在此项目中，这里只是一个普通的 Activity。
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty body, unlike the Cocos2d-x class, which sets up its OpenGL view on create.
 */
public class Cocos2dxActivity extends Activity {
}
