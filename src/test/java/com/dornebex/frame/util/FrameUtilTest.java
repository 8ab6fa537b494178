package com.dornebex.frame.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared rules that most screens call: dates and input checks. */
@RunWith(RobolectricTestRunner.class)
public class FrameUtilTest {

    @Test
    public void datesAndInputRules() {
        long day = DateUtil.getTimeFromYMD("2024-3-5");
        assertEquals("2024-03-05", DateUtil.formatYMd(day));
        assertEquals(0L, DateUtil.getTimeFromYMD("not a date"));
        assertTrue(DateUtil.isSameDay(day, day + 3600_000L));

        assertTrue(CheckUtil.isEmailValid("a.b@mark.io"));
        assertFalse(CheckUtil.isEmailValid("a.b@"));
        assertTrue(CheckUtil.isPasswordValid("abcd1234"));
        assertFalse(CheckUtil.isPasswordValid("abcdefgh"));
        assertTrue(CheckUtil.isPhoneValid("+86", "13800138000"));
        assertFalse(CheckUtil.isPhoneValid("86", "2380013800"));
    }
}
