/*
 * Gives SQLiteOpenHelper the database name and version and, on first open, runs each statement in
 * TABLES to build eleven tables. Each table keys its rows by an integer _id. Every table but
 * DB_User ties a row to its owner through a usernameString column; DB_User uses userString. All
 * other columns are text, so numbers and flags go in and come out as strings.
 */
package com.selbenix.moudle.g19.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens g19.db and creates its tables; every column but _id is text.
 */
public class MyDataHelper extends SQLiteOpenHelper {
	/**
	 * The file this helper opens in the app's private database directory; a different name opens a
	 * separate, new database.
	 */
	private static final String DB_NAME = "g19.db";
	/**
	 * onCreate runs only when the file does not exist yet. Raising VERSION makes SQLiteOpenHelper
	 * call onUpgrade on existing installs instead, so those installs never run statements added to
	 * TABLES.
	 */
	private static final int VERSION = 1;
	/**
	 * Every column but _id has text affinity, so SQLite stores any number bound here in text form,
	 * and callers read and write strings as the beans do.
	 */
	private static final String[] TABLES = {
		"create table DB_Add(_id integer primary key, usernameString text, network_switch text, "
				+ "network_point text, network_ip text, network_port text, network_account text, "
				+ "illegal_switch text, unline_item text, unline_linkable text)",
		"create table DB_User(_id integer primary key, userString text, hostnumString text, "
				+ "passwordString text, delaycallString text, delayarmString text, dateString text, "
				+ "timeString text, soundvolumeString text, callvolumeString text, "
				+ "calltimelengthString text, vibrateString text, userpassworString text, "
				+ "administratorpasswordString text, cIDnumString text, unupdownloadBoolean text, "
				+ "disarmingBoolean text, armingBoolean text, stayBoolean text, nonoticeString text, "
				+ "armnoticeBoolean text, disarmimgnoticeBoolean text, staynoticeBoolean text, "
				+ "messreplyBoolean text)",
		"create table DB_Socket(_id integer primary key, socketNumString text, "
				+ "isOpenBoolean text, usernameString text)",
		"create table DB_Telephone(_id integer primary key, telephoneNumString text, "
				+ "telephoneString text, callTelephonBoolean text, rFIDNoticeBoolean text, "
				+ "callMessBoolean text, cIDBoolean text, usernameString text)",
		"create table DB_Mess(_id integer primary key, defenceNumString text, "
				+ "defenceMessString text, usernameString text)",
		"create table DB_RFIDMess(_id integer primary key, RFIDNumString text, messString text, "
				+ "usernameString text)",
		"create table DB_RFID(_id integer primary key, rFIDNumString text, "
				+ "isDisarmingBoolean text, isNoticeBoolean text, usernameString text)",
		"create table DB_Telecontroller(_id integer primary key, telecontrollerNumString text, "
				+ "isSoundBoolean text, usernameString text)",
		"create table DB_DisarmTiming(_id integer primary key, disarmTimingNumString text, "
				+ "disarmTimingString text, monBoolean text, tueBoolean text, wedBoolean text, "
				+ "thursBoolean text, friBoolean text, saturBoolean text, sunBoolean text, "
				+ "isDisarmingBoolean text, usernameString text)",
		"create table DB_Timing(_id integer primary key, timenumString text, "
				+ "socketNumString text, timeString text, monBoolean text, tueBoolean text, "
				+ "wedBoolean text, thursBoolean text, friBoolean text, saturBoolean text, "
				+ "sunBoolean text, isOpenBoolean text, usernameString text)",
		"create table DB_Defence(_id integer primary key, defenceNumString text, "
				+ "defenceTypeString text, callTypeString text, nOorNCBoolean text, isCallBoolean text, "
				+ "usernameString text)"
	};

	/**
	 * Nothing is opened here; the file is created or opened on the first getReadableDatabase or
	 * getWritableDatabase call.
	 */
	public MyDataHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Statements run in listed order inside the transaction SQLiteOpenHelper places around
		// onCreate, so if one statement fails, none of the tables is kept.
		for (String sql : TABLES) {
			db.execSQL(sql);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
