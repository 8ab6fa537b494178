package com.dornebex.mark.model_db;

import static org.junit.Assert.assertEquals;

import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_common.model.AppConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.core.AppConfigHelper;

/** The app config that the start fetches is kept in the app's Room database, one row however often it is saved. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppConfigBean found;

    /**
     * The database's file outlives the test (it is made under the Application that ApplicationUtils
     * first found, which later tests keep), so the config this test stores would be what later pages
     * read (the analysis pages' tabs follow its trade-analysis settings): the one found goes back.
     */
    @Before
    public void keep() {
        found = AppConfigHelper.loadConfig();
    }

    @After
    public void close() {
        if (found != null) AppConfigHelper.saveConfig(found);
        else AppDatabase.getDB().getAppConfigBeanDao().deleteAll();
        AppDatabase.getDB().close();
        // A closed Room database keeps its compiled statements: the next test starts with a new one,
        // as the app does on a new start.
        ReflectionHelpers.setStaticField(AppDatabase.class, "INSTANCE", null);
    }

    @Test
    public void appConfigIsCachedAndReadBackWithItsNestedColumns() {
        AppConfigBean config = JsonUtil.parseToBean("{\"id\":1,\"aip_agreement_url_str\":\"https://h/aip\","
                + "\"trade_analysis_config\":{\"volumes\":3,\"dots\":1}}", AppConfigBean.class);
        AppConfigHelper.saveConfig(config);
        AppConfigHelper.saveConfig(config);

        assertEquals(1, AppDatabase.getDB().getAppConfigBeanDao().queryBuilder().size());
        assertEquals("https://h/aip", AppConfigHelper.aipAgreementUrl());
        assertEquals(JsonUtil.toJson(config.getTrade_analysis_config()),
                JsonUtil.toJson(AppConfigHelper.loadConfig().getTrade_analysis_config()));
    }
}
