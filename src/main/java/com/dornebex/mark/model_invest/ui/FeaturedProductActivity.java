/*
 * Shows the detail page of a featured investment product and drives its buy flow. initView binds
 * every widget, then initData creates the presenter, passes it the launch extras and asks it for
 * the product detail. paddingProduct and paddingQuota, the FeaturedProductView callbacks, then
 * render the header, limits, banner, schedule and a bottom bar whose state is set by
 * updateBuyState. A countdown before the sale reloads the detail when it ends. The buy button goes
 * through login (request code 3003) and a pre-purchase check before opening
 * FeaturedPurchaseActivity.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.jaygoo.widget.RangeSeekBar;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_invest.model.FeaturedProductBean;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import app.resource.CurrencyUtil;
import app.resource.SupportHelper;
import app.resource.TimeUtils;
import app.navigation.AppRouter;
import app.invest.nav.callback.VerifyListener;
import app.invest.cache.ProductCategoryCache;
import app.invest.purchase.FeaturedProductPresenter;
import app.invest.view.FeaturedProductView;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 精选产品详情页
 */
@Route(path = "/model_invest/FeaturedProductActivity")
public class FeaturedProductActivity extends BaseActivity implements FeaturedProductView {

    /**
     * Points at the most recently created instance, set in onCreate, so the static finishActivity
     * can close it without keeping it alive; with several open instances only the last one is
     * reachable.
     */
    public static WeakReference<BaseActivity> activityRef;

    public FeaturedProductPresenter presenter;
    /**
     * At most one live timer is kept: updateBuyState cancels the old one before making a new one,
     * and onDestroy cancels and clears it.
     */
    public CountDownTimer countDownTimer;

    public LinearLayout headerLayout;
    public View filterView;
    public MediumTextView yieldText;
    public RegularTextView yieldKeyText;
    public ImageView currencyIcon;
    public MediumTextView tenorText;
    public MediumTextView tenorDaysText;
    public RegularTextView tenorKeyText;
    public View dividerView;
    public LinearLayout limitInfoLayout;
    public LinearLayout minLimitLayout;
    public RegularTextView minLimitKeyText;
    public MediumTextView minLimitText;
    public LinearLayout maxLimitLayout;
    public RegularTextView maxLimitKeyText;
    public MediumTextView maxLimitText;
    public LinearLayout quotaLimitLayout;
    public MediumTextView quotaLimitText;
    public ImageView interestRulesIcon;
    public RegularTextView interestRulesText;
    public ImageView depositIcon;
    public RegularTextView depositTimeText;
    public RegularTextView depositTimeDescText;
    public ImageView interestIcon;
    public RegularTextView interestTimeText;
    public RegularTextView interestTimeDescText;
    public ImageView settleIcon;
    public MediumTextView settleTimeText;
    public MediumTextView settleTimeDescText;
    public LinearLayout articleLayout;
    public LinearLayout bottomLayout;
    public RegularTextView timeDescText;
    public LinearLayout quotaLayout;
    public MediumTextView quotaText;
    public RegularTextView totalSubscribingText;
    public BoldTextView buyButton;
    public LinearLayout saleScheduleLayout;
    public RangeSeekBar progressBar;
    public MediumTextView saleScheduleText;
    public RegularTextView countdownText;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_featured_product;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites any reference to an earlier instance, so finishActivity always targets the
        // newest page.
        activityRef = new WeakReference<>(this);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.transfer);
    }

    @Override
    public void initData() {
        // The presenter must read the extras before loadProductDetail runs, since the load depends
        // on the product id and currency placed there by startActivity.
        presenter = new FeaturedProductPresenter(context, this);
        presenter.readArguments(getIntent().getExtras());
        presenter.loadProductDetail();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // The header back arrow only finishes the activity and does no other cleanup.
        setHeaderBackListener(this::closeActivity);
    }

    @Override
    public void initView() {
        headerLayout = findViewById(R.id.ll_featured_product_header);
        filterView = findViewById(R.id.viewFilter);

        // refreshLayout is an inherited field; pull-to-refresh simply reloads the product detail
        // through the presenter.
        refreshLayout = findViewById(R.id.swipe_featured_product);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // These helpers must run before any presenter callback, because the bind methods use the
        // fields they fill without null checks.
        initYieldViews();
        initInterestViews();
        initScheduleViews();

        articleLayout = findViewById(R.id.ll_featured_product_rules);
        // The rules row stays in the layout's default state here; paddingProduct makes it visible
        // only when the product has an article id.
        articleLayout.setOnClickListener(this::onRulesClick);

        initBottomViews();
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    // 初始化收益率、期限与限额区域的控件
    public final void initYieldViews() {
        yieldText = findViewById(R.id.tv_featured_product_yield);
        yieldKeyText = findViewById(R.id.tv_featured_product_yield_key);
        currencyIcon = findViewById(R.id.iv_featured_product_currency);
        tenorText = findViewById(R.id.tv_featured_product_tenor);
        tenorDaysText = findViewById(R.id.tv_featured_product_tenor_days);
        tenorKeyText = findViewById(R.id.tv_featured_product_tenor_key);
        dividerView = findViewById(R.id.line_featured_product_card_divide);
        limitInfoLayout = findViewById(R.id.ll_featured_product_limit_info);
        minLimitLayout = findViewById(R.id.ll_featured_product_min_limit);
        minLimitKeyText = findViewById(R.id.tv_featured_product_min_limit_key);
        minLimitText = findViewById(R.id.tv_featured_product_min_limit);
        maxLimitLayout = findViewById(R.id.ll_featured_product_max_limit);
        maxLimitKeyText = findViewById(R.id.tv_featured_product_max_limit_key);
        maxLimitText = findViewById(R.id.tv_featured_product_max_limit);
        quotaLimitLayout = findViewById(R.id.ll_featured_product_quota_limit);
        quotaLimitText = findViewById(R.id.tv_featured_product_quota_limit);
    }

    // 初始化收益规则区域的控件
    public final void initInterestViews() {
        interestRulesIcon = findViewById(R.id.iv_featured_product_interest_rules);
        interestRulesText = findViewById(R.id.tv_featured_product_interest_rules);
    }

    // 初始化流程日历区域的控件
    public final void initScheduleViews() {
        depositIcon = findViewById(R.id.iv_featured_procedures_deposit_time);
        depositTimeText = findViewById(R.id.tv_featured_procedures_deposit_time);
        depositTimeDescText = findViewById(R.id.tv_featured_procedures_deposit_time_desc);
        interestIcon = findViewById(R.id.iv_featured_procedures_interest_time);
        interestTimeText = findViewById(R.id.tv_featured_procedures_interest_time);
        interestTimeDescText = findViewById(R.id.tv_featured_procedures_interest_time_desc);
        settleIcon = findViewById(R.id.iv_featured_procedures_end_time);
        settleTimeText = findViewById(R.id.tv_featured_procedures_end_time);
        settleTimeDescText = findViewById(R.id.tv_featured_procedures_end_time_desc);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initBottomViews() {
        bottomLayout = findViewById(R.id.ll_featured_product_bottom);
        timeDescText = findViewById(R.id.tv_featured_product_time_desc);
        quotaLayout = findViewById(R.id.ll_featured_product_quota);
        quotaText = findViewById(R.id.tv_featured_product_quota);
        totalSubscribingText = findViewById(R.id.tvTotalSubscribing);

        buyButton = findViewById(R.id.tv_featured_product_buy_now);
        buyButton.setOnClickListener(this::onBuyClick);

        saleScheduleLayout = findViewById(R.id.ll_featured_product_sale_schedule);

        // 进度条仅用于展示，拦截触摸
        progressBar = findViewById(R.id.seek_featured_product);
        // The listener returns true, so it consumes every touch and the user cannot drag the bar;
        // progress changes only through setProgress in paddingQuota.
        progressBar.setOnTouchListener((v, event) -> true);

        saleScheduleText = findViewById(R.id.tv_featured_product_sale_schedule);
        countdownText = findViewById(R.id.tv_featured_product_start_time_countdown);
    }

    // 填充产品详情：统计上报、头部、限额、Banner、流程日历与购买按钮状态
    @Override
    public void paddingProduct(FeaturedProductBean bean) {
        // A null product closes the page instead of showing an empty screen.
        if (bean == null) {
            finish();
            return;
        }

        // 记录商品详情页曝光统计
        GATrackEventUtil.INSTANCE.start()
                .addParam("page_name", ActivityCollector.getActivityLabel(this))
                .addParam("class_name", "Trade")
                .addParam("product_level1", "finance")
                .addParam("product_level2", ProductCategoryCache.getEnShowName("14"))
                .addParam("product_code", bean.getId())
                .addParam("product_name", bean.getName())
                .addParam("source_page", ActivityCollector.getLast2TopActivityLabel())
                .sendEvent("product_detail_view");

        // Each bind step writes to separate widgets, so their order does not matter. The buy state
        // is set last because it depends on the product's sale flags.
        bindHeader(bean);
        bindPurchaseLimits(bean);
        bindBanner(bean);
        bindSchedule(bean);

        // The rules row is only ever made visible here and never hidden, so a later reload with an
        // empty article id leaves it as it was.
        if (!TextUtils.isEmpty(bean.getArticle_id())) {
            articleLayout.setVisibility(View.VISIBLE);
        }

        // The first render passes member as false; paddingQuota later re-renders with true once
        // quota data arrives.
        updateBuyState(bean, false);
    }

    // 渲染流程日历的时间、文字颜色与图标
    public final void bindSchedule(@NotNull FeaturedProductBean bean) {
        // Three timestamps drive the schedule: deposit start, interest start and settlement.
        // Deposit is shown as a date, the other two with minutes.
        long start = bean.getStart_time();
        long effect = bean.getProfit_time();
        long expire = bean.getSettle_time();
        depositTimeText.setText(TimeUtils.formatDate(start));
        interestTimeText.setText(TimeUtils.formatDateMinute(effect));
        settleTimeText.setText(TimeUtils.formatDateMinute(expire));
        // One snapshot of the current time is used for both comparisons, so the two stages cannot
        // disagree within one render. For example, a time after start but before profit_time gives
        // a finished deposit icon in body color and a pending, currency-specific interest icon in
        // dark text.
        long current = System.currentTimeMillis();
        String currency = bean.getCurrency();
        if (current < start) {
            // 存入未开始：深色文字，按币种显示图标
            depositTimeText.setTextColor(getColor(R.color.textColorLBDark));
            depositTimeDescText.setTextColor(getColor(R.color.textColorLBDark));
            // Only "BTC" and "ETH" get their own icons; any other currency falls back to the USDC
            // artwork.
            if (currency.equals("BTC")) {
                depositIcon.setImageResource(R.drawable.ic_schedule_deposit_btc);
            } else if (currency.equals("ETH")) {
                depositIcon.setImageResource(R.drawable.ic_schedule_deposit_eth);
            } else {
                depositIcon.setImageResource(R.drawable.ic_schedule_deposit_usdc);
            }
        } else {
            // 存入已开始：正文颜色，显示已完成图标
            depositTimeText.setTextColor(getColor(R.color.textColorBody));
            depositTimeDescText.setTextColor(getColor(R.color.textColorBody));
            depositIcon.setImageResource(R.drawable.ic_schedule_deposit_pass);
        }

        if (current < effect) {
            // 计息未开始：深色文字，按币种显示图标
            interestTimeText.setTextColor(getColor(R.color.textColorLBDark));
            interestTimeDescText.setTextColor(getColor(R.color.textColorLBDark));
            if (currency.equals("BTC")) {
                interestIcon.setImageResource(R.drawable.ic_schedule_interest_btc);
            } else if (currency.equals("ETH")) {
                interestIcon.setImageResource(R.drawable.ic_schedule_interest_eth);
            } else {
                interestIcon.setImageResource(R.drawable.ic_schedule_interest_usdc);
            }
        } else {
            // 计息已开始：正文颜色，显示已完成图标
            interestTimeText.setTextColor(getColor(R.color.textColorBody));
            interestTimeDescText.setTextColor(getColor(R.color.textColorBody));
            interestIcon.setImageResource(R.drawable.ic_schedule_interest_pass);
        }

        // The settlement stage is never compared with the current time; it always shows the
        // currency icon, with a USD-style icon for currencies other than BTC and ETH.
        if (currency.equals("BTC")) {
            settleIcon.setImageResource(R.drawable.ic_schedule_settle_btc);
        } else if (currency.equals("ETH")) {
            settleIcon.setImageResource(R.drawable.ic_schedule_settle_eth);
        } else {
            settleIcon.setImageResource(R.drawable.ic_usd_product_step_settled);
        }
    }

    // 渲染申购限额（最小/最大/整体），三项均为零时整块隐藏
    public final void bindPurchaseLimits(@NotNull FeaturedProductBean bean) {
        String currency = bean.getCurrency();
        String min = bean.getMin_purchase();
        String max = bean.getMax_purchase();
        String quota = bean.getInit_volume();
        // Both views are reset to visible first, because an earlier render on the same page may
        // have hidden them.
        limitInfoLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
        // When min and max are both zero, the whole block with its divider is hidden only if the
        // quota is also zero. For example, min "0", max "0", quota "1000" hides only the min and
        // max rows and shows the quota.
        if (DecimalUtils.isZero(min) && DecimalUtils.isZero(max)) {
            if (DecimalUtils.isZero(quota)) {
                limitInfoLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                return;
            } else {
                minLimitLayout.setVisibility(View.GONE);
                maxLimitLayout.setVisibility(View.GONE);
            }
        }

        if (DecimalUtils.isZero(min)) {
            minLimitLayout.setVisibility(View.GONE);
        } else {
            minLimitLayout.setVisibility(View.VISIBLE);
            // Amounts go through AmountFormat.formatEight and then get the currency label
            // attached.
            minLimitText.setText(CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(min), currency));
        }

        if (DecimalUtils.isZero(max)) {
            maxLimitLayout.setVisibility(View.GONE);
        } else {
            maxLimitLayout.setVisibility(View.VISIBLE);
            maxLimitText.setText(CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(max), currency));
        }

        if (DecimalUtils.isZero(quota)) {
            quotaLimitLayout.setVisibility(View.GONE);
        } else {
            quotaLimitLayout.setVisibility(View.VISIBLE);
            quotaLimitText.setText(CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(quota), currency));
        }
    }

    // 加载顶部 Banner 图与收益规则文案，图片宽高比适配屏幕宽度
    public final void bindBanner(@NotNull FeaturedProductBean bean) {
        String path = bean.getImg_url();
        // Glide loads the image as a Bitmap through the application context and starts it with
        // submit(), so the result is not bound to any view; the listener does all the display
        // work.
        Glide.with(ApplicationUtils.getApp()).asBitmap()
                .load(path)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Listener callbacks are posted to the UI thread before any view is
                        // touched. Returning false leaves Glide's own result handling in place.
                        runOnUiThread(() -> applyBanner(resource));
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // On failure the icon shows the bundled default banner and keeps its
                        // layout height.
                        runOnUiThread(() -> interestRulesIcon.setImageResource(R.drawable.ic_banner_default));
                        return false;
                    }

                    // 按原图宽高比重设 icon 高度
                    private void applyBanner(Bitmap bmp) {
                        int w = bmp.getWidth();
                        int h = bmp.getHeight();
                        // The available width is the screen width minus 30dp. For example, a
                        // 1080px screen at density 3 gives 1080 - 90 = 990, and a 750x300 image
                        // then gets a height of 990 * 0.4 = 396px.
                        int maxWidth = ScreenUtil.getScreenWidthPixels(context) - UnitUtil.dip2px(context, 30.0F);
                        // The cast to float before dividing matters; integer division h / w would
                        // give 0 for any image wider than it is tall.
                        interestRulesIcon.getLayoutParams().height = (int) ((float) maxWidth * ((float) h / w));
                        interestRulesIcon.setImageBitmap(bmp);
                    }
                })
                .submit();
        // The rules text is set at once and does not wait for the image to load.
        interestRulesText.setText(bean.getIncoming_rules());
    }

    // 倒计时与 UI 状态流转：未开售 → 进行中 → 售罄 → 暂停售卖
    public final void updateBuyState(@NotNull FeaturedProductBean bean, boolean member) {
        String currency = bean.getCurrency();
        // The currency color is reused for the countdown highlight, the progress bar and the quota
        // text.
        final int color = CurrencyUtil.getCurrencyColor(context, currency);

        // These three views are hidden first so that each state below shows only its own parts.
        // The checks run in order and the first match wins; if none matches, the bottom bar and
        // button keep whatever the last render set.
        saleScheduleLayout.setVisibility(View.GONE);
        quotaLayout.setVisibility(View.GONE);
        countdownText.setVisibility(View.GONE);

        if (bean.isWillSell()) {
            bottomLayout.setVisibility(View.VISIBLE);
            countdownText.setVisibility(View.VISIBLE);
            long leftTime = bean.getLeftTime();
            // A left time of zero shows no countdown and starts no timer, but the button still
            // shows the coming-soon state.
            if (leftTime == 0L) {
                countdownText.setVisibility(View.GONE);
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The timer ticks every second. Each tick reads the bean's remaining time again,
                // formats it as a clock and highlights it in the currency color after the prefix
                // string.
                countDownTimer = new CountDownTimer(leftTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String time = TimeUtils.formatClock(bean.getLeftTime());
                        countdownText.setText(TextFormat.highlightClickable(
                                getString(R.string.time_left_before_sale) + time,
                                time, color,
                                getResources().getDimensionPixelSize(R.dimen.fontSize13),
                                true, null
                        ));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends the detail is reloaded, so the next render can
                        // move the page into the selling state.
                        presenter.loadProductDetail();
                    }
                };
                countDownTimer.start();
            }
            // 按钮状态：未到销售时间
            buyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
            buyButton.setTextColor(getColor(R.color.textColorWhite));
            buyButton.setText(getString(R.string.sale_soon));
        } else if (bean.isSelling(member)) {
            bottomLayout.setVisibility(View.VISIBLE);

            progressBar.setProgressColor(color);
            saleScheduleText.setTextColor(color);

            quotaText.setTextColor(color);

            // 按钮状态：售卖中
            buyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_selector));
            buyButton.setTextColor(getColor(R.color.textColorWhite));
            buyButton.setText(getString(R.string.invest_now));
        } else if (bean.isSoldOut(member)) {
            bottomLayout.setVisibility(View.VISIBLE);
            // timeDescText is made visible in the sold-out and paused states but never hidden by
            // this method.
            timeDescText.setVisibility(View.VISIBLE);
            timeDescText.setText(bean.getSold_out_desc());

            // 按钮状态：已售罄
            buyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
            buyButton.setTextColor(getColor(R.color.textColorWhite));
            buyButton.setText(getString(R.string.sold_out));
        } else if (bean.isPauseSales()) {
            bottomLayout.setVisibility(View.VISIBLE);
            timeDescText.setVisibility(View.VISIBLE);
            timeDescText.setText(bean.getSold_out_desc());

            // 按钮状态：暂停销售
            buyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
            buyButton.setTextColor(getColor(R.color.textColorWhite));
            buyButton.setText(getString(R.string.pause_sale));
        }
    }

    @Override
    public void paddingQuota(String quota, float percent) {
        // The product comes from the presenter rather than a parameter, so a quota result that
        // arrives before any detail is ignored.
        FeaturedProductBean bean = presenter.getProduct();

        if (bean == null) return;

        // The buy state is refreshed with member set to true before the checks below, so it is
        // updated even when the quota data is rejected.
        updateBuyState(bean, true);

        // Returns early on an empty quota, a percent outside 0..100, or a product not on sale.
        // Because updateBuyState has just hidden the schedule and quota rows, they stay hidden in
        // that case.
        if (TextUtils.isEmpty(quota) || percent < 0 || percent > 100 || !presenter.isOnSale()) return;

        if (bean.isDisplay_process()) {
            saleScheduleLayout.setVisibility(View.VISIBLE);
            quotaLayout.setVisibility(View.VISIBLE);
            try {
                // For example, a percent of 42.5 sets the bar to 42.5 and passes "42.5" to
                // toPercentWithSign for the label.
                progressBar.setProgress(percent);
                saleScheduleText.setText(TextFormat.toPercentWithSign(Float.toString(percent)));
                quotaText.setText(CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(quota), presenter.getCurrency()));
            } catch (Exception e) {
                // On any exception only the progress row is hidden; the quota row keeps the
                // visibility set just above.
                saleScheduleLayout.setVisibility(View.GONE);
            }
        } else {
            totalSubscribingText.setVisibility(View.VISIBLE);
            // This local String shares its name with the quotaText field and hides it inside this
            // block. The amount comes from the product's initial volume, not from the quota
            // argument.
            String quotaText = CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatRange(bean.getInit_volume(), 8, 0),
                    bean.getCurrency());
            // The formatted amount is placed into the localized template, then highlighted in blue
            // at 12sp size.
            String text = String.format(context.getString(R.string.home_shark_total_subscribing), quotaText);

            totalSubscribingText.setText(
                    TextFormat.highlightClickable(
                            text,
                            quotaText,
                            context.getColor(R.color.textColorBlue),
                            context.getResources().getDimensionPixelSize(R.dimen.fontSize12),
                            true,
                            null
                    )
            );
        }
    }

    // 填充 Header 区：标题/币种主题色/收益率/货币 icon/tenor
    public final void bindHeader(FeaturedProductBean bean) {
        setPageTitle(bean.getName());
        String asset = bean.getCurrency();
        // The theme color depends on the currency; updateThemeColor ignores a result of 0.
        updateThemeColor(CurrencyUtil.getCurrencyColorOnBtcPage(context, asset));

        SpannableStringBuilder profitText = presenter.buildProfitText();
        // If the presenter cannot build the profit text, the yield view keeps its previous
        // content.
        if (profitText != null) {
            yieldText.setText(profitText);
        }

        CurrencyUtil.loadCurrencyIcon(context, asset, currencyIcon);

        String days = bean.getDays();
        // A tenor equal to one uses the singular "day" string, and any other value the plural.
        if (DecimalUtils.isOne(days)) {
            tenorDaysText.setText(getString(R.string.day));
        } else {
            tenorDaysText.setText(getString(R.string.days));
        }
        tenorText.setText(days + " ");
    }

    @Override
    public void updateThemeColor(int color) {
        // A color of 0 is treated as "no color" and leaves the status bar and header unchanged.
        if (color == 0) return;

        // The status bar, header and filter view all get the same color so the top area looks like
        // one block.
        setStatusBarColor(color, false);
        headerLayout.setBackgroundColor(color);
        filterView.setBackgroundColor(color);
    }

    private void onBuyClick(View v) {
        // Fast repeated taps are dropped before any check or navigation runs.
        if (isDoubleClick(v)) return;

        // Taps are ignored while the product is coming soon or not on sale, even though the button
        // is still shown.
        if (presenter.isComingSoon() || !presenter.isOnSale()) return;

        // 未登录时先跳转登录（requestCode=3003），已登录则进入购买前校验
        if (AppRouter.getUserService().needLogin()) {
            // Login is started for a result; onActivityResult picks it up under the same code 3003
            // and resumes the purchase check.
            toLoginResult(3003);
            return;
        }

        // The check key is "14_" plus the product tag; "14" is the same category id used for the
        // analytics event in paddingProduct.
        AppRouter.getVerifyService().verifyBeforePurchase(context,
                "14_" + presenter.getProduct().getProduct_tag(),
                getSupportFragmentManager(),
                new VerifyListener() {
                    @Override
                    public void onPrepare() {
                        showLoading();
                    }

                    @Override
                    public void onPass() {
                        dismissLoading();
                        // The purchase page receives the presenter's current product, so it sees
                        // the latest reloaded data.
                        FeaturedPurchaseActivity.startActivity(context, presenter.getProduct());
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        // On failure the loading dialog is dismissed; any error message is left to
                        // the verify service.
                        dismissLoading();
                    }
                }, true);
    }

    private void onRefresh() {
        presenter.loadProductDetail();
    }

    private void onRulesClick(View v) {
        SupportHelper.openArticle(context, presenter.getArticleId());
    }

    private void closeActivity(View v) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3003: // 登录
                // -1 is Activity.RESULT_OK. Availability is checked again because the sale state
                // may have changed during login; the verification flow then repeats the one in
                // onBuyClick.
                if (resultCode == -1 && presenter.isOnSale()) {
                    AppRouter.getVerifyService().verifyBeforePurchase(context,
                            "14_" + presenter.getProduct().getProduct_tag(),
                            getSupportFragmentManager(),
                            new VerifyListener() {
                                @Override
                                public void onPrepare() {
                                    showLoading();
                                }

                                @Override
                                public void onPass() {
                                    dismissLoading();
                                    FeaturedPurchaseActivity.startActivity(context, presenter.getProduct());
                                }

                                @Override
                                public void onFailed(int code, String error) {
                                    dismissLoading();
                                }
                            }, true);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from calling the presenter after the page is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped through Applanga.u before the activity uses it, so resources
        // and strings are looked up through that wrapper.
        super.attachBaseContext(Applanga.u(newBase));
    }

    public static void finishActivity() {
        // Does nothing when no instance was created or the last one has already been
        // garbage-collected.
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

    public static void startActivity(Context context, String productId, String currency) {
        // These two extras are what initData hands to presenter.readArguments.
        Intent intent = new Intent(context, FeaturedProductActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("currency", currency);
        context.startActivity(intent);
    }
}
