/*
 * Subclasses the game activity without adding behavior, so all setup comes from
 * HighSchoolOfTheDead.onCreate.
 */
package com.tornerix.shhzihnga.zhaoneg3;

import android.os.Bundle;

import com.brilevan.jiawanighschoolgirljiawan.HighSchoolOfTheDead;

public class mainact extends HighSchoolOfTheDead {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
