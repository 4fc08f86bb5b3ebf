/*
 * Checks DBHelper's singleton, the database file and table it opens, and close followed by reopen.
 * It also checks that a higher version rebuilds the table. Private fields are read and written by
 * reflection, so renaming them breaks these tests.
 */
package com.selbenix.db;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	/**
	 * Clearing the static dbHelper makes the next getInstance build a new helper, which keeps the
	 * tests apart.
	 */
	@After
	public void tearDown() throws Exception {
		set(null, "dbHelper", null);
	}

	/**
	 * A null instance sets a static field.
	 */
	private static void set(DBHelper h, String name, Object value) throws Exception {
		Field f = DBHelper.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(h, value);
	}

	private static SQLiteDatabase database(DBHelper h) throws Exception {
		Field f = DBHelper.class.getDeclaredField("myDatabase");
		f.setAccessible(true);
		return (SQLiteDatabase) f.get(h);
	}

	@Test
	public void getInstanceOpensHuyuDbWithItsTableAndCloseOpenReopens() throws Exception {
		Context cx = RuntimeEnvironment.getApplication();
		DBHelper h = DBHelper.getInstance(cx);
		assertSame(h, DBHelper.getInstance(cx));
		SQLiteDatabase db = database(h);
		assertTrue(db.isOpen());
		assertEquals(cx.getDatabasePath("huyu.db").getPath(), db.getPath());
		assertEquals(0, DatabaseUtils.queryNumEntries(db, "tab_name"));

		h.close();
		assertFalse(db.isOpen());
		// close both closes the database and clears the field, and open(cx) opens it again.
		assertNull(database(h));
		h.open(cx);
		assertTrue(database(h).isOpen());
		assertEquals(0, DatabaseUtils.queryNumEntries(database(h), "tab_name"));
		h.close();
	}

	@Test
	public void storesPositionsAndAnUpgradeCreatesTheTableAgain() throws Exception {
		Context cx = RuntimeEnvironment.getApplication();
		DBHelper h = DBHelper.getInstance(cx);
		ContentValues v = new ContentValues();
		v.put("userId", "u");
		v.put("position", 3);
		database(h).insertOrThrow("tab_name", null, v);
		assertEquals(3, DatabaseUtils.longForQuery(database(h), "select position from tab_name where userId=?", new String[] { "u" }));

		// With myDataHelpe cleared, open builds a new helper that reads VERSION, so raising it to
		// 2 makes SQLite upgrade the file. The row inserted above is gone afterwards.
		h.close();
		set(h, "myDataHelpe", null);
		set(h, "VERSION", 2);
		h.open(cx);
		assertEquals(2, database(h).getVersion());
		assertEquals(0, DatabaseUtils.queryNumEntries(database(h), "tab_name"));
		h.close();
	}
}
