/*
 * Reads and writes long and string values in one private SharedPreferences file, opened from the
 * given Context on each call.
 */
package com.pw.inner.base.util;

import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings("unused")
public class PreferenceUtils {


	public static SharedPreferences getPrefs(Context context){
		return context.getSharedPreferences("wns_aa", 0);
	}

	public static void putLong(Context context,String key,long value){
		// apply updates memory at once and writes to disk asynchronously, so the caller does not
		// block.
		getPrefs(context).edit().putLong(key,value).apply();
	}

	public static long getLong(Context context,String key){
		// A missing key reads as 0.
		return getPrefs(context)
				.getLong(key,0);
	}

	public static void putString(Context context,String key, String value){
		getPrefs(context).edit().putString(key,value).apply();
	}

	public static String getString(Context context,String key){
		// A missing key reads as an empty string, so it cannot be told apart from a stored "".
		return getPrefs(context)
				.getString(key,"");
	}

	public static void remove(Context context,String key){
		getPrefs(context).edit().remove(key).apply();
	}

}
