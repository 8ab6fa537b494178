/*
 * Builds a share card for an investment product and wraps it in a ShareBaseDialog. The constructor
 * does all the work. It fills in the yield and unit price, maps the product id to a coin image and
 * label, and works out the expected profit from the settle rate and quantity. It then writes a
 * sentence in the language that LangUtil.getLang() reports and adds a QR bitmap. showDialog and
 * setOnDismissListener only forward to the dialog that the constructor stores in the public field.
 */
package app.order.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.common_base.dialog.ShareBaseDialog;
import com.dornebex.mark.model_invest.R;

import java.math.BigDecimal;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import com.dornebex.frame.util.QRCodeUtil;

/**
 * The dialog field is assigned only as the constructor's last step, so it is null only if
 * construction threw before that point.
 */
public class ShareProductDialog {

    //dialog
    public ShareBaseDialog dialog;


    /**
     * Every input arrives as a string, and product_name is an id rather than a display name.
     * settle_rate may carry a "%" sign and, in language 2, a comma as the decimal separator.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ShareProductDialog(Activity shareProductActivity,
                              String yield,
                              String days,
                              String settle_rate,
                              String qty,
                              String unit_price,
                              String product_name) {
        // Inflating with a null parent leaves the view detached, and ShareBaseDialog becomes its
        // host at the end.
        LinearLayout shareView = (LinearLayout) shareProductActivity.getLayoutInflater().inflate(R.layout.share_product, null);
        TextView roiTv = shareView.findViewById(R.id.roi_tv);
        // The yield goes to TextFormat.spanAfterPercent together with 38dp and 20dp, both
        // converted to pixels for this activity.
        Applanga.r(roiTv, TextFormat.spanAfterPercent(yield, UnitUtil.dip2px(shareProductActivity, 38), UnitUtil.dip2px(shareProductActivity, 20)));
        TextView price = shareView.findViewById(R.id.linked_price_tv);
        Applanga.r(price, unit_price);

        StringBuilder str = new StringBuilder();
        // Switching on a String throws NullPointerException when product_name is null. Ids 3, 9,
        // 36 and 20 all become "USDC" but get different images, and any id not listed falls
        // through to the BTC image and label.
        switch (product_name) {
            case "18":
                //bch
                ((ImageView) shareView.findViewById(R.id.centent_iv)).setImageResource(R.drawable.share_bch);
                product_name = "BCH";
                break;
            case "7":
                //eth
                ((ImageView) shareView.findViewById(R.id.centent_iv)).setImageResource(R.drawable.share_eth);
                product_name = "ETH";
                break;
            case "35":
                //sol
                ((ImageView) shareView.findViewById(R.id.centent_iv)).setImageResource(R.drawable.share_sol);
                product_name = "SOL";
                break;
            case "3":
                //us
                ((ImageView) shareView.findViewById(R.id.centent_iv)).setImageResource(R.drawable.share_btc_u);
                product_name = "USDC";
                break;
            case "9":
                //usc
                ((ImageView) shareView.findViewById(R.id.centent_iv)).setImageResource(R.drawable.share_eth_u);
                product_name = "USDC";
                break;
            case "36":
                //usc
                ((ImageView) shareView.findViewById(R.id.centent_iv)).setImageResource(R.drawable.share_sol_u);
                product_name = "USDC";
                break;
            case "20":
                //usc
                ((ImageView) shareView.findViewById(R.id.centent_iv)).setImageResource(R.drawable.share_bch_u);
                product_name = "USDC";
                break;

            default:
                //btc
                ((ImageView) shareView.findViewById(R.id.centent_iv)).setImageResource(R.drawable.share_btc);
                product_name = "BTC";
                break;

        }

        //获取收益
        TextView descTv = shareView.findViewById(R.id.desc_tv);

        // Stripping "%" must come before parsing, so "12.5%" becomes "12.5".
        settle_rate = settle_rate.replace("%", "");
        if (LangUtil.getLang() == 2) {
            //俄文逗号转换句号再来计算
            settle_rate = settle_rate.replace(",", ".");
        }
        //利润=申购量*预计参考年化利率/100
        BigDecimal divide = DecimalUtils.toBigDecimal(settle_rate).divide(new BigDecimal(100));
        // Worked example: settle_rate "12.5%" gives 12.5, divided by 100 that is 0.125, and times
        // qty "1000" the profit is 125.000.
        BigDecimal profitBigD = divide.multiply(DecimalUtils.toBigDecimal(qty));

        /**
         * USDC holds two decimal places, and all other coins hold four decimal places
         */
        String profit;
        // The switch has already replaced product_name with its label, so this test sees "USDC"
        // for all four USDC ids and keeps 2 decimals, while every other coin keeps 4.
        if (product_name.equals("USDC")) {
            profit = TextFormat.formatDecimal(profitBigD, 2);
        } else {
            profit = TextFormat.formatDecimal(profitBigD, 4);
        }

        // This reverses the earlier comma-to-dot swap, so Russian users see "125,00" instead of
        // "125.00".
        if (LangUtil.getLang() == 2) {
            //俄文逗号转换成句号显示
            profit = profit.replace(".", ",");
        }

        String qtyStr = AmountFormat.formatMaxDigits(qty, 2);
        // Languages 1 and 5 also resize the description text to 17, while language 2 and the
        // English fallback keep the layout's size.
        if (LangUtil.getLang() == 1) {
            ((ImageView) shareView.findViewById(R.id.top_iv)).setImageResource(R.drawable.share_title_cn);
            str.append("投资 ").append(qtyStr).append(" ").append(product_name).append("\n").append(days).append("天后赚 ").append(profit).append(" ").append(product_name);
            descTv.setTextSize(17);
        } else if (LangUtil.getLang() == 5) {
            ((ImageView) shareView.findViewById(R.id.top_iv)).setImageResource(R.drawable.share_title_cn_tw);
            str.append("投資 ").append(qtyStr).append(" ").append(product_name).append("\n").append(days).append("天後賺 ").append(profit).append(" ").append(product_name);
            descTv.setTextSize(17);
        } else if (LangUtil.getLang() == 2) {
            ((ImageView) shareView.findViewById(R.id.top_iv)).setImageResource(R.drawable.share_title_ru);
            str.append("Инвестиция ").append(qtyStr).append(" ").append(product_name).append("\n").append("Заработок ").append(profit).append(" ").append(product_name).append(" за ").append(days).append(" День");
        } else {
            ((ImageView) shareView.findViewById(R.id.top_iv)).setImageResource(R.drawable.share_title_en2);
            str.append("Invest ").append(qtyStr).append(" ").append(product_name).append("\n").append("Earn ").append(profit).append(" ").append(product_name).append(" after ").append(days).append(" day");
            // This compares strings, so the plural "s" is added for any days value other than the
            // exact strings "0" and "1".
            if (!"0".equals(days) && !"1".equals(days)) {
                //非0和1
                str.append("s");
            }
        }
        // A StringBuilder is passed straight to Applanga.r as the text.
        Applanga.r(descTv, str);


        ImageView qrIv = shareView.findViewById(R.id.qr_iv);
        // The QR bitmap depends only on the activity, not on any product argument.
        qrIv.setImageBitmap(QRCodeUtil.createQrBitmap(shareProductActivity));
        dialog = new ShareBaseDialog(shareView);

    }

    /**
     * 显示分享弹窗
     */
    public void showDialog(FragmentManager manager) {
        // The constructor must have completed, because this forwards to the dialog it created.
        dialog.show(manager, "");
    }


    /**
     * 设置关闭回调
     */
    public void setOnDismissListener(BaseDialog.DismissListener dismissListener) {
        // The listener is set on the dialog that already exists and can be attached before or
        // after showDialog.
        dialog.setOnDismissListener(dismissListener);
    }


}
