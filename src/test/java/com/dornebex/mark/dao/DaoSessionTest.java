package com.dornebex.mark.dao;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.dornebex.mark.home.model.HistoryPriceItemBean;
import com.dornebex.mark.wallet.model.FundFlowItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Records stored through the greenDAO session read back from the database as they were written. */
@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void fundFlowAndPriceHistoryRoundTrip() {
        DaoSession session = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "mark-test.db");
        FundFlowItemBean flow = new FundFlowItemBean(null, 1500L, null, "0.1", "SN-7", "USDT", "deposit", 1, 1700000000000L, "in");
        long id = session.getFundFlowItemBeanDao().insert(flow);
        session.getHistoryPriceItemBeanDao().insert(new HistoryPriceItemBean(1700000000000L, 42.5f));
        session.clear();

        FundFlowItemBean read = session.getFundFlowItemBeanDao().load(id);
        assertEquals(Long.valueOf(1500L), read.getAmount());
        assertEquals(null, read.getBalance());
        assertEquals("SN-7", read.getBiz_serial_number());
        assertEquals(1, read.getDirection());
        assertEquals(1700000000000L, read.getTimestamp());
        List<HistoryPriceItemBean> prices = session.getHistoryPriceItemBeanDao().loadAll();
        assertEquals(1, prices.size());
        assertEquals(42.5f, prices.get(0).getPrice(), 0f);
        session.getDatabase().close();
    }
}
