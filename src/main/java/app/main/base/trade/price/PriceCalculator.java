/*
 * Decimal arithmetic for trade display strings: an order total from amount, rate and price, a
 * signed deviation of an entered price from the pair price in units of 1/10000, and a percent
 * formatter. Inputs go through DecimalUtils to BigDecimal, and results come back via
 * toPlainString.
 */
package app.main.base.trade.price;

import com.dornebex.mark.api_trade.model.QueryPairPriceBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.decimal.DecimalUtils;

public class PriceCalculator {

    /**
     * 计算总信息
     *
     * @param amount 数量
     * @param rate   比例
     * @param price  价格
     */
    public static String calcTotalAmount(final String amount, final String rate, final String price) {
        // A zero price gives an empty string rather than "0.00".
        if (DecimalUtils.isZero(price)) {
            return "";
        }
        BigDecimal bigAmount = DecimalUtils.toBigDecimal(amount);
        BigDecimal bigRate = DecimalUtils.toBigDecimal(rate);
        BigDecimal bigPrice = DecimalUtils.toBigDecimal(price);
        // The rate is divided by 10000 at 12 decimals and the result is truncated to 2 places. For
        // example, amount 100, rate 5000 and price 2 give 100×5000/10000 = 50, and 50 × 2 =
        // "100.00".
        return bigAmount.multiply(bigRate)
                .divide(DecimalUtils.toBigDecimal("10000"), 12, RoundingMode.DOWN)
                .multiply(bigPrice)
                .setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString();
    }

    /**
     * 计算价格偏离情况
     */
    public static String calcDeviationRate(final String price, final QueryPairPriceBean.DataBean bean, boolean isBuy) {
        BigDecimal mBigPrice = DecimalUtils.toBigDecimal(price);
        //基础币数量
        BigDecimal mBigQtyBase = DecimalUtils.toBigDecimal(bean.getQty_base());
        //计价币数量
        BigDecimal mBigQtyQuote = DecimalUtils.toBigDecimal(bean.getQty_quote());
        //行情币对价格为计价币数量除以基础币数量
        //如果价格或基础币数量为0
        if (mBigPrice.compareTo(BigDecimal.ZERO) == 0 || mBigQtyBase.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }
        BigDecimal mBigPairPrice = mBigQtyQuote.divide(mBigQtyBase, 12, RoundingMode.DOWN);
        //如果行情币对价格大于1
        if (mBigPairPrice.compareTo(BigDecimal.ONE) > 0) {
            if (mBigPrice.compareTo(BigDecimal.ONE) < 0) {
                mBigPrice = BigDecimal.ONE.divide(mBigPrice, 12, RoundingMode.DOWN);
            }
        } else {
            if (mBigPrice.compareTo(BigDecimal.ONE) > 0) {
                mBigPrice = BigDecimal.ONE.divide(mBigPrice, 12, RoundingMode.DOWN);
            }
        }
        //((当前价格-行情币对价格)/当前价格) * 10000
        return mBigPrice.subtract(mBigPairPrice)
                .divide(mBigPrice, 4, RoundingMode.DOWN)
                .multiply(DecimalUtils.toBigDecimal("10000"))
                .multiply(isBuy ? BigDecimal.ONE : BigDecimal.ONE.negate()).
                        toPlainString();
    }


    /**
     * 格式化百分比格式
     *
     * @param changeStr 数字值
     */
    public static String formatPercent(String changeStr) {
        return DecimalUtils.divideDown(changeStr, "100", 2) + "%";
    }

}
