/*
 * Defines the schema of the database DBUtil opens: six tables, each beginning with an integer
 * primary key _id, followed by the columns in the order DBUtil reads them by position. onCreate
 * runs the six CREATE statements when the database is first created. onUpgrade is empty, so
 * existing tables stay as they are when the version rises.
 */
package com.selbenix.moudle.g18.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDataHelper extends SQLiteOpenHelper
{
	/**
	 * Column order here is relied on by the index-based reads in DBUtil; inserting or moving a
	 * column shifts every position after it.
	 */
	String sqlBaseSet = "create table DB_BaseSet(_id integer primary key, username text,"
			+ "hostnum text, hostpass text,delayarm text, delaycall text," +
					"CID text,illegal text)";
	String sqlArea = "create table DB_Area(_id integer primary key," +
			" number integer, username text,type integer, isSound integer," +
			"mess text, code text, nonc text)";
	String sqlCallNum = "create table DB_CallNum(_id integer primary key," +
			"number integer, username text,telnum text )";
	String sqlCallMess = "create table DB_CallMess(_id integer primary key," +
			"number integer, username text,mess text )";
	/**
	 * The weekday columns are declared integer, but DBUtil writes and reads them as strings such
	 * as "0".
	 */
	String sqlArmDisarm = "create table DB_ArmDisarm(_id integer primary key," +
			"number integer, username text,opentime text, closetime text," +
			"monday integer, tuesday integer," +
			"wednesday integer, thursday integer," +
			"friday integer, saturday integer," +
			"sunday integer )";
	String sqlNetCenterNum="create table DB_NetCenterNum(_id integer primary key," +
			"number integer, username text,telephone text )";
	
	
	public MyDataHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version)
	{
		super(context, name, factory, version);
		
	}

	/**
	 * Runs once, when the database file does not yet exist; the tables are created in the order
	 * listed.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{   
		db.execSQL(sqlBaseSet);
		db.execSQL(sqlArea);
		db.execSQL(sqlCallNum);
		db.execSQL(sqlCallMess);
		db.execSQL(sqlArmDisarm);
		db.execSQL(sqlNetCenterNum);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

}
