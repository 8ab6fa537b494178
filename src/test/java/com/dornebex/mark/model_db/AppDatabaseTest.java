package com.dornebex.mark.model_db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_common.model.AppConfigBean;
import com.dornebex.mark.api_trade.model.BNLeverageBean;
import com.dornebex.mark.api_wallet.dao.WalletUserInfoBeanDao;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.core.AppConfigHelper;

/** Rows go into the app's Room database and come back through its DAOs. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @After
    public void close() {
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

    @Test
    public void walletUserAndLeverageRowsRoundTrip() {
        WalletUserInfoBean user = new WalletUserInfoBean();
        user.setUsername("alice");
        user.setTwofaGA(true);
        user.setDisable_large_withdraw_audit_affect_after(42L);
        WalletUserInfoBeanDao dao = AppDatabase.getDB().getWalletUserInfoBeanDao();
        dao.insert(user);
        WalletUserInfoBean back = dao.queryBuilder().get(0);
        assertEquals("alice", back.getUsername());
        assertTrue(back.isTwofaGA());
        assertEquals(42L, back.getDisable_large_withdraw_audit_affect_after());

        BNLeverageBean leverage = new BNLeverageBean();
        leverage.setSymbol("BTCUSDT");
        leverage.setReset(true);
        AppDatabase.getDB().getBNLeverageBeanDao().insertLeverageBean(leverage);
        AppDatabase.getDB().getBNLeverageBeanDao().insertLeverageBean(leverage);
        List<BNLeverageBean> rows = AppDatabase.getDB().getBNLeverageBeanDao().querySymbol("BTCUSDT");
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).isReset());
        assertTrue(rows.get(0).getId() != rows.get(1).getId());
    }
}
