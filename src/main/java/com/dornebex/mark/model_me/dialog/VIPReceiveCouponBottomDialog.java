/*
 * Shows a bottom sheet confirming that a VIP coupon was received and offering to use it.
 * showCoupon stores the VIPAlertBean before showing, and initData turns it into the coupon card:
 * VIP styling, the yearly rate as the value, the template name or a fallback, and an expiry line.
 * The use button builds a CouponItemBean from the same bean, hands it to the coupons router's
 * toCouponScope, then closes the sheet.
 */
package com.dornebex.mark.model_me.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_coupons.arouter.CouponsRouterCommon;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_me.model.VIPAlertBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_me.R;

import app.decimal.TextFormat;
import app.resource.TagColorUtils;

/**
 * 成功领券
 */
public class VIPReceiveCouponBottomDialog extends BaseBottomDialog {

  public LinearLayout layoutAhead;
  public TextView valueView;
  public TextView typeView;
  public TextView nameView;
  public TextView conditionView;
  public TextView tipView;

  public VIPAlertBean alertBean;

  @Override
  public void resolveBundle(Bundle bundle) {

  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_vip_receive_coupon;
  }

  @Override
  public void initView(View view) {
    view.findViewById(R.id.iv_bottom_dialog_close).setOnClickListener(this::onCloseClick);

    layoutAhead = view.findViewById(R.id.layout_coupon_ahead);
    valueView = view.findViewById(R.id.tv_coupon_item_value);
    typeView = view.findViewById(R.id.tv_coupon_item_type);
    nameView = view.findViewById(R.id.tv_coupon_item_name);
    conditionView = view.findViewById(R.id.tv_coupon_item_condition);
    tipView = view.findViewById(R.id.tv_coupon_item_tip);
    ImageView getView = view.findViewById(R.id.iv_coupon_item_status);

    // The received-stamp image is picked by language code: 1 gives the _cn drawable, 5 gives the
    // _cn_tw one, and every other code gives the _en one.
    if (LangUtil.getLang() == 1) {
      getView.setImageResource(R.drawable.ic_coupon_received_cn);
    } else if (LangUtil.getLang() == 5) {
      getView.setImageResource(R.drawable.ic_coupon_received_cn_tw);
    } else {
      getView.setImageResource(R.drawable.ic_coupon_received_en);
    }

    TextView useView = view.findViewById(R.id.tv_vip_coupon_to_use);
    // The lambda passes useView itself, so isDoubleClick debounces by that button.
    useView.setOnClickListener(clickView -> onUseCouponClick(useView, clickView));
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void initData() {
    // Without a bean nothing is filled, and the layout keeps its own defaults.
    if (alertBean == null) {
      return;
    }
    // 30 sp and 24 sp are converted to pixels and handed to highlightByDelimiter as the max and
    // min sizes for the rate text.
    int maxSize = UnitUtil.sp2px(context, 30);
    int minSize = UnitUtil.sp2px(context, 24);
    layoutAhead.setBackgroundResource(R.drawable.ic_coupon_ahead_vip);
    TagColorUtils.setBackgroundFillColor(tipView, context.getColor(R.color.tipColorVIP));
    tipView.setTextColor(context.getColor(R.color.textColorVIP));
    Applanga.r(tipView, Applanga.d(context, R.string.vip));
    tipView.setVisibility(View.VISIBLE);

    Applanga.r(typeView, Applanga.d(context.getResources(), R.string.bonus_yield));
    Applanga.r(valueView, TextFormat.highlightByDelimiter(CouponsRouterCommon.INSTANCE.getImpl()
        .getShowYearRate(alertBean.getRate()), maxSize, minSize));

    String name = alertBean.getTemplate_name();
    // isEmpty covers both null and an empty string, so either one falls back to the member-only
    // coupon label.
    if (TextUtils.isEmpty(name)) {
      name = Applanga.d(context, R.string.member_only_coupon);
    }
    Applanga.r(nameView, name);

    String date = alertBean.getExpire_days();
    // The expiry text is the count, a space and the plural day word, formatted into
    // coupon_expiring_in_days. For example, "3" becomes "3 " followed by the days string.
    String preWord = String.format(Applanga.d(this, R.string.coupon_expiring_in_days),
        date + " " + Applanga.d(this, R.string.days));

    // Only the exact string "1" switches to the singular word. The check compares strings, so "01"
    // keeps the plural.
    if (date.equals("1")) {
      preWord = String.format(Applanga.d(this, R.string.coupon_expiring_in_days),
          date + " " + Applanga.d(this, R.string.day));
    }
    Applanga.r(conditionView, preWord);
  }

  @Override
  public void initWindow() {
    configWindowFixSize(Gravity.BOTTOM, -1, -2);
  }

  private void onCloseClick(View view) {
    dismiss();
  }

  private void onUseCouponClick(TextView useView, View v) {
    if (isDoubleClick(useView)) {
      return;
    }
    // Only the category list, product expiry days and extra are copied from the bean; every other
    // field of the new item is left unset.
    CouponItemBean item = new CouponItemBean();
    item.setCategory_num_list(alertBean.getCategoryList());
    item.setExpiry_day(alertBean.getProduct_expiry_days());
    item.setExtra(alertBean.getExtra());
    CouponsRouterCommon.INSTANCE.getImpl().toCouponScope(context, item);
    dismiss();
  }

  public void showCoupon(final FragmentManager fragmentManager, final VIPAlertBean alertBean) {
    this.alertBean = alertBean;
    super.showDialog(fragmentManager, null, "VIPReceiveCouponBottomDialog");
  }
}
