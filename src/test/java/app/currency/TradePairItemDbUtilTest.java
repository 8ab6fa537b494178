package app.currency;

import static org.junit.Assert.assertEquals;

import com.dornebex.mark.api_trade.model.TradePairItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The counter currency that the convert page pairs a chosen currency with, from the stored pairs. */
@RunWith(RobolectricTestRunner.class)
public class TradePairItemDbUtilTest {

    private static TradePairItemBean pair(String base, String quote) {
        TradePairItemBean bean = new TradePairItemBean();
        bean.setBase_currency(base);
        bean.setQuote_currency(quote);
        bean.setPair(base + quote);
        return bean;
    }

    @Test
    public void aCurrencyIsNeverItsOwnCounterCurrency() {
        List<TradePairItemBean> stored = TradePairItemDbUtil.queryTradePairItems();
        try {
            TradePairItemDbUtil.saveTradePairItems(Arrays.asList(pair("BTC", "USDT"), pair("ETH", "USDT"), pair("ETH", "BTC")));
            assertEquals("USDT", TradePairItemDbUtil.findCurrencyChoice("ETH").getCurrency());
            // USDT is quoted against BTC and ETH: BTC comes before ETH, and USDT itself is not a choice.
            assertEquals("BTC", TradePairItemDbUtil.findCurrencyChoice("USDT").getCurrency());
        } finally {
            TradePairItemDbUtil.saveTradePairItems(stored == null ? new ArrayList<>() : stored);
        }
    }
}
