package com.dornebex.frame.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dornebex.frame.BaseBean;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The shared utilities that most screens call: stored values, JSON, dates and input rules. */
@RunWith(RobolectricTestRunner.class)
public class FrameUtilTest {

    @Test
    public void cryptoDataIsStoredEncryptedAndReadBack() {
        CryptoUtil.putCryptoData("mark_user_data", "cookie", "jwt-123");
        String stored = (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "cookie", "");
        assertNotEquals("jwt-123", stored);
        assertEquals("jwt-123", CryptoUtil.getDecryptData("mark_user_data", "cookie", ""));
        assertEquals("1001", CryptoUtil.getDecryptData("mark_user_data", "userId", "1001"));
    }

    @Test
    public void beansAndTypedValuesSurviveThePreferences() {
        BaseBean bean = new BaseBean();
        bean.code = 7;
        bean.message = "m";
        SPUtil.saveBean(ApplicationUtils.getApp(), "mark_data", "bean", bean);
        BaseBean back = (BaseBean) SPUtil.getBean(ApplicationUtils.getApp(), "mark_data", "bean");
        assertEquals(7, back.code);
        assertEquals("m", back.getShowMsg());
        SPUtil.put(ApplicationUtils.getApp(), "mark_data", "lang", 2);
        assertEquals(2, SPUtil.get(ApplicationUtils.getApp(), "mark_data", "lang", 0));
        SPUtil.remove(ApplicationUtils.getApp(), "mark_data", "bean");
        assertNull(SPUtil.getBean(ApplicationUtils.getApp(), "mark_data", "bean"));
    }

    @Test
    public void jsonReadsTextTreesAndNestedRows() {
        List<BaseBean> fromText = JsonUtil.parseToList("[{\"code\":1},{\"code\":2}]", BaseBean.class);
        List<BaseBean> fromTree = JsonUtil.jsonToList(JsonParser.parseString("[{\"code\":3}]").getAsJsonArray(), BaseBean.class);
        assertEquals(2, fromText.get(1).code);
        assertEquals(3, fromTree.get(0).code);
        assertEquals("0.5", JsonUtil.jsonToNestedStringList("[[1700000000000,\"0.5\"]]").get(0).get(1));
        assertTrue(JsonUtil.parseToList("", BaseBean.class).isEmpty());
        assertEquals("中", JsonUtil.decodeUnicode("\\u4e2d"));
    }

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
