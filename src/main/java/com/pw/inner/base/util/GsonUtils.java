/*
 * Converts objects to and from JSON through one shared Gson instance that every call reuses.
 */
package com.pw.inner.base.util;

import com.google.gson.Gson;

@SuppressWarnings("unused")
public class GsonUtils {

	private static final Gson gson = new Gson();

	@SuppressWarnings("WeakerAccess")
	public static <T>T fromJson(String json,Class<T> classOfType){
		return gson.fromJson(json, classOfType);
	}

	public static String toJson(Object o){
		return gson.toJson(o);
	}

}
