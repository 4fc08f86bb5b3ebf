/*
 * Checks that Collections.sort puts StatisticsEntity objects in descending count order and that
 * equality depends on the device's did alone, not on the count.
 */
package com.selbenix.moudle.wm7.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.gizwits.gizwifisdk.api.GizWifiDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsEntityTest {
    /**
     * Each call builds a new GizWifiDevice, whose constructor also stores it in that class's
     * static table by did, so a later device with the same did replaces the earlier one there.
     */
    private static StatisticsEntity stat(String did, int count) {
        return new StatisticsEntity(new GizWifiDevice(did, "mac", "p", true, new ConcurrentHashMap<>()), count);
    }

    @Test
    public void sortsByCountLargestFirstAndEqualsByDid() {
        List<StatisticsEntity> list = new ArrayList<>(Arrays.asList(stat("a", 3), stat("b", 7), stat("c", 5)));
        Collections.sort(list);
        assertEquals(Arrays.asList(7, 5, 3), Arrays.asList(list.get(0).getCount(),
                list.get(1).getCount(), list.get(2).getCount()));
        assertEquals(stat("a", 1), stat("a", 9));
        assertNotEquals(stat("a", 1), stat("b", 1));
    }
}
