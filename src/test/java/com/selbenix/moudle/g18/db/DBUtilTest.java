/*
 * Exercises the g18 DBUtil against a Robolectric database. It holds a BaseSet row for each user
 * plus per-user tables of call numbers, call messages, areas, arm/disarm timers and network-centre
 * numbers. Each test adds rows, changes them through narrow update methods that return
 * affected-row counts, and reads them back in insertion order. Deletes on the child tables blank a
 * row's fields and keep the row. deleteUser removes the user from every table, after which lookups
 * and list queries return null rather than empty results.
 */
package com.selbenix.moudle.g18.db;

import static org.junit.Assert.*;

import com.selbenix.moudle.g18.bean.Area;
import com.selbenix.moudle.g18.bean.ArmDisarm;
import com.selbenix.moudle.g18.bean.BaseSet;
import com.selbenix.moudle.g18.bean.CallMess;
import com.selbenix.moudle.g18.bean.CallNum;
import com.selbenix.moudle.g18.bean.NetCenterNum;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBUtilTest {
	private DBUtil db;

	/** DBUtil's state is static: reopen on this test's context, and drop the helper bound to it after. */
	@Before
	public void setUp() {
		// The helper hands back the DBUtil the tests call, and open binds the static database to
		// this test's application context.
		db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
		DBUtil.open(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() throws Exception {
		// Closing alone would leave the static myDataHelpe pointing at this test's context, so it
		// is nulled by reflection before the next test.
		DBUtil.close();
		Field f = DBUtil.class.getDeclaredField("myDataHelpe");
		f.setAccessible(true);
		f.set(null, null);
	}

	/**
	 * Fixed host number, password, delays and CID give the expected string 100|pw|10|20|cid0
	 * below.
	 */
	private static BaseSet user(String name) {
		return new BaseSet(name, "100", "pw", "10", "20", "cid0");
	}

	private static CallNum callNum(String user, int num) {
		CallNum b = new CallNum();
		b.setUsername(user);
		b.setNumber(num);
		return b;
	}

	private static CallMess callMess(String user, int num) {
		CallMess b = new CallMess();
		b.setUsername(user);
		b.setNum(num);
		return b;
	}

	private static Area area(String user, int num) {
		Area b = new Area();
		b.setUsername(user);
		b.setNumber(num);
		return b;
	}

	private static ArmDisarm arm(String user, int num) {
		ArmDisarm b = new ArmDisarm();
		b.setUsername(user);
		b.setNum(num);
		return b;
	}

	private static NetCenterNum net(String user, int num) {
		NetCenterNum b = new NetCenterNum();
		b.setUsername(user);
		b.setNum(num);
		return b;
	}

	@Test
	public void usersAreAddedUpdatedAndListed() {
		// addUser returns the new row id. Its second argument is the value queryIllegal returns
		// until changeIllegal replaces it, as v's "0" shows.
		assertTrue(db.addUser(user("u"), "0") > 0);
		db.addUser(user("v"), "0");
		BaseSet b = db.queryBaseSet("u");
		assertEquals("100|pw|10|20|cid0", b.getHostnum() + "|" + b.getHostpass() + "|" + b.getDelayarm()
				+ "|" + b.getDelaycall() + "|" + b.getCID());

		BaseSet c = new BaseSet("u", "200", "pw2", "11", "21", "cid1");
		// Each update returns the rows changed, one here because u exists once, and all five are
		// needed before every field of c is in the row.
		assertEquals(1, db.changePass(c));
		assertEquals(1, db.UpdateDelayArmTime(c));
		assertEquals(1, db.UpdateDelayCallTime(c));
		assertEquals(1, db.UpdateHostNum(c));
		assertEquals(1, db.updateCID(c));
		assertEquals(1, db.changeIllegal("u", "1"));
		b = db.queryBaseSet("u");
		assertEquals("200|pw2|11|21|cid1", b.getHostnum() + "|" + b.getHostpass() + "|" + b.getDelayarm()
				+ "|" + b.getDelaycall() + "|" + b.getCID());
		assertEquals("1", db.queryIllegal("u"));
		assertEquals("0", db.queryIllegal("v"));

		// Users come back in insertion order, u before v, with u's updated host number.
		List<BaseSet> all = db.queryAllBaseSet();
		assertEquals(2, all.size());
		assertEquals("u", all.get(0).getUsername());
		assertEquals("200", all.get(0).getHostnum());
		assertEquals("v", all.get(1).getUsername());
	}

	/**
	 * A duplicate username is refused with -1, leaves the first row's values untouched and adds no
	 * second row.
	 */
	@Test
	public void secondAddOfSameUserGivesMinusOne() {
		db.addUser(user("u"), "0");
		assertEquals(-1, db.addUser(new BaseSet("u", "999", "x", "1", "1", "c"), "1"));
		assertEquals("100", db.queryBaseSet("u").getHostnum());
		assertEquals(1, db.queryAllBaseSet().size());
	}

	@Test
	public void callNumbers() {
		CallNum n = callNum("u", 1);
		n.setTelnum("555");
		assertTrue(db.addCallNum(n) > 0);
		db.addCallNum(callNum("u", 2));
		// The slot number is passed as a string, and one row changes.
		assertEquals(1, db.UpdateCallNum("u", "2", "777"));
		List<CallNum> l = db.queryAllCallNum("u");
		assertEquals(2, l.size());
		assertEquals("555", l.get(0).getTelnum());
		assertEquals(2, l.get(1).getNumber());
		assertEquals("777", l.get(1).getTelnum());
		// DeleteCallNum keeps slot 1's row and only clears its phone number, so the list still has
		// it first with an empty telnum.
		assertEquals(1, db.DeleteCallNum("u", "1"));
		assertEquals("", db.queryAllCallNum("u").get(0).getTelnum());
	}

	@Test
	public void callMessages() {
		CallMess m = callMess("u", 1);
		m.setMess("fire");
		assertTrue(db.addCallMess(m) > 0);
		db.addCallMess(callMess("u", 2));
		// The lookup keys on the probe bean's user and slot, so a fresh bean with the same keys
		// finds the stored message.
		assertEquals("fire", db.queryCallMess(callMess("u", 1)).getMess());
		m.setMess("smoke");
		assertEquals(1, db.UpdateCallMess(m));
		List<CallMess> l = db.queryAllCallMess("u");
		assertEquals(2, l.size());
		assertEquals("smoke", l.get(0).getMess());
		assertEquals("u", l.get(1).getUsername());
		// deleteCallMess blanks the message and keeps the row, so the later lookup returns a bean
		// with empty text, not null.
		assertEquals(1, db.deleteCallMess("u", 1));
		assertEquals("", db.queryCallMess(m).getMess());
	}

	@Test
	public void areas() {
		Area a = area("u", 3);
		a.setType(1);
		a.setIsSound(1);
		a.setMess("door");
		a.setCode("c1");
		a.setNonc("NO");
		assertTrue(db.addArea(a) > 0);
		Area u = area("u", 3);
		u.setType(2);
		u.setNonc("NC");
		u.setMess("window");
		u.setCode("c2");
		// isSound reads back 0: u never set it, so UpdateArea replaced a's 1 with u's value, while
		// the mess and code updates carried the text fields.
		assertEquals(1, db.UpdateArea(u));
		assertEquals(1, db.UpdateAreaMess(u));
		assertEquals(1, db.UpdateAreaCode(u));
		Area q = db.queryArea(area("u", 3));
		assertEquals("3|u|2|0|window|c2|NC", q.getNumber() + "|" + q.getUsername() + "|" + q.getType() + "|"
				+ q.getIsSound() + "|" + q.getMess() + "|" + q.getCode() + "|" + q.getNonc());
		db.addArea(area("u", 4));
		List<Area> l = db.queryAllArea("u");
		assertEquals(2, l.size());
		assertEquals("window", l.get(0).getMess());
		assertEquals(4, l.get(1).getNumber());
	}

	@Test
	public void armDisarmTimers() {
		ArmDisarm a = arm("u", 1);
		a.setOpentime("08:00");
		a.setClosetime("18:00");
		a.setMonday("1"); a.setTuesday("0"); a.setWednesday("1"); a.setThursday("0");
		a.setFriday("1"); a.setSaturday("0"); a.setSunday("1");
		assertTrue(db.addArmDisarm(a) > 0);
		a.setOpentime("09:00");
		a.setSunday("0");
		// Both times and all seven day flags are rewritten, so the days go from 1010101 to
		// 1010100.
		assertEquals(1, db.UpdateArmDisarm(a));
		ArmDisarm q = db.queryArmDisarm(arm("u", 1));
		assertEquals("1|u|09:00|18:00|1010100", q.getNum() + "|" + q.getUsername() + "|" + q.getOpentime() + "|"
				+ q.getClosetime() + "|" + q.getMonday() + q.getTuesday() + q.getWednesday() + q.getThursday()
				+ q.getFriday() + q.getSaturday() + q.getSunday());
		// Deleting keeps the row but resets it, with both times empty and every day flag 0.
		assertEquals(1, db.DeleteArmDisarm(a));
		List<ArmDisarm> l = db.queryAllArmDisarm("u");
		assertEquals(1, l.size());
		q = l.get(0);
		assertEquals("||0000000", q.getOpentime() + "|" + q.getClosetime() + "|" + q.getMonday() + q.getTuesday()
				+ q.getWednesday() + q.getThursday() + q.getFriday() + q.getSaturday() + q.getSunday());
	}

	@Test
	public void netCentreNumbers() {
		NetCenterNum n = net("u", 1);
		n.setTelephone("110");
		assertTrue(db.addNetCenterNum(n) > 0);
		db.addNetCenterNum(net("u", 2));
		n.setTelephone("120");
		assertEquals(1, db.updateCenterNum(n));
		List<NetCenterNum> l = db.queryAllCenterNum("u");
		assertEquals(2, l.size());
		assertEquals("120", l.get(0).getTelephone());
		assertEquals(2, l.get(1).getNum());
		// Slot 1's telephone is cleared but the slot stays listed first.
		assertEquals(1, db.DeleteCenterNum(n));
		assertEquals("", db.queryAllCenterNum("u").get(0).getTelephone());
	}

	@Test
	public void deleteUserClearsEveryTableAndLookupsThenFindNothing() {
		for (String u : new String[] { "u", "v" }) {
			db.addUser(user(u), "0");
			db.addCallNum(callNum(u, 1));
			db.addCallMess(callMess(u, 1));
			db.addArea(area(u, 1));
			db.addArmDisarm(arm(u, 1));
			db.addNetCenterNum(net(u, 1));
		}
		// deleteUser returns 1 for the single base row, yet it also empties u's rows in every
		// child table while v's rows stay.
		assertEquals(1, db.deleteUser("u"));
		// With no rows left each lookup returns null, except queryIllegal, which returns an empty
		// string.
		assertNull(db.queryBaseSet("u"));
		assertEquals("", db.queryIllegal("u"));
		assertNull(db.queryAllCallNum("u"));
		assertNull(db.queryAllCallMess("u"));
		assertNull(db.queryCallMess(callMess("u", 1)));
		assertNull(db.queryAllArea("u"));
		assertNull(db.queryArea(area("u", 1)));
		assertNull(db.queryAllArmDisarm("u"));
		assertNull(db.queryArmDisarm(arm("u", 1)));
		assertNull(db.queryAllCenterNum("u"));

		assertNotNull(db.queryBaseSet("v"));
		assertEquals(1, db.queryAllCallNum("v").size());
		assertEquals(1, db.queryAllCallMess("v").size());
		assertEquals(1, db.queryAllArea("v").size());
		assertEquals(1, db.queryAllArmDisarm("v").size());
		assertEquals(1, db.queryAllCenterNum("v").size());
		db.deleteUser("v");
		// Once the last user is gone, the user list query also returns null, not an empty list.
		assertNull(db.queryAllBaseSet());
	}
}
