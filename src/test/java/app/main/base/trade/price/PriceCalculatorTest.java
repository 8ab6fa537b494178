package app.main.base.trade.price;

import static org.junit.Assert.assertEquals;

import com.dornebex.mark.api_trade.model.QueryPairPriceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The convert page's slippage against the market index, from a quote's amounts. */
@RunWith(RobolectricTestRunner.class)
public class PriceCalculatorTest {

    private static QueryPairPriceBean.DataBean quote(String qtyBase, String qtyQuote) {
        QueryPairPriceBean.DataBean bean = new QueryPairPriceBean.DataBean();
        bean.setQty_base(qtyBase);
        bean.setQty_quote(qtyQuote);
        return bean;
    }

    @Test
    public void deviationOfAQuoteAndOfOneWhoseBaseRoundsToZero() {
        // 1 BTC quoted at 59 400 USDT against an index of 60 000: 1% (100 bps) off the index.
        assertEquals("100.0000", PriceCalculator.calcDeviationRate("60000", quote("1", "59400"), true));
        // 0.1 USDT buys less BTC than the pair's digits show, so the quote's base amount is 0.
        assertEquals("0", PriceCalculator.calcDeviationRate("60000", quote("0", "0.1"), true));
    }
}
