package app.order.reinvest;

import android.text.TextUtils;

import com.dornebex.mark.api_common.model.ProductItemBean;

import app.decimal.AmountFormat;
import app.decimal.TextFormat;
import app.resource.TimeUtils;

public class ProductTextFormatter {
    /**
     * Fills the VAR_ placeholders from data. Empty input returns "" before data is read; otherwise
     * data must be non-null.
     */
    // The form the product screens call.
    public static String fillProductTemplate(String input, ProductItemBean data) { return formatCnInvestProductText(input, data); }

    public static String formatCnInvestProductText(String input, ProductItemBean data) {
        if (TextUtils.isEmpty(input)) return "";
        String result;

        // 替换 VAR_LINKED_PRICE（挂钩价格）
        result = input.replaceAll("VAR_LINKED_PRICE",
                AmountFormat.formatTwoFixed(data.getStriking_price()));

        // 替换 VAR_YIELD（收益率）
        result = result.replaceAll("VAR_YIELD",
                TextFormat.toPercentString(data.getReal_profits()));

        // 替换 VAR_KYC_LEVEL（KYC 等级）
        result = result.replaceAll("VAR_KYC_LEVEL",
                "KYC " + data.getKyc_limit());

        // 替换 VAR_DUE_DATE（到期日）
        result = result.replaceAll("VAR_DUE_DATE",
                TimeUtils.formatDate(data.getFinish_time()));

        return result;
    }
}
