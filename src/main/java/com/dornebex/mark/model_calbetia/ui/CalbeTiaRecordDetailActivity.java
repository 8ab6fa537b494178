/*
 * Shows one time-deposit order. initData creates an OrderDetailPresenter from the launch extras
 * and asks it for the order and its agreement PDFs. The presenter answers through the
 * RenewalDetailView callbacks implemented here. updateRecordInfo is the central step: it hides the
 * optional rows, then picks the status tag, amount rows and timeline style from the order status
 * string. Redeeming, switching auto-renewal, opening agreements and building the newbie share
 * poster each start from a tap or a screenshot and come back through the presenter or a dialog.
 * Every callback works on view fields looked up once in initView, so those lookups must be done
 * before any result is shown.
 */
package com.dornebex.mark.model_calbetia.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ImageUtil;
import com.dornebex.frame.util.QRCodeUtil;
import com.dornebex.frame.util.ScreenShotUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.frame.widget.DottedLine;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.adapter.CalbeTiaRedeemRecordAdapter;
import com.dornebex.mark.model_calbetia.model.FixedOrderDetailBean;
import com.dornebex.mark.model_calbetia.model.FixedProductBean;
import com.dornebex.mark.model_calbetia.model.NewbieWelfareProfitBean;
import com.dornebex.mark.model_calbetia.model.TDPDFAgreementItemBean;
import com.dornebex.mark.model_calbetia.model.TDPDFAgreementListBean;
import com.dornebex.mark.model_calbetia.model.TDRedeemOrderItemBean;
import com.dornebex.mark.widget.ExpandDescView;

import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import com.dornebex.frame.util.QRCodeUtil;
import app.navigation.AppRouter;
import app.invest.nav.callback.VerifyListener;
import app.resource.CurrencyUtil;
import app.resource.PdfDownloader;
import app.resource.ResourceUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;
import app.resource.ViewUtil;
import app.calbetia.presenter.OrderDetailPresenter;
import app.fixedorder.util.DecimalFormatUtil;
import app.fixedorder.util.FixedOrderMapper;
import app.calbetia.view.RenewalDetailView;

/**
 * Activity for showing detailed information of a time deposit record/order.
 * Business logic is handled by OrderDetailPresenter.
 */
public class CalbeTiaRecordDetailActivity extends BaseActivity implements RenewalDetailView {

    public TextView uidText;
    /**
     * Holds the loaded order, product and flags. Created in initData and read by nearly every
     * handler, so handlers that run before initData would find it null.
     */
    public OrderDetailPresenter presenter;

    /**
     * Header card views. paddingProductInfo fills the name and tenor; updateRecordInfo fills the
     * status tag, yield, coupon yield and principal.
     */
    public TextView nameText;
    public TextView statusText;
    public TextView yieldText;
    public TextView couponYieldText;
    public TextView tenorText;
    public TextView tenorUnitText;
    public TextView principalText;
    /**
     * Each optional amount row pairs a LinearLayout, whose visibility hideAllSections resets, with
     * the TextView holding its value.
     */
    public LinearLayout activePrincipalLayout;
    public TextView activePrincipalText;
    public LinearLayout estimatedSettlementLayout;
    public TextView estimatedSettlementText;
    public LinearLayout estimatedInterestLayout;
    public TextView estimatedInterestText;
    public LinearLayout interestEarnedLayout;
    public TextView interestEarnedText;
    public LinearLayout settlementLayout;
    public TextView settlementText;
    public LinearLayout redeemingLayout;
    public TextView redeemingText;
    /**
     * Timeline of purchase, effective, maturity and settlement steps. Each later step has a key
     * label, a value, a dotted line and an indicator, which are switched to the passed colours and
     * icon once that step counts as reached.
     */
    public LinearLayout timelineLayout;
    public TextView purchaseTimeText;
    public DottedLine purchaseTimeLine;
    public TextView effectiveTimeText;
    public TextView effectiveTimeKey;
    public ImageView effectiveIndicator;
    public LinearLayout maturityTimeLayout;
    public DottedLine effectiveTimeLine;
    public TextView maturityTimeKey;
    public TextView maturityTime;
    public ImageView maturityIndicator;
    public DottedLine maturityTimeLine;
    public TextView settlementTimeKey;
    public TextView settlementTime;
    public ImageView settlementIndicator;
    /**
     * Redeem or payback history. The section stays hidden until updateRedeemDetail receives a
     * non-empty list.
     */
    public LinearLayout redeemDetailLayout;
    public TextView redeemDetailKey;
    public RecyclerView redeemDetailList;
    public TextView describeText;
    /**
     * Auto-renewal row. It is hidden on every reload and shown again only for active orders that
     * allow renewal.
     */
    public LinearLayout autoRenewalLayout;

    /**
     * A plain Switch is used, hence the lint suppression. Its checked state comes from the order,
     * and the tap handler sits on the enclosing row set up in findRenewalViews.
     */
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch renewalSwitch;
    /**
     * Expandable panel that receives the inflated renewal-info layout from either
     * paddingRenewalInfo overload.
     */
    public ExpandDescView renewalInfoView;
    public TextView agreementView;
    public CalbeTiaRedeemRecordAdapter redeemRecordAdapter;
    /**
     * Created in initView; onResume and onPause forward the activity lifecycle to it.
     */
    public ScreenShotUtil screenShotUtil;

    /**
     * Launch this activity
     */
    public static void startActivity(Context ctx, String orderId, boolean isFromPurchase) {
        // The presenter receives these two extras as a bundle in initData, so the key names here
        // are what it restores from.
        Intent intent = new Intent(ctx, CalbeTiaRecordDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isFromPurchase", isFromPurchase);
        ctx.startActivity(intent);
    }

    // ==================== Lifecycle ====================

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_time_deposit_record_detail;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        // Order matters: the presenter must exist and restore the order id from the extras before
        // either load starts. The two loads report back separately, through updateRecordInfo and
        // updateAgreementView.
        presenter = new OrderDetailPresenter(this);
        presenter.restoreFromBundle(getIntent().getExtras());
        presenter.loadOrderDetail();
        presenter.loadAgreementPdf();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> onBackClick(v));
        setPageTitle(Applanga.d(getResources(), R.string.investment_detail));
    }

    @Override
    public void initView() {
        uidText = findViewById(R.id.tvUid);
        // The UID line shows the signed-in user's id, taken from the user service.
        Applanga.r(uidText, "UID：" +  AppRouter.getUserService().getUserId());
        // refreshLayout is an inherited field. Pulling to refresh reruns the same two presenter
        // loads as initData, through refreshData.
        refreshLayout = findViewById(R.id.swipe_td_record_detail);
        refreshLayout.setOnRefreshListener(() -> refreshData());

        // These lookups fill the fields that the update callbacks use directly, so they must run
        // before any presenter result is shown.
        findBasicViews();
        findTimelineViews();
        setupRedeemDetailList();
        findDescribeView();
        findRenewalViews();
        agreementView = findViewById(R.id.tv_td_record_detail_agreement);

        // Screenshot listener triggers the share poster
        screenShotUtil = new ScreenShotUtil(context);
        screenShotUtil.setScreenShotListener(() -> onScreenShotTaken());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded because the util is created only in initView.
        if (screenShotUtil != null) {
            screenShotUtil.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (screenShotUtil != null) {
            screenShotUtil.onResume();
        }
    }

    // ==================== Click Handlers ====================

    private void onBackClick(View view) {
        finish();
    }

    private void onAgreementClick(List<TDPDFAgreementItemBean> agreementItemList, View view) {
        // isDoubleClick, checked against agreementView, drops a repeated tap so the dialog is not
        // opened twice.
        if (isDoubleClick(agreementView)) {
            return;
        }
        showAgreementDialog(agreementItemList);
    }

    /**
     * Wired as the redeem dialog's dismiss listener. It reloads the order so the status and
     * amounts reflect any redemption, then dismisses the dialog.
     */
    private void onRedeemConfirmed(CalbeTiaRedeemDialog dialog) {
        presenter.loadOrderDetail();
        dialog.dismiss();
    }

    private void onSharePosterClick(View view) {
        // mIvRight is the inherited header icon. It appears only for new-user orders, set in
        // updateRecordInfo.
        if (isDoubleClick(mIvRight)) {
            return;
        }
        presenter.showNewbieWelfarePoster();
    }

    /**
     * Called when a screenshot is taken
     */
    private void onScreenShotTaken() {
        // The same poster request as the header share icon; the presenter answers through
        // showNewbieSharePoster.
        presenter.showNewbieWelfarePoster();
    }

    private void onRenewalSwitchClick(View view) {
        // Taps before the first order has loaded do nothing.
        FixedOrderDetailBean orderDetail = presenter.getOrderDetail();
        if (orderDetail == null) return;

        // Auto-renew changes go through identity verification first. A loading overlay covers the
        // screen from onPrepare until the verification passes or fails.
        AppRouter.getVerifyService().startVerify(this, "6", getSupportFragmentManager(),
                new VerifyListener() {
                    @Override
                    public void onPrepare() {
                        // Show full screen loading
                        showFullScreenLoading();
                    }

                    @Override
                    public void onPass() {
                        // The order is read again after verification and the opposite of its
                        // auto-renew flag is requested. The switch itself is set only in
                        // updateRecordInfo, so it changes once manageRenewalStatusSuccess reloads
                        // the order.
                        dismissFullScreenLoading();
                        FixedOrderDetailBean od = presenter.getOrderDetail();
                        boolean isRenew = od.isAutoRenew();
                        if (isRenew) {
                            presenter.disableAutoRenew(od.getId());
                        } else {
                            presenter.enableAutoRenew(od.getId());
                        }
                    }

                    @Override
                    public void onFailed(int resultCode, String msg) {
                        // On a failed verification the overlay is removed and nothing else
                        // changes.
                        dismissFullScreenLoading();
                    }

                }, true);
    }

    private void showAutoRenewalDialog(View view) {
        // Opens an info dialog with the auto-renewal title and description and a single confirm
        // button.
        AppRouter.getDialogService().showTipDialog(this, getSupportFragmentManager(),
                6, null, Applanga.d(getResources(), R.string.automatic_renewal), Applanga.d(getResources(), R.string.automatic_renewal_desc), "", Applanga.d(getResources(), R.string.got_it));
    }

    // ==================== RenewalDetailView Interface ====================

    @Override
    public void updateRecordInfo(FixedOrderDetailBean bean) {
        // A null bean leaves whatever the screen already shows.
        if (bean == null) {
            return;
        }
        // The redeem record adapter gets the order's ror on every reload, before
        // updateRedeemDetail refills its rows.
        redeemRecordAdapter.setFilter(bean.getRor(), "");
        // Every reload first hides the optional rows so a row from an earlier status does not stay
        // visible. Each case below then turns on only the rows it needs.
        hideAllSections();
        String status = bean.getOrder_status();
        // Codes 1, 2, 4 and 5 share the active layout; 6 is settling, 7 settled, 10 redeeming and
        // 11 redeemed. Any other code gets only the common fields below the switch and no status
        // tag.
        switch (status) {
            case "1":
            case "2":
            case "4":
            case "5":
                Applanga.r(statusText, Applanga.d(context.getResources(), R.string.active));
                statusText.setTextColor(context.getColor(R.color.textColorBlue));
                TagColorUtils.setBackgroundColor(statusText, getColor(R.color.usdxTipBgColor));
                // Redeemable active orders get a Redeem action in the header. The active-principal
                // row also needs a non-zero redeem_principal; for example "0" keeps it hidden.
                if (bean.isCanRedeem()) {
                    // The redeem dialog opens from the header's right text.
                    setRight(Applanga.d(context.getResources(), R.string.redeem));
                    setRightClickListener(v -> showRedeemDialog());
                    // 如果可赎回计算可赎回的金额
                    if (!DecimalUtils.isZero(bean.getRedeem_principal())) {
                        showActivePrincipal();
                    }
                    // Both branches show the expected settlement and interest; only the redeem
                    // action and principal row depend on canRedeem.
                    showExpectedSettlement(bean);
                    showExpectedInterest(bean);
                } else {
                    showExpectedSettlement(bean);
                    showExpectedInterest(bean);
                }
                showActiveTimeline(bean);
                // Because hideAllSections hid this row, an order that cannot renew keeps it
                // hidden.
                if (bean.isCanRenew()) {
                    autoRenewalLayout.setVisibility(View.VISIBLE);
                    renewalSwitch.setChecked(bean.isRenew());
                }
                break;
            case "6": // Settling
                Applanga.r(statusText, Applanga.d(context.getResources(), R.string.settlement_processing));
                statusText.setTextColor(context.getColor(R.color.textColorBlue));
                TagColorUtils.setBackgroundColor(statusText, getColor(R.color.usdxTipBgColor));
                // Settling orders show the final amounts but keep the date-driven timeline,
                // because the settlement step may not have passed yet.
                showSettlementInfo(bean);
                showActiveTimeline(bean);
                break;
            case "7": // Settled
                Applanga.r(statusText, Applanga.d(context.getResources(), R.string.settled));
                statusText.setTextColor(context.getColor(R.color.textColorDesc));
                TagColorUtils.setBackgroundColor(statusText, getColor(R.color.bgGrayF2));
                showSettlementInfo(bean);
                // The settled timeline marks every step as passed without checking the dates.
                showSettledTimeline(bean);
                break;
            case "10": // Redeeming
                Applanga.r(statusText, Applanga.d(context.getResources(), R.string.redeeming));
                statusText.setTextColor(context.getColor(R.color.textColorBlue));
                TagColorUtils.setBackgroundColor(statusText, getColor(R.color.usdxTipBgColor));
                showExpectedSettlement(bean);
                showActiveTimeline(bean);
                // The redeeming row shows the amount still in redemption, beside the expected
                // settlement.
                redeemingLayout.setVisibility(View.VISIBLE);
                Applanga.r(redeemingText, bean.getRedeemingAmount());
                break;
            case "11": // Redeemed
                // For status 11 canRedeem picks both the tag text and the timeline. A redeemable
                // order shows Redeemed with the redemption timeline; any other shows Settled with
                // the fully passed timeline.
                if (bean.isCanRedeem()) {
                    Applanga.r(statusText, Applanga.d(context.getResources(), R.string.redeemed));
                    showRedeemedTimeline(bean);

                } else {
                    Applanga.r(statusText, Applanga.d(context.getResources(), R.string.settled));
                    showSettledTimeline(bean);
                }
                statusText.setTextColor(context.getColor(R.color.textColorDesc));
                TagColorUtils.setBackgroundColor(statusText, getColor(R.color.bgGrayF2));
                showSettlementInfo(bean);
                break;
            default:
                //not support other status now
                break;
        }

        // The fields from here on are filled for every status, unknown ones included. The rate is
        // formatted as a percentage with two decimals.
        Applanga.r(yieldText, DecimalFormatUtil.formatRatePercent(bean.getRor(), 2));
        String couponYield = bean.getShowCouponYield();
        // An empty coupon yield hides its view, so a value from an earlier load does not remain.
        if (TextUtils.isEmpty(couponYield)) {
            couponYieldText.setVisibility(View.GONE);
        } else {
            couponYieldText.setVisibility(View.VISIBLE);
            Applanga.r(couponYieldText, couponYield);
        }
        // The principal is formatted by the order kind derived from its currency, then labelled
        // with that currency.
        Applanga.r(principalText, CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatDigits(DecimalFormatUtil.formatAmount(bean.getAmount(), FixedOrderMapper.getOrderKind(bean.getCurrency()))),
                bean.getCurrency()
        ));
        timelineLayout.setVisibility(View.VISIBLE);
        // Only orders flagged for new users get the share icon that opens the poster.
        if (bean.isIs_for_new_user()) {
            setHeaderRightIcon(R.drawable.ic_header_share, v -> onSharePosterClick(v));
        }
    }

    @Override
    public void manageRenewalStatusSuccess() {
        // Reloading the order after a renewal change refreshes the switch state and the settlement
        // label of the timeline.
        presenter.loadOrderDetail();
    }

    @Override
    public void updateAgreementView(TDPDFAgreementListBean agreementListBean) {
        // The agreement link is skipped when the page was opened from the purchase flow, and is
        // shown only when the list has at least one entry.
        if (agreementListBean != null && !presenter.isFromPurchase()) {
            List<TDPDFAgreementItemBean> agreementList = agreementListBean.getAgreementList();
            if (agreementList != null && agreementList.size() != 0 && agreementView != null) {
                agreementView.setVisibility(View.VISIBLE);
                agreementView.setOnClickListener(v -> onAgreementClick(agreementList, v));
            }
        }
    }

    @Override
    public void updateRedeemDetail(List<TDRedeemOrderItemBean> redeemDetail) {
        // A null or empty list leaves the section hidden.
        if (redeemDetail == null || redeemDetail.size() == 0) {
            return;
        }
        // The list is ignored until the order status is known, because the heading below depends
        // on the loaded order.
        if (TextUtils.isEmpty(presenter.getOrderStatus())) {
            return;
        }
        // The heading reads redeem detail for redeemable orders and payback record otherwise.
        if (presenter.canRedeem()) {
            Applanga.r(redeemDetailKey, Applanga.d(getResources(), R.string.redeem_detail));
        } else {
            Applanga.r(redeemDetailKey, Applanga.d(getResources(), R.string.td_payback_record));
        }

        redeemDetailLayout.setVisibility(View.VISIBLE);
        // The list height is fixed at 40dp per row; for example, 3 rows give 120dp converted to
        // pixels. The whole list then shows inside the page without its own scrolling, provided
        // each row really is 40dp tall.
        int heightPerItem = UnitUtil.dip2px(context, 40);
        redeemDetailList.getLayoutParams().height = heightPerItem * redeemDetail.size();
        redeemRecordAdapter.refreshData(redeemDetail);
    }


    @Override
    public void paddingRenewalInfo(FixedOrderDetailBean fixedOrderDetailBean) {
        // Fills the renewal panel with the follow-on order that this order renewed into.
        if (fixedOrderDetailBean == null) {
            return;
        }
        // Inflated without a parent, so the layout params are set by hand before it is handed to
        // the panel.
        View renewalLayout = LayoutInflater.from(context).inflate(R.layout.layout_td_record_detail_renewal_info, null);
        renewalLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        TextView renewalProductName = renewalLayout.findViewById(R.id.tv_renewal_product_name);
        TextView renewalYield = renewalLayout.findViewById(R.id.tv_renewal_yield);
        TextView renewalTenor = renewalLayout.findViewById(R.id.tv_renewal_tenor);
        TextView renewalTenorUnit = renewalLayout.findViewById(R.id.tv_renewal_tenor_unit);
        TextView renewalEffectiveTime = renewalLayout.findViewById(R.id.tv_renewal_effective_time);

        // The product name comes from the presenter, while the rate, tenor and effective time come
        // from the renewed order.
        Applanga.r(renewalProductName, presenter.getShowName());
        Applanga.r(renewalYield, DecimalFormatUtil.formatRatePercent(fixedOrderDetailBean.getRor(), 2));
        // A tenor of exactly "1" uses the singular day label; any other non-empty value, for
        // example "30", uses days. The comparison is on the string, so "01" also gets days.
        String tenor = fixedOrderDetailBean.getTenor();

        if (TextUtils.isEmpty(tenor)) {
            Applanga.r(renewalTenor, "");
            Applanga.r(renewalTenorUnit, "");
        } else {
            Applanga.r(renewalTenor, tenor);
            if (tenor.equals("1")) {
                Applanga.r(renewalTenorUnit, Applanga.d(getResources(), R.string.day));
            } else {
                Applanga.r(renewalTenorUnit, Applanga.d(getResources(), R.string.days));
            }
        }
        Applanga.r(renewalEffectiveTime, TimeUtils.formatTime(fixedOrderDetailBean.getEffectiveTime()));
        renewalInfoView.setVisibility(View.VISIBLE);
        // The subtitle marks a completed renewal; the FixedProductBean overload uses the reserved
        // wording.
        renewalInfoView.setSubTitleStr(Applanga.d(this, R.string.successful_renewal));
        renewalInfoView.setContentView(renewalLayout);

    }

    /**
     * Overload for a product reserved for renewal but not yet started. It has no effective time,
     * so that key and value are hidden.
     */
    public void paddingRenewalInfo(FixedProductBean fixedProductBean) {
        if (fixedProductBean == null) {
            return;
        }
        View renewalLayout = LayoutInflater.from(context).inflate(R.layout.layout_td_record_detail_renewal_info, null);
        renewalLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        TextView renewalProductName = renewalLayout.findViewById(R.id.tv_renewal_product_name);
        TextView renewalYield = renewalLayout.findViewById(R.id.tv_renewal_yield);
        TextView renewalTenor = renewalLayout.findViewById(R.id.tv_renewal_tenor);
        TextView renewalTenorUnit = renewalLayout.findViewById(R.id.tv_renewal_tenor_unit);
        TextView renewalEffectiveTimeKey = renewalLayout.findViewById(R.id.tv_renewal_effective_time_key);
        TextView renewalEffectiveTime = renewalLayout.findViewById(R.id.tv_renewal_effective_time);
        renewalEffectiveTimeKey.setVisibility(View.GONE);
        renewalEffectiveTime.setVisibility(View.GONE);

        Applanga.r(renewalProductName, fixedProductBean.getShowName());
        Applanga.r(renewalYield, DecimalFormatUtil.formatRatePercent(fixedProductBean.getRor(), 2));
        // Same tenor rule as the other overload: "1" gives day, anything else non-empty gives
        // days.
        String tenor = fixedProductBean.getTenor();

        if (TextUtils.isEmpty(tenor)) {
            Applanga.r(renewalTenor, "");
            Applanga.r(renewalTenorUnit, "");
        } else {
            Applanga.r(renewalTenor, tenor);
            if (tenor.equals("1")) {
                Applanga.r(renewalTenorUnit, Applanga.d(getResources(), R.string.day));
            } else {
                Applanga.r(renewalTenorUnit, Applanga.d(getResources(), R.string.days));
            }
        }
        renewalInfoView.setVisibility(View.VISIBLE);
        renewalInfoView.setSubTitleStr(Applanga.d(this, R.string.reserved_successfully));
        renewalInfoView.setContentView(renewalLayout);

    }

    @Override
    public void paddingProductInfo(FixedProductBean fixedProductBean) {
        if (fixedProductBean == null) {
            return;
        }
        // N天定期

        Applanga.r(nameText, fixedProductBean.getShowName());
        // Same tenor rule as the renewal panel: "1" gives day, anything else non-empty gives days,
        // and an empty tenor clears both views.
        String tenor = fixedProductBean.getTenor();
        if (TextUtils.isEmpty(tenor)) {
            Applanga.r(tenorText, "");
            Applanga.r(tenorUnitText, "");
        } else {
            Applanga.r(tenorText, tenor);
            if (tenor.equals("1")) {
                Applanga.r(tenorUnitText, Applanga.d(getResources(), R.string.day));
            } else {
                Applanga.r(tenorUnitText, Applanga.d(getResources(), R.string.days));
            }
        }
    }

    @Override
    public void showNewbieSharePoster(NewbieWelfareProfitBean welfareProfitBean) {
        // The presenter supplies the welfare amounts; the poster also needs the loaded order,
        // which createSharePoster reads.
        createSharePoster(welfareProfitBean);
    }

    // ==================== Dialog Methods ====================

    public void showAgreementDialog(List<TDPDFAgreementItemBean> agreementItemList) {
        // An empty list opens nothing.
        if (agreementItemList == null || agreementItemList.size() == 0) {
            return;
        }

        CalbeTiaAgreementDialog dialog = new CalbeTiaAgreementDialog();
        // Choosing an item closes the dialog and downloads or opens that PDF through
        // downloadAgreement.
        dialog.setListener(itemBean -> downloadAgreement(dialog, itemBean));
        dialog.showWithAgreements(getSupportFragmentManager(), agreementItemList);
    }

    public void showRedeemDialog() {
        // The dialog works on the presenter's current order and product. Its dismissal reloads the
        // order through onRedeemConfirmed.
        CalbeTiaRedeemDialog dialog = new CalbeTiaRedeemDialog();
        dialog.setDismissListener(() -> onRedeemConfirmed(dialog));
        dialog.showRedeem(context, getSupportFragmentManager(), presenter.getOrderDetail(), presenter.getProduct());
    }

    // ==================== Private Methods ====================
    private void refreshData() {
        // The presenter is null until initData runs, so a refresh before that does nothing.
        if (presenter != null) {
            presenter.loadOrderDetail();
            presenter.loadAgreementPdf();
        }
    }

    public final void findBasicViews() {
        nameText = findViewById(R.id.tv_td_record_detail_name);
        statusText = findViewById(R.id.tv_td_record_detail_status);
        yieldText = findViewById(R.id.tv_td_record_detail_yield);
        couponYieldText = findViewById(R.id.tv_td_record_detail_coupon_yield);
        tenorText = findViewById(R.id.tv_td_record_detail_tenor);
        tenorUnitText = findViewById(R.id.tv_td_record_detail_tenor_unit);
        principalText = findViewById(R.id.tv_td_record_detail_principal);
        activePrincipalLayout = findViewById(R.id.ll_td_record_detail_active_principal);
        activePrincipalText = findViewById(R.id.tv_td_record_detail_active_principal);
        estimatedSettlementLayout = findViewById(R.id.ll_td_record_detail_estimated_settlement);
        estimatedSettlementText = findViewById(R.id.tv_td_record_detail_estimated_settlement);
        estimatedInterestLayout = findViewById(R.id.ll_td_record_detail_estimated_interest);
        estimatedInterestText = findViewById(R.id.tv_td_record_detail_estimated_interest);
        interestEarnedLayout = findViewById(R.id.ll_td_record_detail_interest_earned);
        interestEarnedText = findViewById(R.id.tv_td_record_detail_interest_earned);
        settlementLayout = findViewById(R.id.ll_td_record_detail_settlement);
        settlementText = findViewById(R.id.tv_td_record_detail_settlement);
        redeemingLayout = findViewById(R.id.ll_td_record_detail_redeeming);
        redeemingText = findViewById(R.id.tv_td_record_detail_redeeming);
    }

    public final void findTimelineViews() {
        timelineLayout = findViewById(R.id.ll_td_record_detail_timeline);
        purchaseTimeText = findViewById(R.id.tv_td_record_detail_purchase_time);
        purchaseTimeLine = findViewById(R.id.dotted_line_td_record_detail_purchase_time);
        effectiveTimeKey = findViewById(R.id.tv_td_record_detail_effective_time_key);
        effectiveTimeText = findViewById(R.id.tv_td_record_detail_effective_time);
        effectiveTimeLine = findViewById(R.id.dotted_line_td_record_detail_effective_time);
        effectiveIndicator = findViewById(R.id.iv_td_record_detail_indicator_effective_time);
        maturityTimeLayout = findViewById(R.id.ll_td_record_detail_maturity_time);
        maturityTimeLine = findViewById(R.id.dotted_line_td_record_detail_maturity_time);
        maturityTimeKey = findViewById(R.id.tv_td_record_detail_maturity_time_key);
        maturityTime = findViewById(R.id.tv_td_record_detail_maturity_time);
        maturityIndicator = findViewById(R.id.iv_td_record_detail_indicator_maturity_time);
        settlementTimeKey = findViewById(R.id.tv_td_record_detail_settlement_time_key);
        settlementTime = findViewById(R.id.tv_td_record_detail_settlement_time);
        settlementIndicator = findViewById(R.id.iv_td_record_detail_indicator_settlement_time);
    }

    public final void setupRedeemDetailList() {
        redeemDetailLayout = findViewById(R.id.ll_td_record_detail_redeem_detail);
        redeemDetailKey = findViewById(R.id.tv_td_record_detail_redeem_detail_key);
        redeemDetailList = findViewById(R.id.recycler_td_record_detail_redeem_detail);
        // Fixed size pairs with the explicit height that updateRedeemDetail sets from the row
        // count.
        redeemDetailList.setHasFixedSize(true);
        redeemDetailList.setLayoutManager(new LinearLayoutManager(context));
        redeemRecordAdapter = new CalbeTiaRedeemRecordAdapter(context);
        redeemDetailList.setAdapter(redeemRecordAdapter);
    }

    public final void findDescribeView() {
        describeText = findViewById(R.id.tv_td_record_detail_describe);
    }

    public final void findRenewalViews() {
        autoRenewalLayout = findViewById(R.id.ll_td_record_detail_auto_renewal);
        View renewalDescIcon = findViewById(R.id.iv_td_record_detail_renewal_desc);
        renewalSwitch = findViewById(R.id.switch_td_record_detail_renewal);
        renewalDescIcon.setOnClickListener(v -> showAutoRenewalDialog(v));
        // Taps on the whole switch row start the verify-then-toggle flow in onRenewalSwitchClick.
        findViewById(R.id.ll_td_record_detail_renewal_switch).setOnClickListener(v -> onRenewalSwitchClick(v));
        renewalInfoView = findViewById(R.id.edv_td_record_detail_renewal_info);
    }

    /**
     * Resets the eight optional rows. The timeline, the redeem detail, the coupon yield and the
     * renewal panel are not touched here.
     */
    public final void hideAllSections() {
        settlementLayout.setVisibility(View.GONE);
        redeemingLayout.setVisibility(View.GONE);
        interestEarnedLayout.setVisibility(View.GONE);
        estimatedSettlementLayout.setVisibility(View.GONE);
        estimatedInterestLayout.setVisibility(View.GONE);
        activePrincipalLayout.setVisibility(View.GONE);
        describeText.setVisibility(View.GONE);
        autoRenewalLayout.setVisibility(View.GONE);
    }

    public final void showExpectedSettlement(FixedOrderDetailBean orderDetail) {
        // 一定显示
        estimatedSettlementLayout.setVisibility(View.VISIBLE);
        // The value is shown as the bean provides it, with no formatting here.
        Applanga.r(estimatedSettlementText, orderDetail.getExpectedSettlement());
    }

    public final void showExpectedInterest(FixedOrderDetailBean orderDetail) {
        // 利息值为空直接隐藏选项
        String showExpectedInterest = orderDetail.getShowExpectedInterest();
        if (TextUtils.isEmpty(showExpectedInterest)) {
            estimatedInterestLayout.setVisibility(View.GONE);
        } else {
            estimatedInterestLayout.setVisibility(View.VISIBLE);
        }
        // The text is set even when the row is hidden, so an empty value simply clears it.
        Applanga.r(estimatedInterestText, showExpectedInterest);
    }

    public final void showActivePrincipal() {
        activePrincipalLayout.setVisibility(View.VISIBLE);
        // Unlike the other rows, this amount comes from the presenter, formatted with formatEight
        // and labelled with the presenter's currency.
        Applanga.r(activePrincipalText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(presenter.getActivePrincipal()), presenter.getCurrency()));
    }

    public final void showSettlementInfo(FixedOrderDetailBean orderDetail) {
        // Final figures: the settlement amount and the interest actually earned.
        settlementLayout.setVisibility(View.VISIBLE);
        Applanga.r(settlementText, orderDetail.getSettlementAmount());
        interestEarnedLayout.setVisibility(View.VISIBLE);
        Applanga.r(interestEarnedText, orderDetail.getActualInterest());
        // For renewed orders the follow-on order is loaded to fill the renewal panel. isZero
        // serves as the no-id test, so a renewOrderId of "0" skips the load.
        if (orderDetail.isRenewed()) {
            // 展示自动续存的产品订单信息
            String renewOrderId = orderDetail.getRenewOrderId();
            if (!DecimalUtils.isZero(renewOrderId)) {
                // 加载订单信息
                presenter.loadRenewalInfo(renewOrderId);
            }
        }
    }

    public final void showActiveTimeline(FixedOrderDetailBean orderDetail) {
        // 购买时间
        String bookTime = orderDetail.getBook_time();
        // The purchase step is always drawn as reached. Each later step below is recoloured only
        // when TimeUtils.isPassed reports its time as past.
        Applanga.r(purchaseTimeText, TimeUtils.formatTime(bookTime));

        String effectiveTime = orderDetail.getEffectiveTime();
        Applanga.r(effectiveTimeText, TimeUtils.formatTime(effectiveTime));
        if (TimeUtils.isPassed(effectiveTime)) {
            effectiveTimeLine.setLineColor(getColor(R.color.btBlue));
            effectiveTimeText.setTextColor(getColor(R.color.textColorLBDark));
            effectiveTimeKey.setTextColor(getColor(R.color.textColorLBDark));
            effectiveIndicator.setImageResource(R.drawable.ic_step_passed);
        }

        // Maturity comes from end_closed_time and settlement from end_settled_time.
        String maturityTime0 = orderDetail.getEnd_closed_time();
        Applanga.r(maturityTime, TimeUtils.formatTime(maturityTime0));
        if (TimeUtils.isPassed(maturityTime0)) {
            maturityTimeLine.setLineColor(getColor(R.color.btBlue));
            maturityTime.setTextColor(getColor(R.color.textColorLBDark));
            maturityTimeKey.setTextColor(getColor(R.color.textColorLBDark));
            maturityIndicator.setImageResource(R.drawable.ic_step_passed);
        }

        String endClosedTime = orderDetail.getEnd_settled_time();
        Applanga.r(settlementTime, TimeUtils.formatTime(endClosedTime));
        if (TimeUtils.isPassed(endClosedTime)) {
            settlementTime.setTextColor(getColor(R.color.textColorLBDark));
            settlementTimeKey.setTextColor(getColor(R.color.textColorLBDark));
            settlementIndicator.setImageResource(R.drawable.ic_step_passed);
        }

        // The settlement label depends on isRenew: renewal after settlement when set, plain
        // settlement time otherwise.
        if (orderDetail.isRenew()) {
            Applanga.r(settlementTimeKey, Applanga.d(this, R.string.renewal_after_settlement));
        } else {
            Applanga.r(settlementTimeKey, Applanga.d(this, R.string.td_settlement_time));
        }
    }

    public final void showSettledTimeline(FixedOrderDetailBean orderDetail) {
        // 购买时间
        String bookTime = orderDetail.getBook_time();
        Applanga.r(purchaseTimeText, TimeUtils.formatTime(bookTime));

        String effectiveTime = orderDetail.getEffectiveTime();
        Applanga.r(effectiveTimeText, TimeUtils.formatTime(effectiveTime));

        // Unlike showActiveTimeline, these steps are marked passed unconditionally.
        effectiveTimeLine.setLineColor(getColor(R.color.btBlue));
        effectiveTimeText.setTextColor(getColor(R.color.textColorLBDark));
        effectiveTimeKey.setTextColor(getColor(R.color.textColorLBDark));
        effectiveIndicator.setImageResource(R.drawable.ic_step_passed);

        String maturityTime0 = orderDetail.getEnd_closed_time();
        Applanga.r(maturityTime, TimeUtils.formatTime(maturityTime0));

        maturityTimeLine.setLineColor(getColor(R.color.btBlue));
        maturityTime.setTextColor(getColor(R.color.textColorLBDark));
        maturityTimeKey.setTextColor(getColor(R.color.textColorLBDark));
        maturityIndicator.setImageResource(R.drawable.ic_step_passed);

        String endClosedTime = orderDetail.getEnd_settled_time();
        Applanga.r(settlementTime, TimeUtils.formatTime(endClosedTime));
        settlementTime.setTextColor(getColor(R.color.textColorLBDark));
        settlementTimeKey.setTextColor(getColor(R.color.textColorLBDark));
        // The settled timeline always uses the plain settlement label, whatever the renewal flag.
        Applanga.r(settlementTimeKey, Applanga.d(this, R.string.td_settlement_time));
        settlementIndicator.setImageResource(R.drawable.ic_step_passed);
    }

    public final void showRedeemedTimeline(FixedOrderDetailBean orderDetail) {
        // 购买时间
        String bookTime = orderDetail.getBook_time();
        Applanga.r(purchaseTimeText, TimeUtils.formatTime(bookTime));

        String effectiveTime = orderDetail.getEffectiveTime();
        Applanga.r(effectiveTimeText, TimeUtils.formatTime(effectiveTime));

        effectiveTimeText.setTextColor(getColor(R.color.textColorLBDark));
        effectiveTimeKey.setTextColor(getColor(R.color.textColorLBDark));
        effectiveTimeLine.setLineColor(getColor(R.color.btBlue));
        effectiveIndicator.setImageResource(R.drawable.ic_step_passed);
        // Redeemed orders drop the maturity step, and the settlement row is reused to show the
        // last redemption time.
        maturityTimeLayout.setVisibility(View.GONE);
        maturityTimeLine.setVisibility(View.GONE);
        Applanga.r(settlementTimeKey, Applanga.d(getResources(), R.string.last_redemption_time));

        String endClosedTime = orderDetail.getShowLastRedeemTime();
        Applanga.r(settlementTime, TimeUtils.formatTime(endClosedTime));
        settlementTime.setTextColor(getColor(R.color.textColorLBDark));
        settlementTimeKey.setTextColor(getColor(R.color.textColorLBDark));
        settlementIndicator.setImageResource(R.drawable.ic_step_passed);
    }

    private void downloadAgreement(CalbeTiaAgreementDialog dialog, TDPDFAgreementItemBean itemBean) {
        String pdfId = itemBean.getPdf_record_id();

        // An empty pdf id ignores the tap and leaves the dialog open.
        if (TextUtils.isEmpty(pdfId)) {
            return;
        }

        // The dialog closes before the download, so the full-screen loading is the only feedback
        // while the download runs.
        dialog.dismiss();
        // Downloads only when the file is not already present, then opens it. A failure removes
        // the overlay and shows the error text.
        PdfDownloader.downloadAgreementPdfIfAbsent(this, pdfId, itemBean.getAgreement_type(), new PdfDownloader.DownloadListener() {
            @Override
            public void onStart() {
                showFullScreenLoading();
            }

            @Override
            public void onFailed(String error) {
                dismissFullScreenLoading();
                showError(error);
            }

            @Override
            public void onSuccess(Uri fileUri) {
                dismissFullScreenLoading();
                PdfDownloader.openPdf(context, fileUri);
            }
        });
    }

    public final void createSharePoster(NewbieWelfareProfitBean profitBean) {
        // Both the welfare amounts and the loaded order are needed; if either is missing, no
        // poster is made.
        if (profitBean == null) {
            return;
        }
        FixedOrderDetailBean orderDetail = presenter.getOrderDetail();
        if (orderDetail == null) {
            return;
        }
        // The poster is inflated off-screen at a fixed 320 by 540dp.
        View shareLayout = LayoutInflater.from(context).inflate(R.layout.layout_fixed_order_share, null);
        shareLayout.setLayoutParams(new LinearLayout.LayoutParams(
                UnitUtil.dip2px(context, 320),
                UnitUtil.dip2px(context, 540)
        ));
        TextView shareTitle = shareLayout.findViewById(R.id.tv_share_title);
        TextView shareContent = shareLayout.findViewById(R.id.tv_share_content);
        ImageView shareQrCode = shareLayout.findViewById(R.id.iv_share_qrcode);

        // The title total adds fixed_exp_value, newbie_gift_value and the scaled-down
        // estimate_profit. For example, 5 and 10 plus a scaled estimate of 1.25 give "$16.25".
        String titleProfit = "$" + AmountFormat.formatMaxDigits(DecimalUtils.addFormatted(DecimalUtils.addFormatted(profitBean.getFixed_exp_value(), profitBean.getNewbie_gift_value()), DecimalUtils.scaleDownFormatted(orderDetail.getEstimate_profit())), 2);
        // The content lists the parts: the estimate first, then "+$" for each non-zero bonus, such
        // as "$1.25+$5+$10". A zero bonus is left out.
        String contentProfit = "$" + AmountFormat.formatMaxDigits(DecimalUtils.scaleDownFormatted(orderDetail.getEstimate_profit()), 2);

        if (!DecimalUtils.isZero(profitBean.getFixed_exp_value())) {
            contentProfit += "+$" + AmountFormat.formatMaxDigits(profitBean.getFixed_exp_value(), 2);
        }
        if (!DecimalUtils.isZero(profitBean.getNewbie_gift_value())) {
            contentProfit += "+$" + AmountFormat.formatMaxDigits(profitBean.getNewbie_gift_value(), 2);
        }
        String title = String.format(ResourceUtil.getString(R.string.fixed_order_share_title), titleProfit);
        String content = String.format(ResourceUtil.getString(R.string.fixed_order_share_content), contentProfit);


        // The amount inside each sentence is highlighted in blue, at 32sp in the title and at the
        // fontSize15 dimension in the content.
        Applanga.r(shareTitle, TextFormat.highlightClickable(title, titleProfit, ResourceUtil.getColor(R.color.textColorBlue), UnitUtil.sp2px(context, 32), true, null));
        Applanga.r(shareContent, TextFormat.highlightClickable(content, contentProfit, ResourceUtil.getColor(R.color.textColorBlue), ResourceUtil.getDimension(R.dimen.fontSize15), true, null));

        String shareQrCodeContent = QRCodeUtil.getQrCodeContent();
        int qrCodeWidth = UnitUtil.dip2px(context, 150);
        // A 150dp square QR code of the shared content. A null bitmap leaves the layout's default
        // image in place.
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(shareQrCodeContent, qrCodeWidth, qrCodeWidth);
        if (qrCodeBitmap != null) {
            shareQrCode.setImageBitmap(qrCodeBitmap);
        }

        // The view is never attached to a window, so it is measured and laid out by hand before
        // being drawn into a bitmap.
        ViewUtil.layoutView(shareLayout, UnitUtil.dip2px(context, 320), UnitUtil.dip2px(context, 540));

        Bitmap cacheBackBitmap = ImageUtil.getCacheBitmapFromView(shareLayout);
        // The share text reuses the content template with the title total, followed by two spaces
        // and the QR content.
        String shareContentText = String.format(ResourceUtil.getString(R.string.fixed_order_share_content), titleProfit);
        shareContentText = shareContentText + "  " + shareQrCodeContent;

        // If the view could not be drawn to a bitmap, the share screen is not opened.
        if (cacheBackBitmap != null) {
            ShareActivity.startActivity(context, cacheBackBitmap, shareContentText);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
