/*
 * Shows two reinvest levels, steady and positive, with a small price chart whose indicator and
 * shaded band move when the selection changes. initData builds a ReinvestOptionsPresenter with
 * this screen as its view, restores the extras and loads the configuration; initOptions,
 * initSignalPosition and setSelectOption implement SignalPositionView to fill the screen.
 * Selection state lives both in the option views and in the presenter. Confirming returns the
 * selected plan id when a current plan id exists, and otherwise opens ReinvestPlanConfirmActivity,
 * whose result under request code 2006 is passed straight back. Exit finishes with result code
 * 2007, and a 2007 result from the confirm screen is forwarded the same way.
 */
package com.dornebex.mark.model_invest.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.ReinvestLevelBean;

import app.decimal.AmountFormat;
import app.decimal.TextFormat;
import app.invest.purchase.ReinvestOptionsPresenter;
import app.invest.view.SignalPositionView;
import app.order.reinvest.ProductStatusUtils;

/**
 * 选择策略计划页面
 * <p>
 * 展示 steady 与 positive 两个选项及价格图表，
 * 用户点击确认后返回已选计划或进入 {@link ReinvestPlanConfirmActivity}。
 */
public class SelectReinvestPlanActivity extends BaseActivity implements SignalPositionView {

    /**
     * requestCode 0 starts the screen without expecting a result; any other value needs an
     * Activity context. The code is also stored in the extras that initData hands to the
     * presenter, so it can be reused when the confirm screen is opened.
     */
    public static void startActivity(Context context, String productType, String currPlanId, int requestCode) {
        Intent order = new Intent(context, SelectReinvestPlanActivity.class);
        order.putExtra("productType", productType);
        order.putExtra("currPlanId", currPlanId);
        order.putExtra("requestCode", requestCode);
        if (requestCode == 0) {
            context.startActivity(order);
        } else {
            ((Activity) context).startActivityForResult(order, requestCode);
        }
    }

    @Override
    public int getStatusBarColor() {
        return super.getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_select_reinvest_plan;
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setPageTitle(Applanga.d(this, R.string.select_reinvest_plan));
        setHeaderBackListener(this::onBackClick);
        setRight(Applanga.d(this, R.string.exit));
        mTvRight.setTextColor(getColor(R.color.textColorLBLight));
        setRightClickListener(this::onExitClick);
    }

    /**
     * Finishes with result code 2007 and no data, the same code onActivityResult forwards when the
     * confirm screen exits.
     */
    private void onExitClick(View view) {
        setResult(2007);
        finish();
    }

    @Override
    public void initData() {
        // The presenter restores its state from the extras put by startActivity before it loads
        // the reinvest configuration.
        reinvestPlanHelper = new ReinvestOptionsPresenter(this);
        reinvestPlanHelper.restoreState(getIntent().getExtras());
        reinvestPlanHelper.loadReinvestConfig();
    }

    @Override
    public void initView() {
        // Binds the chart and price views and then the option views; initOptions,
        // initSignalPosition and setSelectOption touch these fields, so they must be bound before
        // any of those run.
        typeText = findViewById(R.id.tv_select_reinvest_plan_type);
        aboveChartView = findViewById(R.id.view_select_reinvest_plan_above);
        belowChartView = findViewById(R.id.view_select_reinvest_plan_below);
        linkedPriceLayout = findViewById(R.id.ll_select_reinvest_plan_linked_price);
        currPriceIcon = findViewById(R.id.iv_select_reinvest_plan_curr_price);
        linkedPriceAbove = findViewById(R.id.tv_select_reinvest_plan_left_above);
        linkedPriceBelow = findViewById(R.id.tv_select_reinvest_plan_left_below);
        paybackAboveText = findViewById(R.id.tv_select_reinvest_plan_above_payback);
        paybackAboveArrow = findViewById(R.id.iv_select_reinvest_plan_above_arrow);
        paybackBelowText = findViewById(R.id.tv_select_reinvest_plan_below_payback);
        paybackBelowArrow = findViewById(R.id.iv_select_reinvest_plan_below_arrow);
        initOptionViews();
        confirmButton = findViewById(R.id.tv_select_reinvest_plan_confirm);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    public final void initOptionViews() {
        steadyOption = findViewById(R.id.ll_select_reinvest_plan_steady);
        steadyDescText = findViewById(R.id.tv_select_reinvest_plan_steady_desc);
        steadyCheckIcon = findViewById(R.id.iv_select_reinvest_plan_steady);
        positiveOption = findViewById(R.id.ll_select_reinvest_plan_positive);
        positiveDescText = findViewById(R.id.tv_select_reinvest_plan_positive_desc);
        positiveCheckIcon = findViewById(R.id.iv_select_reinvest_plan_positive);
        steadyOption.setOnClickListener(this::onSteadyClick);
        positiveOption.setOnClickListener(this::onPositiveClick);
    }

    /**
     * 填充两个选项的说明文案，没有对应档位时隐藏该选项，默认选中 steady。
     */
    @Override
    public void initOptions() {
        // Both levels use the same text builder: product types "3" and "9" take the
        // reinvest_strategy_usd_desc template and all others reinvest_strategy_desc. The formatted
        // price difference is highlighted in blue at the fontSize13 dimension.
        ReinvestLevelBean steadyLevel = reinvestPlanHelper.getSteadyLevel();
        ReinvestLevelBean positiveLevel = reinvestPlanHelper.getPositiveLevel();
        if (steadyLevel != null) {
            String diffPrice = AmountFormat.formatPrice(steadyLevel.getDiff_price());
            String yearRate = TextFormat.toPercentWithSign(steadyLevel.getYear_rate());
            String desc = !reinvestPlanHelper.getProductType().equals("3") && !reinvestPlanHelper.getProductType().equals("9")
                    ? String.format(Applanga.d(context, R.string.reinvest_strategy_desc), diffPrice, yearRate)
                    : String.format(Applanga.d(context, R.string.reinvest_strategy_usd_desc), diffPrice, yearRate);
            Applanga.r(steadyDescText,
                    TextFormat.highlightText(desc, diffPrice, getColor(R.color.textColorBlue),
                            getResources().getDimensionPixelSize(R.dimen.fontSize13), true, null));
        } else {
            steadyOption.setVisibility(View.GONE);
        }
        if (positiveLevel != null) {
            String diffPrice = AmountFormat.formatPrice(positiveLevel.getDiff_price());
            String yearRate = TextFormat.toPercentWithSign(positiveLevel.getYear_rate());
            String desc = !reinvestPlanHelper.getProductType().equals("3") && !reinvestPlanHelper.getProductType().equals("9")
                    ? String.format(Applanga.d(context, R.string.reinvest_strategy_desc), diffPrice, yearRate)
                    : String.format(Applanga.d(context, R.string.reinvest_strategy_usd_desc), diffPrice, yearRate);
            Applanga.r(positiveDescText,
                    TextFormat.highlightText(desc, diffPrice, getColor(R.color.textColorBlue),
                            getResources().getDimensionPixelSize(R.dimen.fontSize13), true, null));
        } else {
            positiveOption.setVisibility(View.GONE);
        }
        setSelectOption("steady");
    }

    /**
     * 根据类型设置指示器位置和图表背景。
     */
    @Override
    public void initSignalPosition(String signal) {
        // An empty or null signal hides the indicator and both price labels and leaves the chart
        // bands unchanged.
        if (TextUtils.isEmpty(signal)) {
            linkedPriceLayout.setVisibility(View.GONE);
            currPriceIcon.setVisibility(View.GONE);
            linkedPriceAbove.setVisibility(View.GONE);
            linkedPriceBelow.setVisibility(View.GONE);
            return;
        }
        // All positions are multiples of one 27.5 dp step, with labels placed 10 dp and the
        // linked-price layout 20 dp above their anchor. For "3" and "9" the current price sits at
        // one step and the linked price at three, so with a 55 px step the layout lands at 165 px
        // minus 20 dp.
        int paddingHeight = UnitUtil.dip2px(context, 27.5f);
        if (signal.equals("3") || signal.equals("9")) {
            Applanga.r(linkedPriceAbove, Applanga.d(this, R.string.linked_price));
            linkedPriceAbove.setTextColor(getColor(R.color.textColorBlue));
            Applanga.r(linkedPriceBelow, Applanga.d(this, R.string.spot_price));
            int calHeight = paddingHeight;
            currPriceIcon.setTranslationY(calHeight);
            linkedPriceBelow.setTranslationY(calHeight - UnitUtil.dip2px(context, 10f));
            calHeight = paddingHeight * 3;
            linkedPriceLayout.setTranslationY(calHeight - UnitUtil.dip2px(context, 20f));
            linkedPriceAbove.setTranslationY(calHeight - UnitUtil.dip2px(context, 10f));
            // For these types the lower band is shaded and one step tall, while the other branch
            // shades the upper band instead.
            belowChartView.setBackgroundColor(getColor(R.color.bgGrayF2));
            belowChartView.getLayoutParams().height = paddingHeight;

            paybackAboveText.setTextColor(getColor(R.color.textColorBlue));
            Applanga.r(paybackAboveText, String.format(Applanga.d(this, R.string.reinvest_chart_payback_auto_desc), ""));
            paybackAboveArrow.setImageResource(R.drawable.ic_reinvest_arrow_up_blue);

            paybackBelowText.setTextColor(getColor(R.color.textColorBody));
            if (signal.equals("3")) {
                Applanga.r(paybackBelowText, String.format(Applanga.d(this, R.string.reinvest_chart_payback_exit_desc), ""));
            } else {
                Applanga.r(paybackBelowText, String.format(Applanga.d(this, R.string.reinvest_chart_payback_exit_desc), ""));
            }
            paybackBelowArrow.setImageResource(R.drawable.ic_reinvest_arrow_down_gray);
        } else {
            Applanga.r(linkedPriceAbove, Applanga.d(this, R.string.linked_price));
            linkedPriceAbove.setTextColor(getColor(R.color.textColorBlue));
            Applanga.r(linkedPriceBelow, Applanga.d(this, R.string.spot_price));
            // Here the positions swap: the current price sits at three steps and the linked price
            // at one. The auto-reinvest text and blue arrow move to the lower row, with its
            // placeholder filled by alternateCurrencyNameOf for the product type.
            int calHeight = paddingHeight * 3;
            currPriceIcon.setTranslationY(calHeight);
            linkedPriceBelow.setTranslationY(calHeight - UnitUtil.dip2px(context, 10f));
            calHeight = paddingHeight;
            linkedPriceLayout.setTranslationY(calHeight - UnitUtil.dip2px(context, 20f));
            linkedPriceAbove.setTranslationY(calHeight - UnitUtil.dip2px(context, 10f));
            aboveChartView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_light_gray_tr2));
            aboveChartView.getLayoutParams().height = paddingHeight;

            paybackAboveText.setTextColor(getColor(R.color.textColorBody));
            Applanga.r(paybackAboveText, String.format(Applanga.d(this, R.string.reinvest_chart_payback_exit_desc), ""));
            paybackAboveArrow.setImageResource(R.drawable.ic_reinvest_arrow_up_gray);

            paybackBelowText.setTextColor(getColor(R.color.textColorBlue));
            Applanga.r(paybackBelowText, String.format(Applanga.d(this, R.string.reinvest_chart_payback_auto_desc), ProductStatusUtils.alternateCurrencyNameOf(reinvestPlanHelper.getProductType())));
            paybackBelowArrow.setImageResource(R.drawable.ic_reinvest_arrow_down_blue);
        }
    }

    /**
     * Tapping the option that is already selected returns early, so neither the selection nor the
     * animation is replayed.
     */
    private void onSteadyClick(View view) {
        if (steadyOption.isSelected()) {
            return;
        }
        setSelectOption("steady");
    }

    private void onPositiveClick(View view) {
        if (positiveOption.isSelected()) {
            return;
        }
        setSelectOption("positive");
    }

    /**
     * For "steady" or "positive" this updates the check icons, selected states, type label and the
     * presenter's selection. Any other level changes none of these but still animates, toward the
     * positive offset that calculateIndicatorOffset returns for it.
     */
    @Override
    public void setSelectOption(String level) {
        if (level.equals("steady")) {
            steadyOption.setSelected(true);
            steadyCheckIcon.setVisibility(View.VISIBLE);
            positiveOption.setSelected(false);
            positiveCheckIcon.setVisibility(View.INVISIBLE);
            Applanga.r(typeText, Applanga.d(this, R.string.reinvest_steady_type));
            reinvestPlanHelper.setSelectedOption(level);
        } else if (level.equals("positive")) {
            steadyOption.setSelected(false);
            steadyCheckIcon.setVisibility(View.INVISIBLE);
            positiveOption.setSelected(true);
            positiveCheckIcon.setVisibility(View.VISIBLE);
            Applanga.r(typeText, Applanga.d(this, R.string.reinvest_positive_type));
            reinvestPlanHelper.setSelectedOption(level);
        }
        animateSelection(level);
    }

    /**
     * 选中选项时的动画效果：价格指示器位置平移 + 图表高度过渡
     */
    public final void animateSelection(String level) {
        // Both translations start from the layout's current position, and the label starts 10 dp
        // below it, the same gap initSignalPosition set. The band height animates from its
        // measured height over the same 300 ms. For the special category the lower band targets
        // 110 dp minus the offset, so steady in types 3/9 gives 110 − 82.5 = 27.5 dp, the height
        // initSignalPosition gave it.
        float originY = linkedPriceLayout.getTranslationY();
        int offset = calculateIndicatorOffset(level);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(linkedPriceLayout, "translationY",
                originY, offset - UnitUtil.dip2px(context, 20f));
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(linkedPriceAbove, "translationY",
                originY + UnitUtil.dip2px(context, 10f), offset - UnitUtil.dip2px(context, 10f));
        int originHeight;
        if (reinvestPlanHelper.isSpecialCategory()) {
            originHeight = belowChartView.getHeight();
            offset = UnitUtil.dip2px(context, 110.0f) - offset;
        } else {
            originHeight = aboveChartView.getHeight();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(originHeight, offset).setDuration(300L);
        valueAnimator.addUpdateListener(this::onHeightAnimationUpdate);
        valueAnimator.start();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim1, anim2);
        animatorSet.setDuration(300L);
        animatorSet.start();
    }

    /**
     * 计算指标位置偏移量（动画目标值）
     * 类型 3/9：steady=3×padding, positive=2×padding；其他：steady=1×padding, positive=2×padding
     */
    public final int calculateIndicatorOffset(String level) {
        // Reads the product type from the presenter rather than the signal passed to
        // initSignalPosition. For a 55 px step, steady returns 165 in types 3/9 and 55 otherwise,
        // and positive returns 110 in both.
        int baseOffset = UnitUtil.dip2px(context, 27.5f);
        String signal = reinvestPlanHelper.getProductType();
        if (signal.equals("3") || signal.equals("9")) {
            if (level.equals("steady")) {
                return 3 * baseOffset;
            }
            return baseOffset * 2;
        }
        if (level.equals("steady")) {
            return baseOffset;
        }
        return baseOffset * 2;
    }

    private void onHeightAnimationUpdate(ValueAnimator animator) {
        // Writes each animated value into the band's layout params and requests layout. This picks
        // the same band whose start height animateSelection read, because both test
        // isSpecialCategory.
        if (reinvestPlanHelper.isSpecialCategory()) {
            belowChartView.getLayoutParams().height = (Integer) animator.getAnimatedValue();
            belowChartView.requestLayout();
        } else {
            aboveChartView.getLayoutParams().height = (Integer) animator.getAnimatedValue();
            aboveChartView.requestLayout();
        }
    }

    private void onConfirmClick(View view) {
        // Repeated taps caught by isDoubleClick are ignored. With a current plan id, the chosen id
        // goes straight back as selectedReinvestPlanId under RESULT_OK; without one, the confirm
        // screen opens and this screen stays open to relay its result.
        if (isDoubleClick(confirmButton)) {
            return;
        }
        if (reinvestPlanHelper.hasCurrentPlanId()) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("selectedReinvestPlanId", reinvestPlanHelper.getSelectedPlanId());
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            ReinvestPlanConfirmActivity.startActivity(context,
                    reinvestPlanHelper.getProductType(),
                    reinvestPlanHelper.getSelectedLevel(),
                    reinvestPlanHelper.isSteadySelected(),
                    reinvestPlanHelper.getRequestCode());
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2006 is relayed: RESULT_OK passes the confirm screen's data through
        // unchanged and 2007 is forwarded without data, while any other result keeps this screen
        // open.
        if (requestCode == 2006) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            } else if (resultCode == 2007) {
                setResult(2007);
                finish();
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Holds the restored extras, the loaded levels and the current selection; it is created in
     * initData.
     */
    public ReinvestOptionsPresenter reinvestPlanHelper;
    public TextView typeText;
    /**
     * The two chart bands, of which the one chosen by isSpecialCategory has its height animated on
     * selection.
     */
    public View aboveChartView;
    public View belowChartView;
    /**
     * Its current translationY is the starting point of each selection animation.
     */
    public LinearLayout linkedPriceLayout;
    public ImageView currPriceIcon;
    public TextView linkedPriceAbove;
    public TextView linkedPriceBelow;
    public TextView paybackAboveText;
    public ImageView paybackAboveArrow;
    public TextView paybackBelowText;
    public ImageView paybackBelowArrow;
    public LinearLayout steadyOption;
    public TextView steadyDescText;
    public ImageView steadyCheckIcon;
    public LinearLayout positiveOption;
    public TextView positiveDescText;
    public ImageView positiveCheckIcon;
    public TextView confirmButton;
}
