/*
 * Exercises the g19 DBUtil, which keeps per-user rows for added devices, user settings, sockets,
 * phone numbers, zone and RFID remarks, RFID cards, remote controls, timers, disarm timers and
 * defence zones. Each test writes through add and update calls and checks the row read back,
 * turned by reflection into a '|'-joined string of the bean's fields. Per-slot deletes take a
 * number and a user name, while whole-user deletes take either a UserBean or a user name. Lookups
 * of a missing row return null.
 */
package com.selbenix.moudle.g19.DB;

import static org.junit.Assert.*;

import com.selbenix.moudle.g19.bean.AddedBean;
import com.selbenix.moudle.g19.bean.UserBean;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBUtilTest {
	private DBUtil db;
	/**
	 * A lookup key holding only the name, which still finds rows written through other beans of
	 * the same user.
	 */
	private final UserBean u = new UserBean("u");

	@Before
	public void setUp() {
		// Each test builds its own DBUtil on the application Robolectric provides for that test.
		db = new DBUtil(RuntimeEnvironment.getApplication());
	}

	/** The bean's fields in declaration order, joined with '|'. */
	private static String row(Object bean) throws Exception {
		StringBuilder sb = new StringBuilder();
		// Only the bean's own declared fields are read, private ones included, so superclass
		// fields never appear in the string.
		for (Field f : bean.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			// A separator goes before every value but the first, so empty values show as adjacent
			// bars, as in 0|0||| below.
			sb.append(sb.length() == 0 ? "" : "|").append(f.get(bean));
		}
		return sb.toString();
	}

	@Test
	public void addedDevice() throws Exception {
		// addAdded returns the new row id, and all nine constructor values come back in the same
		// order.
		assertTrue(db.addAdded(new AddedBean("u", "1", "2", "ip", "80", "acc", "0", "3", "4")) > 0);
		assertEquals("u|1|2|ip|80|acc|0|3|4", row(db.selectAdd("u")));
		// The row is found by the user u, and all eight other values are replaced.
		db.updateAdd(new AddedBean("u", "0", "5", "ip2", "81", "acc2", "1", "6", "7"));
		assertEquals("u|0|5|ip2|81|acc2|1|6|7", row(db.selectAdd("u")));
		db.deleteAdd("u");
		assertNull(db.selectAdd("u"));
	}

	@Test
	public void usersStartWithDefaultsTakeEachUpdateAndAreListedAndDeleted() throws Exception {
		UserBean b = new UserBean("u");
		b.setHostnumString("100");
		b.setPasswordString("pw0");
		assertTrue(db.addUser(b) > 0);
		db.addUser(new UserBean("v"));
		// Only host number and password were set, so everything after pw0 is what addUser fills in
		// by default.
		assertEquals("u|100|pw0|0|0|||5|5|1|1|1234|123456|0000|1|0|0|0|1|0|0|0|1", row(db.selectUser(u)));
		List<UserBean> all = db.getAllUser();
		assertEquals(2, all.size());
		assertEquals("u", all.get(0).getUserString());
		assertEquals("v", all.get(1).getUserString());

		b.setPasswordString("pw");
		b.setHostnumString("h");
		b.setDelaycallString("dc");
		b.setDelayarmString("da");
		b.setDateString("date");
		b.setTimeString("time");
		b.setSoundvolumeString("sv");
		b.setCallvolumeString("cv");
		b.setCalltimelengthString("ct");
		b.setVibrateString("vi");
		b.setUserpassworString("up");
		b.setAdministratorpasswordString("admin");
		b.setcIDnumString("cid");
		b.setUnupdownloadBoolean("a");
		b.setDisarmingBoolean("b");
		b.setArmingBoolean("c");
		b.setStayBoolean("d");
		b.setNonoticeString("e");
		b.setArmnoticeBoolean("f");
		b.setDisarmimgnoticeBoolean("g");
		b.setStaynoticeBoolean("h");
		b.setMessreplyBoolean("i");
		// Together these updates cover every field except the administrator password, which stays
		// at its default 123456.
		db.updateUser(b);
		db.updatehostnum(b);
		db.updateDelay(b);
		db.updateSystime(b);
		db.updateCid(b);
		db.adduserpassword(b);
		db.addsoundvolume(b);
		db.addcallvolume(b);
		db.updatesoundvolume(b);
		db.updatevibrate(b);
		db.updatemessreply(b);
		db.updatedisarmingupload(b);
		db.updatedisarmingmess(b);
		assertEquals("u|h|pw|dc|da|date|time|sv|cv|ct|vi|up|123456|cid|a|b|c|d|e|f|g|h|i", row(db.selectUser(u)));
		b.setPasswordString("pw2");
		b.setDelaycallString("dc2");
		b.setDelayarmString("da2");
		// addadminpassword stores admin but leaves the user password at pw even though b now holds
		// pw2, and the two delay calls update the delays in place.
		db.addadminpassword(b);
		db.adddelaycall(b);
		db.adddelayarming(b);
		UserBean r = db.selectUser(u);
		assertEquals("pw|dc2|da2|admin", r.getPasswordString() + "|" + r.getDelaycallString() + "|"
				+ r.getDelayarmString() + "|" + r.getAdministratorpasswordString());

		// Deleting both users leaves getAllUser returning an empty list, not null.
		db.deleteUser(u);
		assertNull(db.selectUser(u));
		db.deleteUser(new UserBean("v"));
		assertTrue(db.getAllUser().isEmpty());
	}

	@Test
	public void sockets() throws Exception {
		// Socket rows read back as number, state, user, an order that differs from the addSocket
		// arguments.
		db.addSocket(1, "u", "0");
		assertEquals("1|0|u", row(db.selectSocket(1, "u")));
		db.updateSocket(1, "u", "1");
		assertEquals("1|1|u", row(db.selectSocket(1, "u")));
		db.deleteSocket(u);
		assertNull(db.selectSocket(1, "u"));
	}

	@Test
	public void telephones() throws Exception {
		// Slot 1 exists for both u and v, so lookups and deletes key on slot and user together.
		db.addnum(1, "555", "1", "0", "1", "0", "u");
		db.addnum(2, "666", "0", "0", "0", "0", "u");
		db.addnum(1, "777", "0", "0", "0", "0", "v");
		assertEquals("1|555|1|0|1|0|u", row(db.selectnum(1, "u")));
		db.updatenum("888", "0", "1", "0", "1", "u", 1);
		assertEquals("1|888|0|1|0|1|u", row(db.selectnum(1, "u")));
		db.deletephone(1, "u");
		assertNull(db.selectnum(1, "u"));
		assertNotNull(db.selectnum(2, "u"));
		// deleteNum drops all of u's remaining phone rows but not v's, and delete_allphone does
		// the same given a user name.
		db.deleteNum(u);
		assertNull(db.selectnum(2, "u"));
		assertNotNull(db.selectnum(1, "v"));
		db.delete_allphone("v");
		assertNull(db.selectnum(1, "v"));
	}

	@Test
	public void zoneRemarks() throws Exception {
		db.addmess(3, "door", "u");
		assertEquals("3|door|u", row(db.selectmess(3, "u")));
		db.updatemess(3, "window", "u");
		assertEquals("3|window|u", row(db.selectmess(3, "u")));
		db.deleteMess(u);
		assertNull(db.selectmess(3, "u"));
	}

	@Test
	public void rfidRemarks() throws Exception {
		db.addrfidmess(2, "card", "u");
		assertEquals("2|card|u", row(db.selectrfidmess(2, "u")));
		db.updaterfidmess(2, "tag", "u");
		assertEquals("2|tag|u", row(db.selectrfidmess(2, "u")));
		db.deleterfidMess(u);
		assertNull(db.selectrfidmess(2, "u"));
	}

	@Test
	public void rfidCards() throws Exception {
		db.addrfid(2, "1", "0", "u");
		assertEquals("2|1|0|u", row(db.selectrfid(2, "u")));
		db.updaterfid(2, "0", "1", "u");
		assertEquals("2|0|1|u", row(db.selectrfid(2, "u")));
		db.deleterfid(u);
		assertNull(db.selectrfid(2, "u"));
	}

	@Test
	public void remotes() throws Exception {
		db.addTelecontrol(4, "u", "1");
		assertEquals("4|1|u", row(db.selectTelecontrol(4, "u")));
		db.updateTelecontrol(4, "u", "0");
		assertEquals("4|0|u", row(db.selectTelecontrol(4, "u")));
		db.deleteTelecontrol(u);
		assertNull(db.selectTelecontrol(4, "u"));
	}

	@Test
	public void disarmTimers() throws Exception {
		// Disarm timers read back as slot, time, eight flags, then the user, which moves from
		// second argument to last field.
		db.adddisarmTiming(1, "u", "08:00", "1", "0", "1", "0", "1", "0", "1", "1");
		db.adddisarmTiming(2, "u", "09:00", "0", "0", "0", "0", "0", "0", "0", "0");
		db.adddisarmTiming(3, "u", "10:00", "0", "0", "0", "0", "0", "0", "0", "0");
		assertEquals("1|08:00|1|0|1|0|1|0|1|1|u", row(db.selectdisarmTiming(1, "u")));
		db.updatedisarmTiming(1, "u", "07:30", "0", "1", "0", "1", "0", "1", "0", "0");
		assertEquals("1|07:30|0|1|0|1|0|1|0|0|u", row(db.selectdisarmTiming(1, "u")));
		// One slot is removed here, while deletedisarmTiming(u) and deletealldisarmingtime("u")
		// each remove all of u's remaining timers.
		db.deletedisarmingtime(1, "u");
		assertNull(db.selectdisarmTiming(1, "u"));
		assertNotNull(db.selectdisarmTiming(2, "u"));
		db.deletedisarmTiming(u);
		assertNull(db.selectdisarmTiming(2, "u"));
		db.adddisarmTiming(4, "u", "11:00", "0", "0", "0", "0", "0", "0", "0", "0");
		db.deletealldisarmingtime("u");
		assertNull(db.selectdisarmTiming(4, "u"));
	}

	@Test
	public void timers() throws Exception {
		// The row reads back with the last flag after the user: 1|5|08:00, seven flags, u, then 1.
		db.addTiming(1, "u", "5", "08:00", "1", "0", "1", "0", "1", "0", "1", "1");
		db.addTiming(2, "u", "6", "09:00", "0", "0", "0", "0", "0", "0", "0", "0");
		assertEquals("1|5|08:00|1|0|1|0|1|0|1|u|1", row(db.selectTiming(1, "u")));
		db.updateTiming(1, "u", "7", "07:30", "0", "1", "0", "1", "0", "1", "0", "0");
		assertEquals("1|7|07:30|0|1|0|1|0|1|0|u|0", row(db.selectTiming(1, "u")));
		db.deletetiming(1, "u");
		assertNull(db.selectTiming(1, "u"));
		assertNotNull(db.selectTiming(2, "u"));
		db.deleteTiming(u);
		assertNull(db.selectTiming(2, "u"));
		db.addTiming(3, "u", "5", "10:00", "0", "0", "0", "0", "0", "0", "0", "0");
		db.deletealltiming("u");
		assertNull(db.selectTiming(3, "u"));
	}

	@Test
	public void defenceZones() throws Exception {
		// Defence rows keep the four settings in argument order and put the user last.
		db.addDefence(6, "u", "1", "2", "NO", "1");
		assertEquals("6|1|2|NO|1|u", row(db.selectDefence(6, "u")));
		db.updateDefence(6, "u", "3", "4", "NC", "0");
		assertEquals("6|3|4|NC|0|u", row(db.selectDefence(6, "u")));
		db.deleteDefence(u);
		assertNull(db.selectDefence(6, "u"));
	}
}
