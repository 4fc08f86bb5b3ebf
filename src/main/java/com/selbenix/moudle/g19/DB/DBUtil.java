/*
 * Stores an alarm-host app's per-user settings in SQLite. Most tables hold rows keyed by a
 * username column, and device tables add a numbered slot that is saved as text. Each method gets
 * its own database handle from one shared helper, runs one statement and closes the handle before
 * it returns, so calls keep no state between them. Select methods read only the first matching
 * row, build a bean from it, or return null when nothing matches. Add methods insert without
 * looking for an existing row. Update and delete methods silently do nothing when no row matches.
 */
package com.selbenix.moudle.g19.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selbenix.moudle.g19.bean.AddedBean;
import com.selbenix.moudle.g19.bean.DefenceBean;
import com.selbenix.moudle.g19.bean.DisarmTimingBean;
import com.selbenix.moudle.g19.bean.MessBean;
import com.selbenix.moudle.g19.bean.RFIDBean;
import com.selbenix.moudle.g19.bean.RFIDMessBean;
import com.selbenix.moudle.g19.bean.SocketBean;
import com.selbenix.moudle.g19.bean.TelecontrollerBean;
import com.selbenix.moudle.g19.bean.TelephoneBean;
import com.selbenix.moudle.g19.bean.TimingBean;
import com.selbenix.moudle.g19.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one helper. Each public method opens and closes its own connection, so methods can be
 * called in any order and no close method is needed.
 */
public class DBUtil {
	/**
	 * Source of every readable and writable database handle used below; created once per DBUtil
	 * instance.
	 */
	private MyDataHelper myDataHelper;
	
	public DBUtil(Context cx)
	{
		// The context is only handed to the helper; no table access happens until a method is
		// called.
		myDataHelper = new MyDataHelper(cx);
	}
	//--------------------------被添加设备数据表-----------------------------//	
	// -------------增-----------------//
	public long addAdded(AddedBean addedBean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("usernameString", addedBean.getUsername());
		values.put("network_switch", addedBean.getNetwork_switch());
		values.put("network_point", addedBean.getNetwork_point());
		values.put("network_ip", addedBean.getNetwork_ip());
		values.put("network_port", addedBean.getNetwork_port());
		values.put("network_account", addedBean.getNetwork_account());
		values.put("illegal_switch", addedBean.getIllegal_switch());
		values.put("unline_item", addedBean.getUnline_item());
		values.put("unline_linkable", addedBean.getUnline_linkable());
		long id = database.insert("DB_Add", null, values);
		database.close();
		return id;
	}
	
	// -------------查-----------------//
	/**
	 * 按用户名查询被添加设备的信息，没有则返回null
	 */
	public AddedBean selectAdd(String username) {
		SQLiteDatabase database = myDataHelper.getReadableDatabase();
		Cursor c = database.rawQuery(
				"select * from DB_Add where usernameString=?",
				new String[] { username });
		// moveToFirst is false when no row matches. Both branches close the cursor and the
		// database before returning, so no open cursor ever leaves this method.
		if (c.moveToFirst()) {
			String username1 = c.getString(c.getColumnIndex("usernameString"));
			String network_switch = c.getString(c.getColumnIndex("network_switch"));
			String network_point = c.getString(c.getColumnIndex("network_point"));
			String network_ip = c.getString(c.getColumnIndex("network_ip"));
			String network_port = c.getString(c.getColumnIndex("network_port"));
			String network_account = c.getString(c.getColumnIndex("network_account"));
			String illegal_switch = c.getString(c.getColumnIndex("illegal_switch"));
			String unline_item = c.getString(c.getColumnIndex("unline_item"));
			String unline_linkable = c.getString(c.getColumnIndex("unline_linkable"));
			c.close();
			database.close();
			return new AddedBean(username1, network_switch, network_point, network_ip, network_port, network_account, illegal_switch, unline_item, unline_linkable);
		} else {
			c.close();
			database.close();
			return null;
		}
	}
	
	// -------------改-----------------//
	/**
	 * 按用户名更新被添加设备的信息
	 * 
	 */
	public void updateAdd(AddedBean addedBean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_Add set network_switch=?, network_point=?, network_ip=?, network_port=?, network_account=?, illegal_switch=?, unline_item=?, unline_linkable=? where usernameString=?";
		database.execSQL(sql, new Object[] { addedBean.getNetwork_switch(), addedBean.getNetwork_point(), addedBean.getNetwork_ip(),
				addedBean.getNetwork_port(),addedBean.getNetwork_account(),addedBean.getIllegal_switch(), addedBean.getUnline_item(), addedBean.getUnline_linkable(), addedBean.getUsername() });
		database.close();
	}
	
	// -------------删-----------------//
	/**
	 * 删除该用户名下被添加设备的所有信息
	 * 
	 */
	public void deleteAdd(String username) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		database.execSQL("delete from DB_Add where usernameString=?", new Object[] { username });
		database.close();
	}
	
	//-----------------用户信息数据库-------------------//
	public long addUser(UserBean userbean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("userString", userbean.getUserString());
		values.put("hostnumString", userbean.getHostnumString());
		values.put("passwordString", userbean.getPasswordString());
		values.put("delaycallString", "0");
		values.put("delayarmString", "0");
		values.put("dateString", "");
		values.put("timeString", "");
		values.put("soundvolumeString", "5");
		values.put("callvolumeString", "5");
		values.put("calltimelengthString", "1");
		values.put("vibrateString", "1");
		// These two password columns are separate from passwordString and are replaced later only
		// by adduserpassword and addadminpassword.
		values.put("userpassworString", "1234");
		values.put("administratorpasswordString", "123456");
		values.put("cIDnumString", "0000");
		// Flag columns are stored as the strings "0" and "1", and the update methods write back
		// whatever strings the bean carries.
		values.put("unupdownloadBoolean", "1");
		values.put("disarmingBoolean", "0");
		values.put("armingBoolean", "0");
		values.put("stayBoolean", "0");
		values.put("nonoticeString", "1");
		values.put("armnoticeBoolean", "0");
		values.put("disarmimgnoticeBoolean", "0");
		values.put("staynoticeBoolean", "0");
		values.put("messreplyBoolean", "1");
		long id = database.insert("DB_User", null, values);
		database.close();
		
		return id;
	}
	
	/**
	 * Deletes only the DB_User row. Rows for the same user in the socket, phone, timer and other
	 * tables stay until their own delete methods run with the same bean.
	 */
	public void deleteUser(UserBean userbean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		database.execSQL("delete from DB_User where userString=?", new Object[] { userbean.getUserString() });
		database.close();
	}
	
	/**
	 * Rewrites passwordString alone; every other DB_User column keeps its value.
	 */
	public void updateUser(UserBean userBean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set passwordString=? where userString=?";
		database.execSQL(sql, new Object[] { userBean.getPasswordString(), userBean.getUserString() });
		database.close();
	}
	
	/**
	 * Rewrites hostnumString alone for the row that matches the bean's user string.
	 */
	public void updatehostnum(UserBean userBean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set hostnumString=? where userString=?";
		database.execSQL(sql, new Object[] { userBean.getHostnumString(), userBean.getUserString() });
		database.close();
	}
	
	/**
	 * getUserString().toString() is called before the query, so a bean with a null user string
	 * throws NullPointerException instead of returning null.
	 */
	public UserBean selectUser(UserBean userbean) {
		SQLiteDatabase database = myDataHelper.getReadableDatabase();
		Cursor c = database.rawQuery("select * from DB_User where userString=?",new String[] { userbean.getUserString().toString() });
		
		if (c.moveToFirst()) {
			String usernumber  = c.getString(c.getColumnIndex("userString"));
			String hostnum = c.getString(c.getColumnIndex("hostnumString"));
			String password = c.getString(c.getColumnIndex("passwordString"));
			// cIDnumString is read fourth here but passed fourteenth to the constructor; keep the
			// constructor call, not this read order, in sync with UserBean.
			String cidnum = c.getString(c.getColumnIndex("cIDnumString"));
			String delay_call = c.getString(c.getColumnIndex("delaycallString"));
			String delay_arm = c.getString(c.getColumnIndex("delayarmString"));
			String date = c.getString(c.getColumnIndex("dateString"));
			String time = c.getString(c.getColumnIndex("timeString"));
			String sound_volume = c.getString(c.getColumnIndex("soundvolumeString"));
			String call_volume = c.getString(c.getColumnIndex("callvolumeString"));
			String calltime_length = c.getString(c.getColumnIndex("calltimelengthString"));
			String vibrate = c.getString(c.getColumnIndex("vibrateString"));
			String userpasswor = c.getString(c.getColumnIndex("userpassworString"));
			String administratorpassword = c.getString(c.getColumnIndex("administratorpasswordString"));
			String unupdown = c.getString(c.getColumnIndex("unupdownloadBoolean"));
			String disarming = c.getString(c.getColumnIndex("disarmingBoolean"));
			String arming = c.getString(c.getColumnIndex("armingBoolean"));
			String stay = c.getString(c.getColumnIndex("stayBoolean"));
			String nonotice = c.getString(c.getColumnIndex("nonoticeString"));
			String armnotice = c.getString(c.getColumnIndex("armnoticeBoolean"));
			String disarmingnotice = c.getString(c.getColumnIndex("disarmimgnoticeBoolean"));
			String staynotice = c.getString(c.getColumnIndex("staynoticeBoolean"));
			String hostreply = c.getString(c.getColumnIndex("messreplyBoolean"));
			
			c.close();
			database.close();
			// The argument order follows UserBean's full constructor, which puts cidnum after
			// administratorpassword, not the order in which the columns are read above.
			return new UserBean(usernumber, hostnum, password, delay_call, delay_arm, 
					date, time, sound_volume, call_volume, calltime_length, vibrate, userpasswor,
					administratorpassword, cidnum, unupdown, disarming, arming, stay, nonotice, 
					armnotice, disarmingnotice, staynotice, hostreply);
		} else {
			c.close();
			database.close();
			return null;
		}
	}	
	
	/**
	 * Gives one lightweight bean per DB_User row, carrying only the user string through the
	 * one-argument constructor; callers need selectUser for the other settings. An empty table
	 * gives an empty list, never null.
	 */
	public List<UserBean> getAllUser()
	{
		List<UserBean> userBeans = new ArrayList<UserBean>();
		SQLiteDatabase database = myDataHelper.getReadableDatabase();
		Cursor c = database.rawQuery("select * from DB_User", null);
		// A new cursor starts before the first row, so moveToNext visits each row exactly once and
		// returns false after the last one.
		while(c.moveToNext())
		{
			String usernum = c.getString(c.getColumnIndex("userString"));
			UserBean usiBean = new UserBean(usernum);
			userBeans.add(usiBean);
		}
		c.close();
		database.close();
		return userBeans;
	}
	
	/**
	 * Writes both delay columns in one statement; adddelaycall and adddelayarming below write each
	 * one alone.
	 */
	public void updateDelay(UserBean userbean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set delaycallString=?,delayarmString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getDelaycallString(), userbean.getDelayarmString(), userbean.getUserString() });
		database.close();
	}
	/**
	 * Date and time are stored as the bean's strings with no parsing, so any format the bean holds
	 * is saved unchanged.
	 */
	public void updateSystime(UserBean userbean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set dateString=?,timeString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getDateString(), userbean.getTimeString(), userbean.getUserString() });
		database.close();
	}
	/**
	 * Replaces only cIDnumString, which addUser seeds with a fixed four-character value.
	 */
	public void updateCid(UserBean userbean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set cIDnumString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getcIDnumString(), userbean.getUserString() });
		database.close();
	}
	/**
	 * Runs an UPDATE despite its name, so it has an effect only for a user whose DB_User row
	 * already exists.
	 */
	public void adduserpassword(UserBean userbean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set userpassworString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getUserpassworString(), userbean.getUserString() });
		database.close();
	}
	/**
	 * Also an UPDATE on the existing row, writing administratorpasswordString from the bean.
	 */
	public void addadminpassword(UserBean userbean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set administratorpasswordString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getAdministratorpasswordString(), userbean.getUserString() });
		database.close();
	}
	/**
	 * Writes only delaycallString, leaving delayarmString as it was.
	 */
	public void adddelaycall(UserBean userbean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set delaycallString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getDelaycallString(), userbean.getUserString() });
		database.close();
	}
	/**
	 * Writes only delayarmString, leaving delaycallString as it was.
	 */
	public void adddelayarming(UserBean userbean) {
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set delayarmString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getDelayarmString(), userbean.getUserString() });
		database.close();
	}
	public void updatesoundvolume(UserBean userbean){
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set calltimelengthString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getCalltimelengthString(), userbean.getUserString() });
		database.close();
	}
	/**
	 * Writes only soundvolumeString, which addUser seeds with "5".
	 */
	public void addsoundvolume(UserBean userbean){
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set soundvolumeString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getSoundvolumeString(), userbean.getUserString() });
		database.close();
	}
	/**
	 * Writes only callvolumeString, which addUser seeds with "5".
	 */
	public void addcallvolume(UserBean userbean){
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set callvolumeString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getCallvolumeString(), userbean.getUserString() });
		database.close();
	}
	/**
	 * Writes only vibrateString for the matching user.
	 */
	public void updatevibrate(UserBean userbean){
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set vibrateString=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getVibrateString(), userbean.getUserString() });
		database.close();
	}
	
	/**
	 * Writes only messreplyBoolean, which addUser seeds with "1".
	 */
	public void updatemessreply(UserBean userbean){
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set messreplyBoolean=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getMessreplyBoolean(), userbean.getUserString() });
		database.close();
	}
	
	/**
	 * All four flags are written together, so the bean must carry current values for every one of
	 * them; any flag left null in the bean is stored as NULL.
	 */
	public void updatedisarmingupload(UserBean userbean){
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set unupdownloadBoolean=?,disarmingBoolean=?,armingBoolean=?,stayBoolean=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getUnupdownloadBoolean(),
				userbean.getDisarmingBoolean(),userbean.getArmingBoolean(),
				userbean.getStayBoolean(),userbean.getUserString() });
		database.close();
	}
	
	/**
	 * The placeholder order here is nonotice, disarming, stay, arm, which differs from the order
	 * addUser inserts them, so the array must follow this SQL string.
	 */
	public void updatedisarmingmess(UserBean userbean){
		SQLiteDatabase database = myDataHelper.getWritableDatabase();
		String sql = "update DB_User set nonoticeString=?,disarmimgnoticeBoolean=?,staynoticeBoolean=?,armnoticeBoolean=? where userString=?";
		database.execSQL(sql, new Object[] { userbean.getNonoticeString(),
				userbean.getDisarmimgnoticeBoolean(),userbean.getStaynoticeBoolean(),
				userbean.getArmnoticeBoolean(),userbean.getUserString() });
		database.close();
	}
	
	//------------------------插座信息--------------------
	// -------------查-----------------//
		public SocketBean selectSocket(int socketnum, String username) {
			SQLiteDatabase database = myDataHelper.getReadableDatabase();
			Cursor c = database.rawQuery("select * from DB_Socket where usernameString=? and socketNumString=?",
					new String[] {username ,String.valueOf(socketnum)});
			if (c.moveToFirst()) {
				String  owner = c.getString(c.getColumnIndex("usernameString"));
				String  num = c.getString(c.getColumnIndex("socketNumString"));
				String open = c.getString(c.getColumnIndex("isOpenBoolean"));
				c.close();
				database.close();
				// The constructor takes slot, state, owner, which is not the order in which the
				// columns are read.
				return new SocketBean(num, open, owner);
			} else {
				 c.close();
				 database.close();
				return null;
			}
		}			
		/**
		 * Changes only the open state of one socket slot of one user.
		 */
		public void updateSocket(int socketnum,String username ,String open) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			String sql = "update DB_Socket set isOpenBoolean=? where usernameString=? and socketNumString=?";
			database.execSQL(sql, new Object[] { open, username,String.valueOf(socketnum)  });
			database.close();
		}
		/**
		 * Uses execSQL, so unlike addAdded no row id is returned, and insert failures surface as
		 * exceptions.
		 */
		public void addSocket(int socketnum,String username ,String open) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("insert into DB_Socket(socketNumString,"
					+ "isOpenBoolean,usernameString) values (?,?,?)", new Object[] {
					String.valueOf(socketnum),open,username });
			database.close();
		}
		/**
		 * Removes every socket slot of the bean's user in one statement.
		 */
		public void deleteSocket(UserBean userbean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_Socket where usernameString=?",
					new Object[] { userbean.getUserString()});
			database.close();
		}
		
		//------------------------------电话号码信息----------------------------//
		// -------------查-----------------//
		public TelephoneBean selectnum(int num, String username) {
			SQLiteDatabase database = myDataHelper.getReadableDatabase();
			Cursor c = database.rawQuery("select * from DB_Telephone where usernameString=? and telephoneNumString=?",
					new String[] {username ,String.valueOf(num)});
			if (c.moveToFirst()) {
				String owner = c.getString(c.getColumnIndex("usernameString"));
				String numour = c.getString(c.getColumnIndex("telephoneNumString"));
				String numbernum = c.getString(c.getColumnIndex("telephoneString"));
				String call = c.getString(c.getColumnIndex("callTelephonBoolean"));
				String rfid = c.getString(c.getColumnIndex("rFIDNoticeBoolean"));
				String messcall= c.getString(c.getColumnIndex("callMessBoolean"));
				String cid = c.getString(c.getColumnIndex("cIDBoolean"));			
				c.close();
				database.close();
				return new TelephoneBean(numour, numbernum, call, rfid, messcall, cid, owner);
			} else {
				 c.close();
				 database.close();
				return null;
			}
		}
		/**
		 * Here the slot number is the last method parameter, while in addnum it is the first. The
		 * binding array still ends with username and slot to fill the WHERE clause.
		 */
		public void updatenum(String number, String call, String rfid, String messcall, String cid, String username ,int num) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			String sql = "update DB_Telephone set telephoneString=?,callTelephonBoolean=?,rFIDNoticeBoolean=?,callMessBoolean=?,cIDBoolean=?where usernameString=? and telephoneNumString=?";
			database.execSQL(sql, new Object[] { number, call,rfid,messcall,cid,username,String.valueOf(num)  });
			database.close();
		}
		/**
		 * The eleven-value column list must line up one-to-one with the binding array: slot,
		 * phone, four flags, owner.
		 */
		public void addnum(int num,String number, String call, String rfid, String messcall, String cid, String username) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("insert into DB_Telephone(telephoneNumString,"
					+ "telephoneString,callTelephonBoolean,rFIDNoticeBoolean,callMessBoolean,cIDBoolean,usernameString) values (?,?,?,?,?,?,?)", new Object[] {
					String.valueOf(num),number, call,rfid,messcall,cid,username });
			database.close();
		}
		/**
		 * Has the same effect as delete_allphone, but takes the user from a bean.
		 */
		public void deleteNum(UserBean userbean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_Telephone where usernameString=?",
					new Object[] { userbean.getUserString()});
			database.close();
		}
		
		/**
		 * DB_Mess uses the same defenceNumString key name as DB_Defence, but the two are separate
		 * tables with separate rows.
		 */
		public MessBean selectmess(int num, String username) {
			SQLiteDatabase database = myDataHelper.getReadableDatabase();
			Cursor c = database.rawQuery("select * from DB_Mess where usernameString=? and defenceNumString=?",
					new String[] {username ,String.valueOf(num)});
			if (c.moveToFirst()) {
				String owner = c.getString(c.getColumnIndex("usernameString"));
				String numour = c.getString(c.getColumnIndex("defenceNumString"));
				String numbernum = c.getString(c.getColumnIndex("defenceMessString"));		
				c.close();
				database.close();
				return new MessBean(numour, numbernum, owner);
			} else {
				 c.close();
				 database.close();
				return null;
			}
		}
		/**
		 * Replaces only the message text of one slot of one user.
		 */
		public void updatemess(int num,String number, String username) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			String sql = " update DB_Mess set defenceMessString=? where usernameString=? and defenceNumString=?";
			database.execSQL(sql, new Object[] { number, username,String.valueOf(num)  });
			database.close();
		}
		/**
		 * Inserts a slot row without checking for an existing one; use updatemess for a slot that
		 * is already stored.
		 */
		public void addmess(int num,String number, String username) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("insert into DB_Mess(defenceNumString,"
					+ "defenceMessString,usernameString) values (?,?,?)",
					new Object[] {String.valueOf(num),number, username });
			database.close();
		}
		/**
		 * Clears every message slot of the bean's user.
		 */
		public void deleteMess(UserBean userbean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_Mess where usernameString=?",
					new Object[] { userbean.getUserString()});
			database.close();
		}
		
		//-----------------------------RFID备注信息--------------------
		// -------------查-----------------//
		public RFIDMessBean selectrfidmess(int num, String username) {
			SQLiteDatabase database = myDataHelper.getReadableDatabase();
			Cursor c = database.rawQuery("select * from DB_RFIDMess where usernameString=? and RFIDNumString=?",
					new String[] {username ,String.valueOf(num)});
			if (c.moveToFirst()) {
				String owner = c.getString(c.getColumnIndex("usernameString"));
				String numour = c.getString(c.getColumnIndex("RFIDNumString"));
				String numbernum = c.getString(c.getColumnIndex("messString"));		
				c.close();
				database.close();
				return new RFIDMessBean(numour, numbernum, owner);
			} else {
				 c.close();
				 database.close();
				return null;
			}
		}
		/**
		 * Updates the note text for one card slot, matched on user and slot.
		 */
		public void updaterfidmess(int num,String number, String username) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			String sql = " update DB_RFIDMess set messString=? where usernameString=? and RFIDNumString=?";
			database.execSQL(sql, new Object[] { number, username,String.valueOf(num)  });
			database.close();
		}
		/**
		 * Plain insert with the slot stored as text, in the same form selectrfidmess binds it.
		 */
		public void addrfidmess(int num,String number, String username) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("insert into DB_RFIDMess(RFIDNumString,"
					+ "messString,usernameString) values (?,?,?)",
					new Object[] {String.valueOf(num),number, username });
			database.close();
		}
		/**
		 * Removes all card notes of the bean's user.
		 */
		public void deleterfidMess(UserBean userbean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_RFIDMess where usernameString=?",
					new Object[] { userbean.getUserString()});
			database.close();
		}
		
		//--------------------------rfid卡-------------------------------
		// -------------查-----------------//
		public RFIDBean selectrfid(int num, String username) {
			SQLiteDatabase database = myDataHelper.getReadableDatabase();
			Cursor c = database.rawQuery("select * from DB_RFID where usernameString=? and rFIDNumString=?",
					new String[] {username ,String.valueOf(num)});
			if (c.moveToFirst()) {
				String owner = c.getString(c.getColumnIndex("usernameString"));
				String numour = c.getString(c.getColumnIndex("rFIDNumString"));
				String numbernum = c.getString(c.getColumnIndex("isDisarmingBoolean"));		
				String numbernum1 = c.getString(c.getColumnIndex("isNoticeBoolean"));
				c.close();
				database.close();
				return new RFIDBean(numour, numbernum,numbernum1, owner);
			} else {
				 c.close();
				 database.close();
				return null;
			}
		}
		/**
		 * number goes to isDisarmingBoolean and number1 to isNoticeBoolean, the same mapping
		 * updaterfid uses.
		 */
		public void addrfid(int num,String number,String number1, String username) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("insert into DB_RFID(rFIDNumString,"
					+ "isDisarmingBoolean,isNoticeBoolean,usernameString) values (?,?,?,?)",
					new Object[] {String.valueOf(num),number,number1, username });
			database.close();
		}
		/**
		 * Updates both flags of one card slot together, so both values must be supplied.
		 */
		public void updaterfid(int num,String number,String number1, String username) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			String sql = " update DB_RFID set isDisarmingBoolean=?, isNoticeBoolean=? where usernameString=? and rFIDNumString=?";
			database.execSQL(sql, new Object[] { number,number1, username,String.valueOf(num)  });
			database.close();
		}
		/**
		 * Clears every card row of the bean's user.
		 */
		public void deleterfid(UserBean userbean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_RFID where usernameString=?",
					new Object[] { userbean.getUserString()});
			database.close();
		}
		
		//---------------------------遥控器---------------------------------------//
		// -------------查-----------------//
		public TelecontrollerBean selectTelecontrol(int num, String username) {
			SQLiteDatabase database = myDataHelper.getReadableDatabase();
			Cursor c = database.rawQuery("select * from DB_Telecontroller where usernameString=? and telecontrollerNumString=?",
					new String[] {username ,String.valueOf(num)});
			if (c.moveToFirst()) {
				String owner = c.getString(c.getColumnIndex("usernameString"));
				String numour = c.getString(c.getColumnIndex("telecontrollerNumString"));
				String open = c.getString(c.getColumnIndex("isSoundBoolean"));
				c.close();
				database.close();
				return new TelecontrollerBean(numour, open, owner);
			} else {
				c.close();
				database.close();
				return null;
			}
		}			
		/**
		 * Changes only the sound flag of one remote slot.
		 */
		public void updateTelecontrol(int num,String username ,String open) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			String sql = "update DB_Telecontroller set isSoundBoolean=? where usernameString=? and telecontrollerNumString=?";
			database.execSQL(sql, new Object[] { open, username,String.valueOf(num)  });
			database.close();
		}
		/**
		 * Inserts slot, flag and owner; an existing row for the same slot is not checked.
		 */
		public void addTelecontrol(int num,String username ,String open) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("insert into DB_Telecontroller(telecontrollerNumString,"
					+ "isSoundBoolean,usernameString) values (?,?,?)", new Object[] {
					String.valueOf(num),open,username });
			database.close();
		}
		/**
		 * Removes every remote row of the bean's user.
		 */
		public void deleteTelecontrol(UserBean userbean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_Telecontroller where usernameString=?",
					new Object[] { userbean.getUserString()});
			database.close();
		}
		
		//--------------------------布撤防定时器---------------------------------------//
		// -------------查-----------------//
		public DisarmTimingBean selectdisarmTiming(int num, String username) {
			SQLiteDatabase database = myDataHelper.getReadableDatabase();
			Cursor c = database.rawQuery("select * from DB_DisarmTiming where usernameString=? and disarmTimingNumString=?",
					new String[] {username ,String.valueOf(num)});
			if (c.moveToFirst()) {
				String owner = c.getString(c.getColumnIndex("usernameString"));
				String disarmtimeNum = c.getString(c.getColumnIndex("disarmTimingNumString"));
				String time = c.getString(c.getColumnIndex("disarmTimingString"));
				String monBoolean = c.getString(c.getColumnIndex("monBoolean"));
				String tueBoolean = c.getString(c.getColumnIndex("tueBoolean"));
				String wedBoolean = c.getString(c.getColumnIndex("wedBoolean"));
				String thursBoolean = c.getString(c.getColumnIndex("thursBoolean"));
				String friBoolean = c.getString(c.getColumnIndex("friBoolean"));
				String saturBoolean = c.getString(c.getColumnIndex("saturBoolean"));
				String sunBoolean = c.getString(c.getColumnIndex("sunBoolean"));
				String open = c.getString(c.getColumnIndex("isDisarmingBoolean"));
				c.close();
				database.close();
				return new DisarmTimingBean(disarmtimeNum, time, monBoolean, tueBoolean, wedBoolean, 
						thursBoolean, friBoolean, saturBoolean, sunBoolean, open, owner);
			} else {
				c.close();
				database.close();
				return null;
			}
		}
		
		/**
		 * The first SET value is the same num used in the WHERE clause, so the key column is
		 * rewritten with its current value. The array holds 12 values: 10 SET values, then
		 * username and num. For example, num 2 binds "2" both first and last.
		 */
		public void updatedisarmTiming(int num,String username ,String time, String monBoolean, String tueBoolean, String wedBoolean, String thursBoolean, String friBoolean, String saturBoolean, String sunBoolean, String open) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			String sql = "update DB_DisarmTiming set disarmTimingNumString=?" +
					" ,disarmTimingString=?" +
					" ,monBoolean=?" +
					" ,tueBoolean=?" +
					" ,wedBoolean=?" +
					" ,thursBoolean=?" +
					" ,friBoolean=?" +
					" ,saturBoolean=?" +
					" ,sunBoolean=?" +
					" ,isDisarmingBoolean=?" +
					"where usernameString=? and disarmTimingNumString=?";
			database.execSQL(sql, new Object[] { String.valueOf(num), time, monBoolean, tueBoolean, wedBoolean, thursBoolean, friBoolean, saturBoolean, sunBoolean, open, username, String.valueOf(num)  });
			database.close();
		}
		
		/**
		 * The method signature puts username second, but it is bound last because usernameString
		 * is the last column in the INSERT list.
		 */
		public void adddisarmTiming(int num,String username ,String time, String monBoolean, String tueBoolean, String wedBoolean, String thursBoolean, String friBoolean, String saturBoolean, String sunBoolean, String open) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("insert into DB_DisarmTiming(disarmTimingNumString," +
					"disarmTimingString," +
					"monBoolean," +
					"tueBoolean," +
					"wedBoolean," +
					"thursBoolean," +
					"friBoolean," +
					"saturBoolean," +
					"sunBoolean," +
					"isDisarmingBoolean," +
					"usernameString) values (?,?,?,?,?,?,?,?,?,?,?)", new Object[] {String.valueOf(num),time,monBoolean,tueBoolean,wedBoolean,thursBoolean,friBoolean,saturBoolean,sunBoolean,open,username });
			database.close();
		}
		
		/**
		 * Removes all disarm timers of the bean's user; deletealldisarmingtime does the same from
		 * a plain name.
		 */
		public void deletedisarmTiming(UserBean userbean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_DisarmTiming where usernameString=?",
					new Object[] { userbean.getUserString()});
			database.close();
		}
		
		//--------------------------定时器---------------------------------------//
		// -------------查-----------------//
		public TimingBean selectTiming(int num, String username) {
			SQLiteDatabase database = myDataHelper.getReadableDatabase();
			Cursor c = database.rawQuery("select * from DB_Timing where usernameString=? and timenumString=?",
					new String[] {username ,String.valueOf(num)});
			if (c.moveToFirst()) {
				String owner = c.getString(c.getColumnIndex("usernameString"));
				String timenum = c.getString(c.getColumnIndex("socketNumString"));
				String time = c.getString(c.getColumnIndex("timeString"));
				String monBoolean = c.getString(c.getColumnIndex("monBoolean"));
				String tueBoolean = c.getString(c.getColumnIndex("tueBoolean"));
				String wedBoolean = c.getString(c.getColumnIndex("wedBoolean"));
				String thursBoolean = c.getString(c.getColumnIndex("thursBoolean"));
				String friBoolean = c.getString(c.getColumnIndex("friBoolean"));
				String saturBoolean = c.getString(c.getColumnIndex("saturBoolean"));
				String sunBoolean = c.getString(c.getColumnIndex("sunBoolean"));
				String open = c.getString(c.getColumnIndex("isOpenBoolean"));
				c.close();
				database.close();
				// TimingBean takes the owner before the open flag, the reverse of
				// DisarmTimingBean's order.
				return new TimingBean(String.valueOf(num), timenum, time, monBoolean, tueBoolean, wedBoolean, 
						thursBoolean, friBoolean, saturBoolean, sunBoolean, owner, open);
			} else {
				c.close();
				database.close();
				return null;
			}
		}			
		/**
		 * num both rewrites and filters timenumString, while the timenum parameter is stored in
		 * socketNumString, the column selectTiming reads back as the bean's second field.
		 */
		public void updateTiming(int num,String username ,String timenum, String time, String monBoolean, String tueBoolean, String wedBoolean, String thursBoolean, String friBoolean, String saturBoolean, String sunBoolean, String open) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			String sql = "update DB_Timing set timenumString=?" +
					" ,socketNumString=?" +
					" ,timeString=?" +
					" ,monBoolean=?" +
					" ,tueBoolean=?" +
					" ,wedBoolean=?" +
					" ,thursBoolean=?" +
					" ,friBoolean=?" +
					" ,saturBoolean=?" +
					" ,sunBoolean=?" +
					" ,isOpenBoolean=?" +
					"where usernameString=? and timenumString=?";
			database.execSQL(sql, new Object[] { String.valueOf(num), timenum, time, monBoolean, tueBoolean, wedBoolean, thursBoolean, friBoolean, saturBoolean, sunBoolean, open, username, String.valueOf(num)  });
			database.close();
		}
		/**
		 * Twelve placeholders line up with slot, socket number, time, seven day flags, open flag
		 * and owner, in that order.
		 */
		public void addTiming(int num,String username ,String timenum, String time, String monBoolean, String tueBoolean, String wedBoolean, String thursBoolean, String friBoolean, String saturBoolean, String sunBoolean, String open) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("insert into DB_Timing(timenumString," +
					"socketNumString," +
					"timeString," +
					"monBoolean," +
					"tueBoolean," +
					"wedBoolean," +
					"thursBoolean," +
					"friBoolean," +
					"saturBoolean," +
					"sunBoolean," +
					"isOpenBoolean," +
					"usernameString) values (?,?,?,?,?,?,?,?,?,?,?,?)", new Object[] {String.valueOf(num), timenum,time,monBoolean,tueBoolean,wedBoolean,thursBoolean,friBoolean,saturBoolean,sunBoolean,open,username });
			database.close();
		}
		/**
		 * Same effect as deletealltiming, but takes the user from a bean.
		 */
		public void deleteTiming(UserBean userbean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_Timing where usernameString=?",
					new Object[] { userbean.getUserString()});
			database.close();
		}
		
		// -------------查-----------------//
		public DefenceBean selectDefence(int num, String username) {
			SQLiteDatabase database = myDataHelper.getReadableDatabase();
			Cursor c = database.rawQuery("select * from DB_Defence where usernameString=? and defenceNumString=?",
					new String[] {username ,String.valueOf(num)});
			if (c.moveToFirst()) {
				String defenceNum = c.getString(c.getColumnIndex("defenceNumString"));
				String owner = c.getString(c.getColumnIndex("usernameString"));
				String defenceType = c.getString(c.getColumnIndex("defenceTypeString"));
				String callType = c.getString(c.getColumnIndex("callTypeString"));
				String NOorNC = c.getString(c.getColumnIndex("nOorNCBoolean"));
				String isCall = c.getString(c.getColumnIndex("isCallBoolean"));
				c.close();
				database.close();
				return new DefenceBean(defenceNum, defenceType, callType, NOorNC, isCall, owner);
			} else {
				c.close();
				database.close();
				return null;
			}
		}
		/**
		 * Updates all four zone settings at once for one slot, so callers pass every value,
		 * including unchanged ones.
		 */
		public void updateDefence(int num,String username ,String defenceType, String callType, String nOorNCBoolean, String isCallBoolean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			
			String sql = "update DB_Defence set defenceTypeString=? ,callTypeString=? ,nOorNCBoolean=? ,isCallBoolean=? where usernameString=? and defenceNumString=?";
			database.execSQL(sql, new Object[] {defenceType,callType,nOorNCBoolean,isCallBoolean, username, String.valueOf(num)  });
			database.close();
		}
		/**
		 * Six placeholders map to slot, type, call type, two flags and owner; the slot is stored
		 * as text, in the same form selectDefence binds it.
		 */
		public void addDefence(int num,String username ,String defenceType, String callType, String nOorNCBoolean, String isCallBoolean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("insert into DB_Defence(defenceNumString,"
					+ "defenceTypeString,callTypeString,nOorNCBoolean,isCallBoolean,usernameString)values ("
					+ "?,?,?,?,?,?)",
					new Object[] { String.valueOf(num),defenceType,callType,nOorNCBoolean,isCallBoolean, username});
			database.close();
		}
		/**
		 * Clears every zone row of the bean's user.
		 */
		public void deleteDefence(UserBean userbean) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_Defence where usernameString=?",
					new Object[] { userbean.getUserString()});
			database.close();
		}
		
		/**
		 * Removes one phone slot only. The binding order is slot first, then username, matching
		 * this WHERE clause, not the order used in selectnum.
		 */
		public void  deletephone(int num, String username){
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_Telephone where telephoneNumString=? and usernameString=?",
					new Object[] { String.valueOf(num),username});
			database.close();
		}
		
		/**
		 * Removes all phone slots for a plain username, without needing a UserBean.
		 */
		public void delete_allphone(String username) {
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_Telephone where usernameString=?",
					new Object[] { username});
			database.close();
		}
		
		/**
		 * Deletes one timer by its timenumString slot, not by the socket number stored with it.
		 */
		public void deletetiming(int num, String username){
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_Timing where timenumString=? and usernameString=?",
					new Object[] { String.valueOf(num),username});
			database.close();
		}
		/**
		 * Clears all timers for the given username.
		 */
		public void deletealltiming(String username){
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_Timing where usernameString=?",
					new Object[] {username});
			database.close();
		}
		
		/**
		 * Deletes one disarm timer slot for the user; other slots remain.
		 */
		public void deletedisarmingtime(int num, String username){
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_DisarmTiming where disarmTimingNumString=? and usernameString=?",
					new Object[] { String.valueOf(num),username});
			database.close();
		}
		/**
		 * Clears all disarm timers for the given username; a name with no rows is not an error.
		 */
		public void deletealldisarmingtime(String username){
			SQLiteDatabase database = myDataHelper.getWritableDatabase();
			database.execSQL("delete from DB_DisarmTiming where usernameString=?",
					new Object[] {username});
			database.close();
		}
		
}
