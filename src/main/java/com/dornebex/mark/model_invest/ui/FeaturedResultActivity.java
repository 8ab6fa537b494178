/*
 * Confirmation screen shown after a featured-product purchase. The caller passes the order bean
 * along with a ready-formatted yield and tenor string. initData reads them back into the views
 * found in initView and then has NotificationUtil check the notification permission. The back
 * arrow and the done button both simply finish the screen.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.NotificationUtil;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FeaturedOrderItemBean;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;

public class FeaturedResultActivity extends BaseActivity {

    public TextView nameText;
    public TextView purchaseTimeText;
    public TextView purchaseAmountText;
    public TextView yieldText;
    public TextView couponYieldText;
    public TextView tenorText;

    public TextView doneButton;

    /**
     * showYield and tenor are shown exactly as passed; this screen does no formatting on them.
     */
    public static void startActivity(Context context, FeaturedOrderItemBean orderItem, String showYield, String tenor) {
        Intent intent = new Intent(context, FeaturedResultActivity.class);
        intent.putExtra("orderItemBean", orderItem);
        intent.putExtra("showYield", showYield);
        intent.putExtra("tenor", tenor);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_featured_result;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // initData fills views found in initView, so it depends on initView having run first.
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing bean leave every view as the layout defines it and skip the
        // notification check.
        if (bundle == null) return;

        FeaturedOrderItemBean orderItem = (FeaturedOrderItemBean) bundle.getSerializable("orderItemBean");
        String showYield = bundle.getString("showYield");
        String tenor = bundle.getString("tenor");

        if (orderItem == null) return;

        Applanga.r(nameText, orderItem.getProduct_name());
        // Only the date of the purchase is shown here, while the record detail shows date and
        // minute.
        Applanga.r(purchaseTimeText, TimeUtils.formatDate(orderItem.getCreate_time()));
        Applanga.r(purchaseAmountText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(orderItem.getAmount()), orderItem.getCurrency()));
        Applanga.r(yieldText, showYield);

        // The coupon text is set only when the coupon is non-zero, and a value like "1.5" becomes
        // "+1.50". A zero coupon keeps the layout's own text.
        if (!DecimalUtils.isZero(orderItem.getCoupon_year())) {
            String couponStr = "+" + TextFormat.formatWithDecimals(orderItem.getCoupon_year(), 2);
            Applanga.r(couponYieldText, couponStr);
        }
        Applanga.r(tenorText, tenor);

        NotificationUtil.INSTANCE.checkNotificationPermission(this, getSupportFragmentManager());
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onHeaderBackClick);
        setPageTitle(Applanga.d(this, R.string.investment_result));
    }

    @Override
    public void initView() {
        nameText = findViewById(R.id.tv_featured_result_name);
        purchaseTimeText = findViewById(R.id.tv_featured_result_purchase_time);
        purchaseAmountText = findViewById(R.id.tv_featured_result_purchase_amount);
        yieldText = findViewById(R.id.tv_featured_result_yield);
        couponYieldText = findViewById(R.id.tv_featured_result_coupon_yield);
        tenorText = findViewById(R.id.tv_featured_result_tenor);

        doneButton = findViewById(R.id.tv_featured_result_done);
        doneButton.setOnClickListener(this::onDoneClick);
    }

    private void onHeaderBackClick(final View view) {
        finish();
    }

    private void onDoneClick(final View view) {
        // A quick second tap is dropped so finish is not called twice.
        if (isDoubleClick(doneButton)) {
            return;
        }

        finish();
    }

    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(Applanga.u(base));
    }
}
