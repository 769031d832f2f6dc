package com.dorrerex.baselibs.utils;

import com.dorrerex.baselibs.AppContext;

public class ResourceUtils {
	
	/**
	 * 获取字符串。
	 * 
	 * @param resourceId
	 *            字符串资源id。
	 * @return 字符串。
	 */
	public static String getString2(int resourceId) {
		try {
			// Returns null if the application is missing or the id is unknown.
			return AppContext.getApplication().getString(resourceId);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 获取格式化后的字符串。
	 * 
	 * @param resourceId
	 *            字符串资源id。
	 * @param args
	 *            格式化参数。
	 * @return 格式化后的字符串。
	 */
	public static String getFormattedString(int resourceId, Object... args) {
		try {
			return AppContext.getApplication().getString(resourceId, args);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 获取整型。
	 * 
	 * @param resourceId
	 *            整型资源id。
	 * @return 整型值。
	 */
	public static int getInteger2(int resourceId) {
		try {
			// Any failure returns 0, which cannot be told apart from a real value of 0.
			return AppContext.getContext().getResources().getInteger(resourceId);
		} catch (Exception e) {
			return 0;
		}
	}
}
