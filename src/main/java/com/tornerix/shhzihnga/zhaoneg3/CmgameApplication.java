/*
 * Loads the megjb native library when the application object is created.
 */
package com.tornerix.shhzihnga.zhaoneg3;

import android.app.Application;

public class CmgameApplication extends Application {
    
    @Override
    public void onCreate() {

        /** 加载动态库  */
        System.loadLibrary("megjb");
    }
}
