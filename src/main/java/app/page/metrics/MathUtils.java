/*
 * Cuts floats down to a given count of decimal places by trimming their decimal string; round
 * fixes that count at six.
 */
package app.page.metrics;

import java.math.BigDecimal;

/**
 * 该类主要用于进行一些数学计算，目前支持小数位数截取
 */
public class MathUtils {

    public static float round(float f) {
        return roundTo(f, 6);
    }

    /**
     * x为需要截取的浮点数，n为要保留的小数位数
     */
    public static float roundTo(float x, int n) {
        float result = x;
        // 分析合法输入
        if (n < 1) {
            return result;
        }

        try {
            // toPlainString avoids exponent notation, so 1.0E-5f becomes "0.000010"; NaN or
            // infinity makes BigDecimal throw, and the catch returns x unchanged.
            String tempString = new BigDecimal(String.valueOf(x)).toPlainString();
            int dotPos = tempString.indexOf('.');
            int largerPart = tempString.length() - dotPos - 1;

            if (dotPos >= 0 && largerPart > n) {
                // Cuts toward zero rather than rounding: 1.23456789f prints as "1.2345679", and
                // with n = 2, dotPos is 1 and nPoint 4, giving "1.23"; -1.239f gives "-1.23".
                int nPoint = dotPos + 1 + n;
                String resultStr = tempString.substring(0, nPoint);
                result = Float.parseFloat(resultStr);
            }
        } catch (Throwable e) {
        }

        return result;
    }

}
