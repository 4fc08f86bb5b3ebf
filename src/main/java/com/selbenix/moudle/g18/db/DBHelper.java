/*
 * Builds one shared DBUtil on the first call and returns it on later calls, which ignore their
 * Context argument.
 */
package com.selbenix.moudle.g18.db;

import android.content.Context;

public class DBHelper {
	private static DBUtil dbUtils;

	/**
	 * 数据库工具类单例
	 */
	public static DBUtil getInstance(Context mContext){
		if(dbUtils == null) {
			dbUtils = new DBUtil(mContext);
		}
		return dbUtils;
	}
}
