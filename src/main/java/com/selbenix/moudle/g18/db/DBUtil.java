/*
 * Keeps per-username settings in a local SQLite database: one DB_BaseSet row per username, plus
 * child rows in DB_Area, DB_CallNum, DB_CallMess, DB_ArmDisarm and DB_NetCenterNum keyed by
 * username and a slot "number". Every instance shares one static helper and database handle, so
 * open() must have run, directly or through the constructor, before any other method is called.
 * close() drops the handle, and the next open() reopens it. The "delete" methods for slots blank a
 * row's text fields and keep the row; only deleteUser removes rows. List queries return null, not
 * an empty list, when nothing matches.
 */
package com.selbenix.moudle.g18.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selbenix.moudle.g18.bean.Area;
import com.selbenix.moudle.g18.bean.ArmDisarm;
import com.selbenix.moudle.g18.bean.BaseSet;
import com.selbenix.moudle.g18.bean.CallMess;
import com.selbenix.moudle.g18.bean.CallNum;
import com.selbenix.moudle.g18.bean.NetCenterNum;

import java.util.ArrayList;
import java.util.List;

public class DBUtil
{
	/**
	 * Static, so every DBUtil instance and every Context passed in share the same helper and
	 * connection.
	 */
	private static MyDataHelper myDataHelpe;
	private static SQLiteDatabase myDatabase;
	private static String db_name = "g18.db";
	private static int version = 1;

	public DBUtil(Context context)
	{
		// Creating an instance is only a way to run the static open(); the instance has no state
		// of its own.
		open(context);
	}

	public static void open(Context context)
	{
		// The helper is built once and kept even after close(), so a later open() reuses it with
		// the Context from the first call.
		if (myDataHelpe == null)
		{
			myDataHelpe = new MyDataHelper(context, db_name, null, version);
		}
		if (myDatabase == null)
		{
			// If opening for writing throws, a readable open is tried instead; if that also
			// throws, the exception reaches the caller.
			try
			{
				myDatabase = myDataHelpe.getWritableDatabase();
			}
			catch (Exception e)
			{
				myDatabase = myDataHelpe.getReadableDatabase();
			}
		}
	}

	public static void close()
	{
		if (myDatabase != null)
		{
			myDatabase.close();
			// Nulling the field lets the next open() reopen; any query or update before that
			// reopen dereferences a null handle.
			myDatabase = null;
		}
	}

	// 添加用户
	public long addUser(BaseSet user, String illegal)
	{
		// Duplicate check: if a DB_BaseSet row already has this username, nothing is inserted and
		// -1 is returned. SQLiteDatabase.insert also returns -1 when it fails, so callers cannot
		// tell those two cases apart.
		String sql = "select * from DB_BaseSet where username = ?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ user.getUsername() });
		if (cursor.moveToFirst())
		{
			cursor.close();
			return -1;
		}
		cursor.close();
		ContentValues values = new ContentValues();
		values.put("username", user.getUsername());
		values.put("hostnum", user.getHostnum());
		values.put("hostpass", user.getHostpass());
		values.put("delayarm", user.getDelayarm());
		values.put("delaycall", user.getDelaycall());
		values.put("CID", user.getCID());
		// illegal comes from the argument, not from the BaseSet, and it is written only here or
		// through changeIllegal.
		values.put("illegal", illegal);

		return myDatabase.insert("DB_BaseSet", null, values);
	}

	public int changePass(BaseSet user)
	{
		ContentValues values = new ContentValues();
		values.put("hostpass", user.getHostpass());
		// Returns how many rows were changed; 0 means no row has this username.
		return myDatabase.update("DB_BaseSet", values, "username=?", new String[]
		{ user.getUsername() });
	}

	public int changeIllegal(String username, String illegal)
	{
		ContentValues values = new ContentValues();
		values.put("illegal", illegal);
		return myDatabase.update("DB_BaseSet", values, "username=?",
				new String[]
				{ username });
	}

	// 更新布防时间
	public int UpdateDelayArmTime(BaseSet user)
	{
		ContentValues values = new ContentValues();
		values.put("delayarm", user.getDelayarm());
		return myDatabase.update("DB_BaseSet", values, "username=?",
				new String[]
				{ user.getUsername() });
	}

	// 更新延时报警时间
	public int UpdateDelayCallTime(BaseSet user)
	{
		ContentValues values = new ContentValues();
		values.put("delaycall", user.getDelaycall());
		return myDatabase.update("DB_BaseSet", values, "username=?",
				new String[]
				{ user.getUsername() });
	}

	// 修改主机号码
	public int UpdateHostNum(BaseSet user)
	{
		ContentValues values = new ContentValues();
		values.put("hostnum", user.getHostnum());
		return myDatabase.update("DB_BaseSet", values, "username=?",
				new String[]
				{ user.getUsername() });
	}

	// 删除用户
	public int deleteUser(String username)
	{
		int result;
		// The child tables are cleared first and DB_BaseSet last; the returned count covers only
		// the DB_BaseSet delete, so 0 can come back even after child rows were removed.
		myDatabase.delete("DB_Area", "username=?", new String[]
		{ username });
		myDatabase.delete("DB_CallNum", "username=?", new String[]
		{ username });
		myDatabase.delete("DB_CallMess", "username=?", new String[]
		{ username });
		myDatabase.delete("DB_ArmDisarm", "username=?", new String[]
		{ username });
		myDatabase.delete("DB_NetCenterNum", "username=?", new String[]
		{ username });
		result = myDatabase.delete("DB_BaseSet", "username=?", new String[]
		{ username });

		return result;
	}

	// 增加电话号码
	public long addCallNum(CallNum call)
	{
		// Nothing checks for an existing (username, number) pair; adding the same slot twice gives
		// two rows, and every later update by username and number then changes both.
		ContentValues values = new ContentValues();
		values.put("username", call.getUsername());
		values.put("number", call.getNumber());
		values.put("telnum", call.getTelnum());
		return myDatabase.insert("DB_CallNum", null, values);
	}

	// 查询用户信息
	public BaseSet queryBaseSet(String username)
	{
		// Columns are read by position, in MyDataHelper's order: 0 _id, 1 username, 2 hostnum, 3
		// hostpass, 4 delayarm, 5 delaycall, 6 CID, 7 illegal. Column 7 is not read here.
		String sql = "select * from DB_BaseSet where username = ?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ username });
		BaseSet base = new BaseSet();
		if (cursor.moveToFirst())
		{
			do
			{
				// If several rows match, each pass overwrites the same object, so the last row
				// wins; the username set is the argument, not column 1.
				base.setUsername(username);
				base.setHostnum(cursor.getString(2));
				base.setHostpass(cursor.getString(3));
				base.setDelayarm(cursor.getString(4));
				base.setDelaycall(cursor.getString(5));
				base.setCID(cursor.getString(6));
			}
			while (cursor.moveToNext());
		}
		else
		{
			base = null;
		}
		cursor.close();
		return base;
	}

	public String queryIllegal(String username)
	{
		// Returns "" when no row matches. It returns null when the row exists but illegal was
		// stored as NULL, since Cursor.getString gives null for NULL.
		String illegal = "";
		String sql = "select illegal from DB_BaseSet where username = ?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ username });
		if (cursor.moveToFirst())
		{
			do
			{
				illegal = cursor.getString(0);
			}
			while (cursor.moveToNext());
		}
		cursor.close();
		return illegal;
	}

	// 查询所有电话号码
	public List<CallNum> queryAllCallNum(String username)
	{
		String sql = "select * from DB_CallNum where username = ?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ username });
		List<CallNum> nums = new ArrayList<CallNum>();
		if (cursor.moveToFirst())
		{
			do
			{
				CallNum callnum = new CallNum();
				// Position 1 is number, 2 is username and 3 is telnum, following the DB_CallNum
				// definition.
				callnum.setNumber(cursor.getInt(1));
				callnum.setUsername(cursor.getString(2));
				callnum.setTelnum(cursor.getString(3));
				nums.add(callnum);
			}
			while (cursor.moveToNext());
		}
		else
		{
			// No matching rows gives null rather than an empty list, so callers must check for
			// null before iterating.
			nums = null;
		}
		cursor.close();
		return nums;
	}

	// 清空电话号码
	public int DeleteCallNum(String username, String number)
	{
		// The slot row is kept and only telnum is blanked, so the slot can be filled again with
		// UpdateCallNum instead of addCallNum. The number is bound as text, yet it still matches
		// the integer column because SQLite applies the column's integer affinity to it; for
		// example "3" matches 3.
		ContentValues values = new ContentValues();
		values.put("telnum", "");
		return myDatabase.update("DB_CallNum", values, "username=? and number=?", new String[]
		{ username, number });
	}

	// 修改电话号码
	public int UpdateCallNum(String username, String number, String telNum)
	{
		ContentValues values = new ContentValues();
		values.put("telnum", telNum);
		return myDatabase.update("DB_CallNum", values, "username=? and number=?", new String[]
		{ username, number });
	}

	// 增加通知短信
	public long addCallMess(CallMess call)
	{
		ContentValues values = new ContentValues();
		values.put("number", call.getNum());
		values.put("username", call.getUsername());
		values.put("mess", call.getMess());
		// insert gives the new row id, or -1 on failure, and the value is printed to standard
		// output before it is returned.
		long tag = myDatabase.insert("DB_CallMess", null, values);
		System.out.println("" + tag);
		return tag;
	}

	// 查询所有短信
	public List<CallMess> queryAllCallMess(String username)
	{
		String sql = "select * from DB_CallMess where username = ?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ username });
		List<CallMess> messes = new ArrayList<CallMess>();
		if (cursor.moveToFirst())
		{
			do
			{
				CallMess callmess = new CallMess();
				callmess.setNum(cursor.getInt(1));
				callmess.setUsername(cursor.getString(2));
				callmess.setMess(cursor.getString(3));
				messes.add(callmess);
			}
			while (cursor.moveToNext());
		}
		else
		{
			messes = null;
		}
		cursor.close();
		return messes;
	}

	// 查询单个通知短信
	public CallMess queryCallMess(CallMess call)
	{
		String sql = "select * from DB_CallMess where username=? and number=?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ call.getUsername(), String.valueOf(call.getNum()) });
		// Stays null when no row matches; with several matches, each pass replaces it, so the last
		// row is returned.
		CallMess callmess = null;
		if (cursor.moveToFirst())
		{
			do
			{
				callmess = new CallMess();
				callmess.setNum(cursor.getInt(1));
				callmess.setUsername(cursor.getString(2));
				callmess.setMess(cursor.getString(3));
			}
			while (cursor.moveToNext());
		}
		cursor.close();
		return callmess;
	}

	// 清空短信
	public int deleteCallMess(String username, int number)
	{
		ContentValues values = new ContentValues();
		// Only mess is blanked; the row and its slot number stay, so UpdateCallMess can refill it.
		values.put("mess", "");
		return myDatabase.update("DB_CallMess", values, "username=? and number=?", new String[]
		{ username, String.valueOf(number) });
	}

	// 修改短信
	public int UpdateCallMess(CallMess callmess)
	{
		ContentValues values = new ContentValues();
		values.put("mess", callmess.getMess());
		return myDatabase.update("DB_CallMess", values, "username=? and number=?", new String[]
		{ callmess.getUsername(), String.valueOf(callmess.getNum()) });
	}

	// 增加防区
	public long addArea(Area area)
	{
		ContentValues values = new ContentValues();
		values.put("number", area.getNumber());
		values.put("username", area.getUsername());
		values.put("type", area.getType());
		values.put("isSound", area.getIsSound());
		values.put("mess", area.getMess());
		values.put("code", area.getCode());
		values.put("nonc", area.getNonc());

		return myDatabase.insert("DB_Area", null, values);
	}

	// 修改防区信息
	public int UpdateArea(Area area)
	{
		ContentValues values = new ContentValues();
		// Only type, isSound and nonc change here; mess and code have their own update methods, so
		// one form's save does not overwrite the others.
		values.put("type", area.getType());
		values.put("isSound", area.getIsSound());
		values.put("nonc", area.getNonc());
		return myDatabase.update("DB_Area", values, "username=? and number=?", new String[]
		{ area.getUsername(), String.valueOf(area.getNumber()) });
	}

	// 修改防区报警短信
	public int UpdateAreaMess(Area area)
	{
		ContentValues values = new ContentValues();
		values.put("mess", area.getMess());
		return myDatabase.update("DB_Area", values, "username=? and number=?", new String[]
		{ area.getUsername(), String.valueOf(area.getNumber()) });
	}

	// 修改防区编码
	public int UpdateAreaCode(Area area)
	{
		ContentValues values = new ContentValues();
		values.put("code", area.getCode());
		return myDatabase.update("DB_Area", values, "username=? and number=?", new String[]
		{ area.getUsername(), String.valueOf(area.getNumber()) });
	}

	// 查询单个防区信息
	public Area queryArea(Area area)
	{
		String sql = "select * from DB_Area where username=? and number=?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ area.getUsername(), String.valueOf(area.getNumber()) });
		// On a match, the caller's own Area object is filled in and returned. On a miss, null is
		// returned and the caller's object is left unchanged.
		if (cursor.moveToFirst())
		{
			area.setNumber(cursor.getInt(1));
			area.setUsername(cursor.getString(2));
			area.setType(cursor.getInt(3));
			area.setIsSound(cursor.getInt(4));
			area.setMess(cursor.getString(5));
			area.setCode(cursor.getString(6));
			area.setNonc(cursor.getString(7));
		}
		else
		{
			area = null;
		}
		cursor.close();
		return area;
	}

	// 查询所有防区信息
	public List<Area> queryAllArea(String username)
	{
		String sql = "select * from DB_Area where username=?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ username });
		List<Area> areas = new ArrayList<Area>();
		if (cursor.moveToFirst())
		{
			do
			{
				Area area = new Area();
				area.setNumber(cursor.getInt(1));
				area.setUsername(cursor.getString(2));
				area.setType(cursor.getInt(3));
				area.setIsSound(cursor.getInt(4));
				area.setMess(cursor.getString(5));
				area.setCode(cursor.getString(6));
				area.setNonc(cursor.getString(7));
				areas.add(area);
			}
			while (cursor.moveToNext());
		}
		else
		{
			areas = null;
		}
		cursor.close();
		return areas;
	}

	// 添加定时布防
	public long addArmDisarm(ArmDisarm arm)
	{
		ContentValues values = new ContentValues();
		values.put("number", arm.getNum());
		values.put("username", arm.getUsername());
		values.put("opentime", arm.getOpentime());
		values.put("closetime", arm.getClosetime());
		// The weekday values go into columns declared integer, while queryAllArmDisarm and
		// queryArmDisarm read them back with getString. A stored 1, for example, comes back as
		// "1".
		values.put("monday", arm.getMonday());
		values.put("tuesday", arm.getTuesday());
		values.put("wednesday", arm.getWednesday());
		values.put("thursday", arm.getThursday());
		values.put("friday", arm.getFriday());
		values.put("saturday", arm.getSaturday());
		values.put("sunday", arm.getSunday());
		return myDatabase.insert("DB_ArmDisarm", null, values);
	}

	// 查询所有定时布防
	public List<ArmDisarm> queryAllArmDisarm(String username)
	{
		String sql = "select * from DB_ArmDisarm where username=?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ username });
		List<ArmDisarm> arms = new ArrayList<ArmDisarm>();
		if (cursor.moveToFirst())
		{
			do
			{
				ArmDisarm arm = new ArmDisarm();
				arm.setNum(cursor.getInt(1));
				arm.setUsername(cursor.getString(2));
				arm.setOpentime(cursor.getString(3));
				arm.setClosetime(cursor.getString(4));
				arm.setMonday(cursor.getString(5));
				arm.setTuesday(cursor.getString(6));
				arm.setWednesday(cursor.getString(7));
				arm.setThursday(cursor.getString(8));
				arm.setFriday(cursor.getString(9));
				arm.setSaturday(cursor.getString(10));
				arm.setSunday(cursor.getString(11));
				arms.add(arm);
			}
			while (cursor.moveToNext());
		}
		else
		{
			arms = null;
		}
		cursor.close();
		return arms;
	}

	// 更新布防
	public int UpdateArmDisarm(ArmDisarm arm)
	{
		ContentValues values = new ContentValues();
		// Every column is rewritten, including number and username, which get the same values as
		// the WHERE clause; the net effect is a full replace of that slot.
		values.put("number", arm.getNum());
		values.put("username", arm.getUsername());
		values.put("opentime", arm.getOpentime());
		values.put("closetime", arm.getClosetime());
		values.put("monday", arm.getMonday());
		values.put("tuesday", arm.getTuesday());
		values.put("wednesday", arm.getWednesday());
		values.put("thursday", arm.getThursday());
		values.put("friday", arm.getFriday());
		values.put("saturday", arm.getSaturday());
		values.put("sunday", arm.getSunday());
		return myDatabase.update("DB_ArmDisarm", values, "username=? and number=?", new String[]
		{ arm.getUsername(), String.valueOf(arm.getNum()) });
	}

	// 查询单个布防信息
	public ArmDisarm queryArmDisarm(ArmDisarm arm)
	{
		String sql = "select * from DB_ArmDisarm where username=? and number=?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ arm.getUsername(), String.valueOf(arm.getNum()) });
		// A fresh object is returned rather than the argument, and it is null when no row has this
		// username and number.
		ArmDisarm arm2 = new ArmDisarm();
		if (cursor.moveToFirst())
		{
			arm2.setNum(cursor.getInt(1));
			arm2.setUsername(cursor.getString(2));
			arm2.setOpentime(cursor.getString(3));
			arm2.setClosetime(cursor.getString(4));
			arm2.setMonday(cursor.getString(5));
			arm2.setTuesday(cursor.getString(6));
			arm2.setWednesday(cursor.getString(7));
			arm2.setThursday(cursor.getString(8));
			arm2.setFriday(cursor.getString(9));
			arm2.setSaturday(cursor.getString(10));
			arm2.setSunday(cursor.getString(11));
		}
		else
		{
			arm2 = null;
		}
		cursor.close();
		return arm2;
	}

	// 删除布防信息
	public int DeleteArmDisarm(ArmDisarm arm)
	{
		ContentValues values = new ContentValues();
		values.put("number", arm.getNum());
		values.put("username", arm.getUsername());
		// Clearing resets both times to "" and all seven days to "0", keeping the row so the slot
		// can later be refilled through UpdateArmDisarm.
		values.put("opentime", "");
		values.put("closetime", "");
		values.put("monday", "0");
		values.put("tuesday", "0");
		values.put("wednesday", "0");
		values.put("thursday", "0");
		values.put("friday", "0");
		values.put("saturday", "0");
		values.put("sunday", "0");
		return myDatabase.update("DB_ArmDisarm", values, "username=? and number=?", new String[]
		{ arm.getUsername(), String.valueOf(arm.getNum()) });
	}

	// 添加网络中心号码
	public long addNetCenterNum(NetCenterNum num)
	{
		ContentValues values = new ContentValues();
		values.put("number", num.getNum());
		values.put("username", num.getUsername());
		values.put("telephone", num.getTelephone());
		return myDatabase.insert("DB_NetCenterNum", null, values);
	}

	// 编辑网络中心号码
	public int updateCenterNum(NetCenterNum num)
	{
		ContentValues values = new ContentValues();
		values.put("telephone", num.getTelephone());
		return myDatabase.update("DB_NetCenterNum", values, "username=? and number=?", new String[]
		{ num.getUsername(), String.valueOf(num.getNum()) });
	}

	// 删除网络中心号码
	public int DeleteCenterNum(NetCenterNum num)
	{
		ContentValues values = new ContentValues();
		// Blanks the telephone but keeps the row, matching how the other slot tables are cleared.
		values.put("telephone", "");
		return myDatabase.update("DB_NetCenterNum", values, "username=? and number=?", new String[]
		{ num.getUsername(), String.valueOf(num.getNum()) });
	}

	// 查询所有网络号码
	public List<NetCenterNum> queryAllCenterNum(String username)
	{
		String sql = "select * from DB_NetCenterNum where username = ?;";
		Cursor cursor = myDatabase.rawQuery(sql, new String[]
		{ username });
		List<NetCenterNum> nums = new ArrayList<NetCenterNum>();
		if (cursor.moveToFirst())
		{
			do
			{
				NetCenterNum netnum = new NetCenterNum();
				// Position 1 is number, 2 is username and 3 is telephone, as in the
				// DB_NetCenterNum definition.
				netnum.setNum(cursor.getInt(1));
				netnum.setUsername(cursor.getString(2));
				netnum.setTelephone(cursor.getString(3));
				nums.add(netnum);
			}
			while (cursor.moveToNext());
		}
		else
		{
			nums = null;
		}
		cursor.close();
		return nums;
	}

	// 更新主机识别码
	public int updateCID(BaseSet base)
	{
		ContentValues values = new ContentValues();
		// Only the CID column of that username's DB_BaseSet row changes; 0 is returned if the
		// username is unknown.
		values.put("CID", base.getCID());
		return myDatabase.update("DB_BaseSet", values, "username=?", new String[]
		{ base.getUsername() });
	}
	//查询所有用户
	public List<BaseSet> queryAllBaseSet()
	{
		// No WHERE clause, so every user is returned, and null is returned when the table is
		// empty.
		String sql = "select * from DB_BaseSet";
		Cursor cursor = myDatabase.rawQuery(sql, null);
		List<BaseSet> bases = new ArrayList<BaseSet>();
		if (cursor.moveToFirst())
		{
			do
			{
				  BaseSet base = new BaseSet();
                   // Only username, hostnum and hostpass are filled here; the delay times, CID and
                   // illegal keep whatever BaseSet starts with, so use queryBaseSet for a full
                   // record.
                   base.setUsername(cursor.getString(1));
                   base.setHostnum(cursor.getString(2));
                   base.setHostpass(cursor.getString(3));
                   bases.add(base);
			}
			while (cursor.moveToNext());
		}
		else
		{
			bases = null;
		}
		cursor.close();
		return bases;
	}
}
