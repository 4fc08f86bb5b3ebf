/*
 * Checks that an AlarmRecordEntity written to a Parcel and read back through its CREATOR keeps
 * every field, the long id and byte read flag included.
 */
package com.selbenix.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmRecordEntityTest {
    @Test
    public void passesThroughParcelUnchanged() {
        AlarmRecordEntity in = new AlarmRecordEntity("type", "mac", "alias", "param", "content",
                "time", "msg", "module", "wholeTime", 1234567890123L, (byte) 1);
        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        // Reading must start from position zero again, or createFromParcel would begin at the end
        // of the written data.
        p.setDataPosition(0);
        AlarmRecordEntity out = AlarmRecordEntity.CREATOR.createFromParcel(p);
        // Nothing left unread shows the reader takes exactly what writeToParcel wrote.
        assertEquals(0, p.dataAvail());
        p.recycle();
        // toString shows every field, id and isRead included
        assertEquals(in.toString(), out.toString());
        assertEquals(1234567890123L, out.getId());
        assertEquals(1, out.getIsRead());
    }
}
