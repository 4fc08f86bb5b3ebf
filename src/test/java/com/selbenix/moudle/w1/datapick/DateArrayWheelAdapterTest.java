/*
 * Checks that DateArrayWheelAdapter reports the character count of its longest item as its maximum
 * length, e.g. 4 for "Sept" among "Jan", "Sept" and "May".
 */
package com.selbenix.moudle.w1.datapick;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateArrayWheelAdapterTest {
    @Test
    public void maximumLengthIsThatOfTheLongestItem() {
        assertEquals(1, new DateArrayWheelAdapter(Arrays.asList("a", "b", "c")).getMaximumLength());
        assertEquals(4, new DateArrayWheelAdapter(Arrays.asList("Jan", "Sept", "May")).getMaximumLength());
    }
}
