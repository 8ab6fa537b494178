/*
 * Shows the on-chain deposit screen for one currency: the user picks a network, and the fragment
 * then shows that network's deposit address as text and as a QR code, an optional tag row, a
 * description and a stopped state. DepositPresenter is created in initView with this fragment as
 * its TokenInfoListener, holds the selection state (selectedToken, tokenInfos, chain, currency)
 * and reports back through methods such as paddingCurrencyInfo, paddingTokenList,
 * showTokenAddress, showTokenSymbol and showError. A network chosen in SelectDepositNetDialog
 * reaches applyTokenInfo, which updates the presenter, the labels and the enabled state, and then
 * posts a MESSAGE event. The visibility of stopText acts as a shared flag that the guarded copy
 * and save handlers check before acting, and the host activity feeds currency changes in through
 * update.
 */
package com.dornebex.mark.model_wallet.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.frame.util.ImageUtil;
import com.dornebex.frame.util.PermissionUtil;
import com.dornebex.frame.util.QRCodeUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.api_wallet.model.DeCloseMsg;
import com.dornebex.mark.api_wallet.model.TokenInfoBean;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.dialog.SelectDepositNetDialog;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.wallet.listener.TokenInfoListener;
import app.wallet.withdraw.DepositPresenter;
import app.wallet.callbacks.DepositFragmentCallback;
import app.wallet.callbacks.DepositFragmentRefreshCallback;
import app.wallet.callbacks.DepositFragmentReloadCallback;
import app.wallet.callbacks.DepositTokenSelectedCallback;
import app.prefs.MarkDataStore;
import app.core.RxEventBus;
import app.navigation.AppRouter;
import app.resource.ViewUtil;
import app.resource.ResourceUtil;
import check.ParamChecks;
import app.route.me.DialogManager;

public class DepositFragment extends BaseFragment implements TokenInfoListener, UpdateListener {

    /**
     * View references are filled once in initView, except saveQrButton, which bindClickListeners
     * fills. Later methods use them without null checks, so none of those methods may run before
     * initView.
     */
    public TextView addressText, describeText;//二维码地址
    public ImageView qrCodeImage;//二维码
    public View addressLayout, memoLayout;
    public TextView tagTitleText, memoText;//备注
    public View stopText;
    public View saveQrButton;
    public TextView chainNameText;
    public ImageView chainIcon;
    public View selectNetTipView;

    /**
     * Built in initView, so initData and every handler that reads the presenter depend on initView
     * having run first.
     */
    public DepositPresenter presenter;

    /**
     * 储存权限, 引用相册必备储存权限
     */
    public static final String[] storagePermissions = PermissionUtil.INSTANCE.getReadAndWriteStorage();


    /**
     * The currency goes into the arguments under the key "currency", and initData hands that
     * bundle to presenter.restoreFromBundle.
     */
    public static DepositFragment newInstance(String currency) {
        Bundle bundle = new Bundle();
        bundle.putString("currency", currency);

        DepositFragment depositFragment = new DepositFragment();
        depositFragment.setArguments(bundle);
        return depositFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit;
    }

    @Override
    public void initData() {
        // Reads presenter, so initView must already have built it. The page-view event records
        // both the current activity label and the label of the activity below it from
        // ActivityCollector.
        presenter.restoreFromBundle(getArguments());
        GATrackEventUtil.INSTANCE.start()
                .addParam("recharge_type", "on_chain")
                .addParam("page_name", ActivityCollector.getActivityLabel(mActivity))
                .addParam("source_page", ActivityCollector.getLast2TopActivityLabel())
                .sendEvent("transfer_pageview");
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The presenter receives this fragment, which implements TokenInfoListener, together with
        // the host activity.
        presenter = new DepositPresenter(mActivity, this);
        qrCodeImage = view.findViewById(R.id.iv_deposit_qrcode);
        addressText = view.findViewById(R.id.tv_deposit_address);
        describeText = view.findViewById(R.id.tv_deposit_describe);
        memoLayout = view.findViewById(R.id.memo_rl);
        tagTitleText = view.findViewById(R.id.tag_title_tv);
        memoText = view.findViewById(R.id.tv_memo);
        stopText = view.findViewById(R.id.stop_tv);
        addressLayout = view.findViewById(R.id.addr_ll);
        chainNameText = view.findViewById(R.id.chainTV);
        chainIcon = view.findViewById(R.id.chainIV);
        selectNetTipView = view.findViewById(R.id.selectDepositnetTipTV);
        bindClickListeners(view);
        ParamChecks.checkNotEmpty("");
    }

    /**
     * Tapping the address text copies without the fast-click and stopped checks that the copy
     * icon, the tag icon and the save button apply. saveQrButton is first looked up here, so
     * showTokenAddress, paddingCurrencyInfo and setDepositEnabled need this method to have run.
     */
    public final void bindClickListeners(View root) {
        root.findViewById(R.id.chainRl).setOnClickListener(this::onChainClick);
        addressText.setOnClickListener(this::onCopyAddressClick);
        root.findViewById(R.id.copy_iv).setOnClickListener(this::onCopyAddressGuarded);
        root.findViewById(R.id.copy_tag_iv).setOnClickListener(this::onCopyMemoClick);
        saveQrButton = root.findViewById(R.id.tv_deposit_save_qrcode);
        saveQrButton.setOnClickListener(this::onSaveQrClick);
    }

    private void onChainClick(View view) {
        // isFastClick drops a quick repeated tap, so presenter.init is not started twice in a row.
        if (ViewUtil.isFastClick()) return;
        presenter.init();
    }

    private void onCopyAddressClick(View view) {
        CopyUtil.copyString(mActivity, presenter.getDepositAddress2(), Applanga.d(getResources(), R.string.address_had_copied));
    }

    private void onCopyAddressGuarded(View view) {
        if (ViewUtil.isFastClick()) return;
        // A visible stopText means setDepositEnabled(false) ran for the selected network, so
        // copying is blocked until it is enabled again.
        if (stopText.getVisibility() == View.VISIBLE) return;
        CopyUtil.copyString(mActivity, presenter.getDepositAddress2(), Applanga.d(getResources(), R.string.address_had_copied));
    }

    private void onCopyMemoClick(View view) {
        if (ViewUtil.isFastClick()) return;
        if (stopText.getVisibility() == View.VISIBLE) return;
        // Copies the tag as it is shown in memoText rather than reading it from the presenter. The
        // toast reuses the address-copied string.
        CopyUtil.copyString(mActivity, memoText.getText().toString(), Applanga.d(getResources(), R.string.address_had_copied));
    }

    private void onSaveQrClick(View view) {
        if (ViewUtil.isFastClick()) return;
        if (stopText.getVisibility() == View.VISIBLE) return;
        // Without a selected token there is nothing to render, so the tap does nothing.
        if (presenter.selectedToken == null) return;

        // When write permission is missing, the whole storage group is requested with code 1 and
        // the save continues in onRequestPermissionsResult. Otherwise the share image is built and
        // saved at once.
        if (requireActivity().checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, 1);
        } else {
            showShareQrDialog();
        }
    }

    @Override
    public void showError(int code, String msg) {
        // These five codes get dialogs instead of a toast. When isLpoa() is true, any of them
        // shows the same security-settings dialog, and its dismissal goes to
        // DepositFragmentRefreshCallback. Otherwise each code has its own dialog below, and every
        // other code falls through to a toast of msg.
        if (code == -100100 || code == -100120
                || code == -100121 || code == -100122
                || code == -100123) {
            if (AppRouter.getUserInfoProvider().isLpoa()) {
                CommonDialog commonDialog = new CommonDialog();
                commonDialog.setTitle(Applanga.d(this, R.string.security_settings));
                commonDialog.setContent(Applanga.d(this, R.string.security_settings_lpoa));
                commonDialog.setButtonContent(Applanga.d(this, R.string.got_it));
                commonDialog.setDismissListener_2(new DepositFragmentRefreshCallback(this));
                commonDialog.show(getChildFragmentManager());
                return;
            }
            if (code == -100100) {
                // The KYC dialog is shown on the parent fragment manager only while the fragment
                // is added and not detached. Its action is openKycAndFinish.
                if (isAdded() && !isDetached()) {
                    KycAppRouterCommon.INSTANCE.getKycExportImpl().showKYCLimitDialogWithContentCancelableFalse(
                            this::openKycAndFinish,
                            getParentFragmentManager(),
                            ResourceUtil.getString(R.string.withdraw_notice_kyc4));
                }
                return;
            } else if (code == -100120) {
                CommonDialog commonDialog = new CommonDialog();
                commonDialog.setTitle(Applanga.d(this, R.string.notice));
                commonDialog.setContent(msg);
                commonDialog.setButtonContent(Applanga.d(this, R.string.got_it));
                // The server message becomes the dialog body, and the right button is handled by
                // DepositFragmentCallback.
                commonDialog.setRightListener(new DepositFragmentCallback(this));
                commonDialog.show(getChildFragmentManager());
                return;
            } else if (code == -100121 || code == -100122
                    || code == -100123) {
                CommonDialog commonDialog = new CommonDialog();
                commonDialog.setTitle(Applanga.d(this, R.string.notice));
                commonDialog.setContent(msg);
                commonDialog.setButtonContent(Applanga.d(this, R.string.wallet_web_to_bind));
                // Same notice as above, but the button carries the bind label and
                // DepositFragmentReloadCallback handles it.
                commonDialog.setRightListener(new DepositFragmentReloadCallback(this));
                commonDialog.show(getChildFragmentManager());
                return;
            }
        }
        // Reached only for codes outside the five listed above.
        ToastUtil.showToast(msg);
    }

    @SuppressLint("")
    @Override
    public void showTokenSymbol(String symbol) {
        // An empty symbol hides the tag row. A non-empty one fills the row, titles it with the
        // selected token's name plus " Tag:", and shows the reminder dialog. The title reads
        // presenter.selectedToken, so a token must already be selected before this is called with
        // a non-empty symbol.
        if (TextUtils.isEmpty(symbol)) {
            memoLayout.setVisibility(View.GONE);
        } else {
            Applanga.r(memoText, symbol);
            Applanga.r(tagTitleText, presenter.selectedToken.getTokenName() + " Tag:");
            memoLayout.setVisibility(View.VISIBLE);
            showTagDialog();
        }
    }

    /**
     * 弹窗
     */
    public final void showTagDialog() {
        // The isAdded check comes before any use of getChildFragmentManager, which throws on a
        // detached fragment. The dialog appears only while the tag row is visible, which is why
        // showTokenSymbol makes the row visible first. The fast-click guard also means a call made
        // right after a tap is skipped silently.
        if (ViewUtil.isFastClick()) return;
        if (!isAdded()) return;
        if (memoLayout.getVisibility() == View.VISIBLE) {
            CommonDialog commonDialog
                    = new CommonDialog()
                    .setTitle(Applanga.d(this, R.string.please_fill_in_the_tag))
                    .setContent(String.format(
                            Applanga.d(this, R.string.please_fill_in_the_tag_content),
                            presenter.getCurrencyDisplayName()))
                    .setButtonContent(Applanga.d(this, R.string.got_it))
                    ;
            commonDialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void showTokenAddress(String address) {

        if (!TextUtils.isEmpty(address)) {
            selectNetTipView.setVisibility(View.GONE);
            Applanga.r(addressText, address);

            // The same pixel size derived from 180 is passed as both width and height, so the QR
            // code is square. A null bitmap leaves the previous image in place.
            int wh = UnitUtil.dip2px(mActivity, 180);
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(address, wh, wh);
            if (bitmap != null) {
                qrCodeImage.setImageBitmap(bitmap);
            }
            saveQrButton.setVisibility(View.VISIBLE);
        } else {
            saveQrButton.setVisibility(View.GONE);
            Applanga.r(addressText, "");
            qrCodeImage.setImageResource(R.drawable.ic_default_qrcode);
        }
    }

    @Override
    public void paddingTokenList(List<TokenInfoBean> tokenInfoList) {
        // The network dialog needs the child fragment manager, so the list is dropped while the
        // fragment is not added.
        if (!isAdded()) return;
        SelectDepositNetDialog dialog = SelectDepositNetDialog.Companion.newInstance(true);
        dialog.setListener(new DepositTokenSelectedCallback(this));
        dialog.show(getChildFragmentManager(), presenter.getSelectedChain(), presenter.tokenInfos);
        // The arrow points up while the network dialog is open, and applyTokenInfo sets it back
        // down.
        chainIcon.setImageResource(R.drawable.arrow_up_gray);
    }

    @Override
    public void paddingCurrencyInfo(String currency) {
        // Returns the screen to its no-network state: description and save button hidden,
        // select-network tip shown, chain label refreshed, address and QR cleared, and the stopped
        // state removed.
        describeText.setVisibility(View.GONE);
        saveQrButton.setVisibility(View.GONE);
        selectNetTipView.setVisibility(View.VISIBLE);
        updateChainLabel();
        showTokenAddress("");
        setDepositEnabled(true);
    }

    private Unit applyTokenInfo(TokenInfoBean infoBean) {
        // The arrow goes back down even for a null bean, but only a non-null bean changes the
        // selection.
        chainIcon.setImageResource(R.drawable.arrow_down_gray);
        if (infoBean != null) {
            // The bean goes to the presenter first so that updateChainLabel reads the new chain.
            presenter.selectToken(infoBean);

            // When the chain equals the bch_new_address string, the description and close state
            // come from the first entry of presenter.tokenInfos, while the presenter keeps the
            // bean that was clicked.
            if (Applanga.d(this, R.string.bch_new_address).equals(infoBean.getChain())) {
                infoBean = presenter.tokenInfos.get(0);
            }

            updateChainLabel();
            updateDescribe(infoBean);

            // A non-null closeDepositMsg stops deposits. Otherwise an empty DeCloseMsg is posted,
            // so each selection sends exactly one MESSAGE event either way.
            if (infoBean.closeDepositMsg != null) {
                setDepositEnabled(false);
                RxEventBus.getInstance().post("MESSAGE", infoBean.closeDepositMsg);
            } else {
                setDepositEnabled(true);
                RxEventBus.getInstance().post("MESSAGE", new DeCloseMsg());
            }
        }
        return null;
    }

    public final void updateChainLabel() {
        // With no chain yet, the select prompt is shown in textColorDdd. A chosen chain shows its
        // name in textColorLBDark.
        if (TextUtils.isEmpty(presenter.getSelectedChain())) {
            Applanga.q(chainNameText, R.string.please_select_deposit_chain);
            chainNameText.setTextColor(getResources().getColor(R.color.textColorDdd));
        } else {
            Applanga.r(chainNameText, presenter.getSelectedChain());
            chainNameText.setTextColor(getResources().getColor(R.color.textColorLBDark));
        }
    }

    public final void updateDescribe(TokenInfoBean infoBean) {
        List<TokenInfoBean.Desc> depositInfo = infoBean.getDepositDesc();
        if (depositInfo != null && !depositInfo.isEmpty()) {
            //匹配语言
            String desc = "";
            // The first entry whose langCode equals MarkDataStore.getOppositeLang() ends the
            // search. Until then, the latest entry with langCode 1 is kept as a fallback, and with
            // neither the text stays empty. Example: lang 3 with entries [1:"A", 3:"B"] gives "B",
            // and lang 5 with the same entries gives "A".
            int lang = MarkDataStore.getOppositeLang();
            for (TokenInfoBean.Desc d : depositInfo) {
                if (lang == d.getLangCode()) {
                    desc = d.getDesc();
                    break;
                } else if (1 == d.getLangCode())//否则取 langCode 为 1 的描述
                    desc = d.getDesc();
            }
            desc = desc.replace("", "");
            Applanga.r(describeText, desc);
        } else
            Applanga.r(describeText, "");

        // The description view is made visible even when its text is empty.
        describeText.setVisibility(View.VISIBLE);
    }

    public void setDepositEnabled(boolean enabled) {

        // getResources needs an attached fragment, so calls made while the fragment is not added
        // are ignored.
        if (!isAdded()) return;

        saveQrButton.setEnabled(enabled);
        // stopText visibility is what the guarded copy and save handlers test, so this method is
        // the switch that blocks them. The save button's enabled state and the address and tag
        // colours follow the same flag.
        if (enabled) {
            stopText.setVisibility(View.GONE);
            addressText.setTextColor(getResources().getColor(R.color.textColorLBDark));
            memoText.setTextColor(getResources().getColor(R.color.textColorLBDark));
        } else {
            stopText.setVisibility(View.VISIBLE);
            addressText.setTextColor(getResources().getColor(R.color.textColorGray));
            memoText.setTextColor(getResources().getColor(R.color.textColorGray));
        }
    }


    @SuppressLint("")
    public void showShareQrDialog() {
        // No dialog is shown here. A share card is inflated off screen at 320 by 540 dp, filled
        // with the currency name, network, address and tag, then handed to saveShareImage to be
        // drawn and saved. Because it is inflated with a null parent, the layout params are set by
        // hand.
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.layout_share_qrcode, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                UnitUtil.dip2px(mActivity, 320),
                UnitUtil.dip2px(mActivity, 540));
        view.setLayoutParams(layoutParams);
        String currencyName = presenter.getCurrencyDisplayName();
        String address = presenter.getDepositAddress2();
        String memo = presenter.getMemo2();
        //设置名称
        TextView title = view.findViewById(R.id.tv_share_qrcode_name);
        //设置网络
        TextView chainNameT = view.findViewById(R.id.tv_share_qrcode_network);
        //设置二维码
        ImageView qrCodeImage = view.findViewById(R.id.iv_share_qrcode);
        //设置地址
        TextView addressText = view.findViewById(R.id.tv_share_qrcode_address);
        //设置tag layout
        LinearLayout memoLayout = view.findViewById(R.id.ll_share_qrcode_tag);
        //设置tag前面部分
        TextView tagTitleT = view.findViewById(R.id.tv_share_qrcode_tag_key);
        //设置tag
        TextView tagText = view.findViewById(R.id.tv_share_qrcode_tag);
        // The tag row is made visible only when the presenter has a memo. Otherwise it keeps the
        // visibility from the layout.
        if (!TextUtils.isEmpty(memo)) {
            memoLayout.setVisibility(View.VISIBLE);
            Applanga.r(tagTitleT, String.format(Applanga.d(this, R.string.currency_tag_key), presenter.getCurrency()));
            Applanga.r(tagText, memo);
        }

        Applanga.r(title, currencyName + " " + Applanga.d(this, R.string.address));
        Applanga.r(chainNameT, Applanga.d(this, R.string.currency_network_key) + " " + presenter.getSelectedChain());
        Applanga.r(addressText, address);
        // A second, 50 dp QR code encodes QRCodeUtil.getShareUrl() rather than the address.
        int wh = UnitUtil.dip2px(mActivity, 50);
        ((ImageView) view.findViewById(R.id.share_qr_iv)).setImageBitmap(
                QRCodeUtil.createQRCodeBitmap(QRCodeUtil.getShareUrl(), wh, wh));

        saveShareImage(view, qrCodeImage, address);
    }

    public final void saveShareImage(View view, ImageView codeImage, String address) {
        //设置二维码样式
        int dimensions = UnitUtil.dip2px(mActivity, 122);
        // On the card, the address QR is 122 dp square, smaller than the 180 dp code on the
        // screen.
        codeImage.setImageBitmap(QRCodeUtil.createQRCodeBitmap(address, dimensions, dimensions));
        // The card is never attached to a window, so it must be laid out at the card size before
        // it can be drawn into a bitmap. Without this step it would have no width or height.
        ViewUtil.layoutView(view, UnitUtil.dip2px(mActivity, 320), UnitUtil.dip2px(mActivity, 540));
        // 二维码写到本地
        Bitmap bitmap = ImageUtil.getCacheBitmapFromView(view);
        boolean savePngImageToGallery = ImageUtil.savePngImageToGallery(mActivity, bitmap);
        // Only a successful save shows a toast, and a failed save is silent.
        if (savePngImageToGallery) {
            ToastUtil.showToast(Applanga.d(this.getResources(), R.string.save_success));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        update(presenter.getCurrency());
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // The host must be a DepositActivity, or the cast throws ClassCastException. Registering
        // here lets the activity push currency changes into update.
        super.onAttach(context);
        // 注册监听
        ((DepositActivity) context).setUpdateListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // The write permission is found by its position in the returned arrays. The bounds
                // check covers an interrupted request, for which Android returns empty arrays. A
                // value of 0 is PackageManager.PERMISSION_GRANTED.
                int write = Arrays.asList(permissions).indexOf(PermissionUtil.INSTANCE.getWriteStorage());
                if (write >= 0 && write < grantResults.length && grantResults[write] == 0) {
                    showShareQrDialog();
                } else {
                    ToastUtil.showToast(Applanga.d(this.getResources(), R.string.permission_storage_baned));
                }
                break;
        }
    }

    /**
     * 打开 kyc 页面并关闭当前页面
     */
    private void openKycAndFinish() {
        // Action of the KYC dialog in showError: opens the KYC page, then finishes the host
        // activity so the deposit screen is not left behind it.
        KycAppRouterCommon.INSTANCE.toKYCActivity(false);
        getActivity().finish();
    }

    private Unit finishHost() {
        getActivity().finish();
        return null;
    }

    private Unit finishActivity() {
        getActivity().finish();
        return null;
    }

    /**
     * Opens the account security page through DialogManager, then finishes the host activity.
     */
    private Unit logAndFinish() {
        DialogManager.openAccountSecurity("");
        getActivity().finish();
        return null;
    }

    @Override
    public void update(@NotNull String currency) {
        // Reselecting only when the value differs keeps a repeated notice for the same currency
        // from reloading the screen. currency must be non-null, because equals is called on it.
        if (!currency.equals(presenter.getCurrency())) presenter.selectCurrency(currency);
    }

    // 以下方法供对话框回调调用
    public Unit finishActivityAction() {
        finishActivity();
        return null;
    }

    public Unit finishHostAction() {
        finishHost();
        return null;
    }

    public Unit logAndFinishAction() {
        logAndFinish();
        return null;
    }

    /**
     * Forwards a picked network, or null, to applyTokenInfo.
     */
    public Unit applyTokenInfoAction(TokenInfoBean infoBean) {
        applyTokenInfo(infoBean);
        return null;
    }

}
