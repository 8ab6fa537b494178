/*
 * Builds a share card for one finished order and wraps it in a ShareBaseDialog. The constructor
 * reads an OrderItemBean to fill in the yield, name and participant number. It then writes one
 * income sentence, chosen by two things: whether the product name contains "-U", and how the
 * settle price compares with the purchase price. That sentence is written in the language that
 * LangUtil.getLang() reports, with part of it colored textColorWhite. showDialog and
 * setOnDismissListener only forward to the dialog field, which the constructor sets last.
 */
package app.order.dialog;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.common_base.dialog.ShareBaseDialog;
import com.dornebex.mark.model_invest.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.resource.CurrencyUtil;
import com.dornebex.frame.util.QRCodeUtil;

/**
 * 分享
 */
public class ShareProfitDialog {

    //dialog
    public ShareBaseDialog dialog;


    /**
     * The bean's numeric getters return strings that are parsed with new BigDecimal, so a null
     * value throws NullPointerException and a non-numeric one throws NumberFormatException.
     */
    public ShareProfitDialog(Activity orderDetailsActivity, OrderItemBean bean) {
        LayoutInflater inflater = orderDetailsActivity.getLayoutInflater();
        LinearLayout shareView = (LinearLayout) inflater.inflate(R.layout.share_u, null);
        ImageView topIv = shareView.findViewById(R.id.top_iv);
        // Language 1 gets the simplified-Chinese header image, 5 the traditional one, 2 the
        // Russian one, and any other value the English one.
        if (LangUtil.getLang() == 1) {
            topIv.setImageResource(R.drawable.share_profit_top_cn);
        } else if (LangUtil.getLang() == 5) {
            topIv.setImageResource(R.drawable.share_profit_top_cn_tw);
        } else if (LangUtil.getLang() == 2) {
            topIv.setImageResource(R.drawable.share_profit_top_cn_ru);
        } else {
            topIv.setImageResource(R.drawable.share_profit_top_en);
        }
        ImageView qrIv = shareView.findViewById(R.id.qr_iv);
        qrIv.setImageBitmap(QRCodeUtil.createQrBitmap(orderDetailsActivity));

        //收益率
        if (bean.isUsedCoupon()) {
            // With a coupon, the yield shown is year_profit plus coupon_year_rate/100, using
            // divideDown with scale 8. For example, year_profit "0.12" and coupon rate "3" give
            // 0.12 + 0.03 = "0.15".
            String trueIncome = DecimalUtils.toBigDecimal(bean.getYear_profit()).add(DecimalUtils.toBigDecimal(DecimalUtils.divideDown(bean.getCoupon_year_rate(), "100", 8))).toPlainString();
            TextView roiTv = shareView.findViewById(R.id.roi_tv);
            Applanga.r(roiTv, TextFormat.toPercentString(trueIncome));
        } else {
            TextView roiTv = shareView.findViewById(R.id.roi_tv);
            Applanga.r(roiTv, TextFormat.toPercentString(bean.getYear_profit()));
        }

        //产品名
        TextView nameTv = shareView.findViewById(R.id.name_tv);
        Applanga.r(nameTv, bean.getName());

        //第X参与者
        TextView numTv = shareView.findViewById(R.id.num_tv);
        // The share_num resource is used as a format string, and the order index is its only
        // argument.
        Applanga.r(numTv, String.format(Applanga.d(orderDetailsActivity.getResources(),R.string.share_num), bean.getIndex()));

        //赚取了****


        /**
         * U本位：申购价格<结算价格，就是赚取了。
         * 币本位：申购价格>结算价格，就是赚取了。
         */


            SpannableStringBuilder incomeMsg;
            // All three values are parsed before the branch because each of the four outcomes
            // below uses them.
            BigDecimal settlePrice = new BigDecimal(bean.getSettle_price());//结算价
            BigDecimal price = new BigDecimal(bean.getPrice());//申购价

            BigDecimal settleAmount = new BigDecimal(bean.getSettle_amount());//可转出数量

            // A name containing "-U" takes the U branch, which reads amount and pay_symbol. Every
            // other name takes the coin branch, which reads qty and base_currency.
            if (bean.getName().contains("-U")) {
                //u本位
                BigDecimal amount = new BigDecimal(bean.getAmount());//申购量

                if (settlePrice.compareTo(price) > 0) {//赚取了
                    //赚取了可转出数量-申购量
                    String holidayDay = bean.getHoldingDays();

                    // Income is settleAmount minus amount. For example, 1050.5 − 1000 = 50.5,
                    // which is then passed through formatEight.
                    String income = AmountFormat.formatEight(settleAmount.subtract(amount).toString());

                    String incomeLabel = CurrencyUtil.joinCurrencyLabel(income, bean.getPay_symbol());
                    if (LangUtil.getLang() == 1) {
                        incomeMsg = SpannableStringBuilder.valueOf(holidayDay + "天赚了" + incomeLabel);
                        // The span starts after the day count plus the three characters of "天赚了".
                        // For "30天赚了…" it runs from index 5 to the end, so only incomeLabel is
                        // colored.
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), String.valueOf(holidayDay).length() + 3, incomeMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (LangUtil.getLang() == 5) {
                        incomeMsg = SpannableStringBuilder.valueOf(holidayDay + "天賺了" + incomeLabel);
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), String.valueOf(holidayDay).length() + 3, incomeMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // DecimalUtils.compare is numeric, so "1" gets the singular "Day" and
                        // every other count gets "Days". The span covers only incomeLabel, which
                        // leads the sentence.
                        incomeMsg = SpannableStringBuilder.valueOf((DecimalUtils.compare(holidayDay, "1") == 0) ? incomeLabel + " Earned" + " in " + holidayDay + " Day" : incomeLabel + " Earned" + " in " + holidayDay + " Days");
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), 0, incomeLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {//购买了
                    String shoushu = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFour(bean.getAmount()), bean.getPay_symbol());
                    // The quotient keeps amount's scale and rounds HALF_UP. For example, 1000.00 ÷
                    // 0.03 = 33333.33. A zero settleAmount throws ArithmeticException.
                    String unitPrice = AmountFormat.formatUsd(amount.divide(settleAmount, RoundingMode.HALF_UP).toString());
                    if (LangUtil.getLang() == 1) {
                        //申购价格购买了单位量
                        String prefix = "以 " + unitPrice + "购买了 ";
                        incomeMsg = SpannableStringBuilder.valueOf(prefix + shoushu + " 的" + bean.getBase_currency());
                        // The span must start at prefix's length so only the amount-with-currency
                        // is coloured.
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), prefix.length(), prefix.length() + (shoushu).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (LangUtil.getLang() == 5) {
                        //申购价格购买了单位量
                        String prefix = "以 " + unitPrice + "購買了 ";
                        incomeMsg = SpannableStringBuilder.valueOf(prefix + shoushu + " 的" + bean.getBase_currency());
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), prefix.length(), prefix.length() + (shoushu).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        //申购价格购买了单位量
                        incomeMsg = SpannableStringBuilder.valueOf("Buy " + shoushu + " worth of " + bean.getBase_currency() + " for " + unitPrice);
                        // The offset 4 is the length of "Buy ", so only shoushu is colored.
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), 4, shoushu.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                //B本位
                BigDecimal quality = new BigDecimal(bean.getQty());//申购量
                // Income is counted here when settlePrice is below price, which is the opposite of
                // the U branch.
                if (settlePrice.compareTo(price) < 0) {//赚取了
                    String holidayDay = bean.getHoldingDays();
                    //赚取了可转出数量-申购量
                    String income = AmountFormat.formatEight(settleAmount.subtract(quality).toString());
                    // The label uses base_currency here, where the U branch uses pay_symbol.
                    String incomeLabel = CurrencyUtil.joinCurrencyLabel(income, bean.getBase_currency());
                    if (LangUtil.getLang() == 1) {
                        incomeMsg = SpannableStringBuilder.valueOf(holidayDay + "天赚了" + incomeLabel);
                        // Same offset as the U branch: the day-count length plus 3 skips "天赚了".
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), String.valueOf(holidayDay).length() + 3, incomeMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (LangUtil.getLang() == 5) {
                        incomeMsg = SpannableStringBuilder.valueOf(holidayDay + "天賺了" + incomeLabel);
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), String.valueOf(holidayDay).length() + 3, incomeMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        incomeMsg = SpannableStringBuilder.valueOf((DecimalUtils.compare(holidayDay, "1") == 0) ? incomeLabel + " Earned" + " in " + holidayDay + " Day" : incomeLabel + " Earned" + " in " + holidayDay + " Days");
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), 0, incomeLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {//卖出
                    String shoushu = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFour(bean.getQty()), bean.getBase_currency());
                    // The quotient takes settleAmount's scale and rounds HALF_UP. For example,
                    // 3000.00 ÷ 0.1 = 30000.00, which formatUsdInteger then formats. A zero qty
                    // throws ArithmeticException.
                    String unitPrice = AmountFormat.formatUsdInteger(settleAmount.divide(quality, RoundingMode.HALF_UP).toString());
                    if (LangUtil.getLang() == 1) {
                        String prefix = "以 " + unitPrice + "卖出了 ";
                        incomeMsg = SpannableStringBuilder.valueOf(prefix + shoushu);
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), prefix.length(), prefix.length() + (shoushu).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (LangUtil.getLang() == 5) {
                        String prefix = "以 " + unitPrice + "賣出了 ";
                        incomeMsg = SpannableStringBuilder.valueOf(prefix + shoushu);
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), prefix.length(), prefix.length() + (shoushu).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        incomeMsg = SpannableStringBuilder.valueOf(shoushu + " Sold for " + unitPrice);
                        // shoushu leads the English sentence, so the span runs from 0 to its
                        // length.
                        incomeMsg.setSpan(new ForegroundColorSpan(orderDetailsActivity.getResources().getColor(com.dornebex.mark.model_invest.R.color.textColorWhite)), 0, shoushu.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }


        TextView investMsgTv =  shareView.findViewById(R.id.money_tv);
        // Every branch above assigns incomeMsg, so it is always set by the time it reaches this
        // line.
        Applanga.r(investMsgTv, incomeMsg);


        // The dialog is built only after the view is fully filled, and both public methods depend
        // on this field.
        dialog = new ShareBaseDialog(shareView);



    }

    /**
     * 显示分享弹窗
     */
    public void showDialog(FragmentManager manager) {
        // The constructor must have completed, because this forwards to the dialog it created,
        // using the tag "-u".
        dialog.show(manager, "-u");
    }


    /**
     * 设置关闭回调
     */
    public void setOnDismissListener(BaseDialog.DismissListener dismissListener) {
        // The listener goes onto the dialog that already exists and can be attached before or
        // after showDialog.
        dialog.setOnDismissListener(dismissListener);
    }


}
