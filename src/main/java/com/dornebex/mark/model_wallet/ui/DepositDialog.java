/*
 * Shows a bottom-sheet deposit dialog for one currency: a title and logo, a chain selector, the
 * deposit address with its QR code, an optional memo tag row and a collapsible description.
 * resolveBundle creates a DepositPresenter with this dialog as its TokenInfoListener, and the
 * overridden listener methods fill the views from the presenter's results. Those methods use the
 * view fields set in initView, so initView has to run before any of them. Picking a chain updates
 * the address or hands the choice to the presenter, then re-renders the description. Saving the QR
 * draws an off-screen share layout into a bitmap and writes it to the gallery.
 */
package com.dornebex.mark.model_wallet.ui;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.frame.util.ImageUtil;
import com.dornebex.frame.util.PermissionUtil;
import com.dornebex.frame.util.QRCodeUtil;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.api_wallet.model.TokenInfoBean;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.widget.SelectChainView;

import java.util.List;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import app.prefs.MarkDataStore;
import app.wallet.listener.TokenInfoListener;
import app.wallet.withdraw.DepositPresenter;
import app.wallet.callbacks.DepositDialogCallback;
import app.wallet.callbacks.DepositDialogStaticCallback;
import app.route.me.DialogManager;
import app.navigation.AppRouter;
import app.resource.ViewUtil;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;

/**
 * Implements TokenInfoListener so the presenter can push currency, chain, tag, address and error
 * results back into the dialog's views.
 */
public class DepositDialog extends BaseBottomDialog implements TokenInfoListener {

    /**
     * The view fields stay null until initView assigns them, and every listener callback
     * dereferences them.
     */
    public TextView titleView;
    public ImageView logoView;
    public SelectChainView chainSelector;
    public ImageView qrcodeView;
    public TextView addressView;
    public TextView copyButton;
    public TextView memoView;
    public TextView memoTitleView;
    public View memoLayout;
    public View stopView;
    public TextView descView;
    public ImageView expandIcon;
    public TextView expandText;
    public View addressLayout;
    /**
     * Holds the raw description chosen by showDescription. refreshDescription reads it to build
     * either the full text or the collapsed preview.
     */
    public String descText = "";
    /**
     * False means the collapsed preview is shown. onToggleDescClick flips it and then re-renders.
     */
    public boolean descExpanded = false;
    /**
     * Created in resolveBundle. The click handlers and showTokenSymbol dereference it, so they
     * depend on resolveBundle having run first.
     */
    public DepositPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_deposit;
    }

    @Override
    public void initData() {
        // getDialog() can return null here, so the guard avoids a crash. Both flags let a back
        // press or a tap outside close the sheet.
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }

        // Sends a pageview event whose source_page is the label of the activity currently on top.
        GATrackEventUtil.INSTANCE
                .start()
                .addParam("recharge_type", "on_chain")
                .addParam("page_name", "deposit_dialog")
                .addParam("source_page", ActivityCollector.getActivityLabel(ActivityCollector.getLastTopActivity()))
                .sendEvent("transfer_pageview");
    }

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.tv_deposit_title);
        logoView = view.findViewById(R.id.iv_deposit_logo);
        chainSelector = view.findViewById(R.id.scv_deposit_dialog);
        qrcodeView = view.findViewById(R.id.iv_deposit_qrcode);
        addressView = view.findViewById(R.id.tv_deposit_address);
        copyButton = view.findViewById(R.id.tv_deposit_copy);
        memoLayout = view.findViewById(R.id.memo_rl);
        memoTitleView = view.findViewById(R.id.tag_title_tv);
        memoView = view.findViewById(R.id.tv_memo);
        stopView = view.findViewById(R.id.stop_tv);
        descView = view.findViewById(R.id.tv_deposit_describe);
        expandIcon = view.findViewById(R.id.seeall_iv);
        expandText = view.findViewById(R.id.seeall_tv);
        addressLayout = view.findViewById(R.id.addr_ll);

        // Tapping copy_iv copies the address, while copyButton (tv_deposit_copy) saves the QR
        // image, not the address.
        view.findViewById(R.id.ll_deposit_close).setOnClickListener(this::onCloseClick);
        chainSelector.setOperationListener(this::onSelectChain);
        view.findViewById(R.id.copy_iv).setOnClickListener(this::onCopyAddressClick);
        copyButton.setOnClickListener(this::onSaveQrcodeClick);

        // Tapping either the text or the arrow icon toggles the description.
        View.OnClickListener listener = this::onToggleDescClick;
        expandText.setOnClickListener(listener);
        expandIcon.setOnClickListener(listener);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void resolveBundle(Bundle bundle) {
        // Passing this as the listener routes the presenter's results into the override methods
        // below. The state is then restored from the incoming bundle.
        presenter = new DepositPresenter(this.context, this);
        presenter.restoreFromBundle(bundle);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void paddingCurrencyInfo(String currencyName) {
        // A null or empty name leaves both the title and the logo unchanged.
        if (TextUtils.isEmpty(currencyName)) {
            return;
        }

        Applanga.r(titleView, Applanga.d(getResources(), R.string.deposit) + " " + currencyName);
        // Glide shows the default currency drawable while loading, when the load fails, and when
        // the symbol model is null. The application context keeps the request independent of this
        // dialog's lifecycle.
        Glide.with(ApplicationUtils.getApp()).load(CurrencyUtil.getCurrencySymbol(currencyName)).error(R.drawable.ic_default_currency).placeholder(R.drawable.ic_default_currency).fallback(R.drawable.ic_default_currency).into(logoView);
    }

    @Override
    public void paddingTokenList(List<TokenInfoBean> list) {
        // Only null hides the selector. An empty non-null list still makes it visible and calls
        // setSelected(0).
        if (list == null) {
            chainSelector.setVisibility(View.GONE);
            return;
        }
        chainSelector.setVisibility(View.VISIBLE);
        chainSelector.setTokenInfoBeans(list);
        chainSelector.setSelected(0);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showTokenSymbol(String network) {
        // The parameter carries the memo/tag value, not a network name. Empty hides the tag row.
        if (TextUtils.isEmpty(network)) {
            memoLayout.setVisibility(View.GONE);
        } else {
            Applanga.r(memoView, network);
            // The title comes from presenter.selectedToken, which therefore must be set before a
            // non-empty tag arrives.
            Applanga.r(memoTitleView, presenter.selectedToken.getTokenName() + " Tag:");
            memoLayout.setVisibility(View.VISIBLE);
            // Runs after the row is made visible, because showTagTip only pops its dialog while
            // memoLayout is visible.
            showTagTip();
        }
    }

    @Override
    public void showTokenAddress(String address) {
        Applanga.r(addressView, address);
        // The QR side is 140 dp converted to pixels and applies to both width and height.
        int size = UnitUtil.dip2px(context, 140);
        if (!TextUtils.isEmpty(address)) {
            Applanga.r(addressView, address);
            addressLayout.setVisibility(View.VISIBLE);
            qrcodeView.setImageBitmap(QRCodeUtil.createQRCodeBitmap(address, size, size));

        } else {
            // With no address, the address row is hidden and a placeholder image replaces any
            // earlier QR code.
            addressLayout.setVisibility(View.GONE);
            qrcodeView.setImageResource(R.drawable.ic_default_qrcode);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * A null selection is ignored. For BCH the dialog picks one of the presenter's two addresses
     * itself; for any other currency the choice goes to presenter.selectToken.
     */
    private void onSelectChain(TokenInfoBean tokenInfoBean, Boolean isEnable) {
        if (tokenInfoBean == null) {
            return;
        }

        // presenter.getCurrency() must be non-null, because equals is called on it.
        if (presenter.getCurrency().equals("BCH")) {
            String address;
            // Index 0 is used when the chain name equals the localized bch_address string, and
            // index 1 for every other chain. The address is both displayed and stored back into
            // the presenter.
            if (tokenInfoBean.getChain().equals(Applanga.d(this, R.string.bch_address))) {
                address = presenter.getAddress(0);
            } else {
                address = presenter.getAddress(1);
            }
            showTokenAddress(address);
            presenter.setAddress(address);

        } else {
            presenter.selectToken(tokenInfoBean);
        }

        // For a chain named CashAddr, the description comes from the selector's first entry
        // instead of the tapped one. This needs getTokenInfoBean() to be non-empty.
        tokenInfoBean = "CashAddr".equals(tokenInfoBean.getChain()) ? chainSelector.getTokenInfoBean().get(0) : tokenInfoBean;
        showDescription(tokenInfoBean);
    }

    private void onCopyAddressClick(View view) {
        // isDoubleClick on addressView swallows a repeated tap so the copy happens once.
        if (isDoubleClick(addressView)) {
            return;
        }

        CopyUtil.copyString(context, presenter.getDepositAddress2(), Applanga.d(getResources(), R.string.copy_success));
    }

    private void onSaveQrcodeClick(View view) {
        if (isDoubleClick(copyButton)) {
            return;
        }

        // While the stop notice is visible, the QR image is not saved.
        if (stopView.getVisibility() == View.VISIBLE) {
            return;
        }

        // Saving runs in this tap only if write-storage permission is already held. Otherwise read
        // and write access are requested with request code 1.
        if (requireActivity().checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(PermissionUtil.INSTANCE.getReadAndWriteStorage(), 1);
        } else {
            shareQrcode();
        }
    }

    private void onToggleDescClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }

        descExpanded = !descExpanded;
        refreshDescription();
    }

    public final void refreshDescription() {
        String descContent;
        // Expanded shows the whole text plus a trailing newline and an up arrow. Collapsed builds
        // a one-segment preview ending in "...".
        if (descExpanded) {
            Applanga.q(expandText, R.string.put_away);
            descContent = descText + "\n";
            Applanga.r(descView, descContent);
            expandIcon.setImageResource(R.drawable.arrow_up_gray);
        } else {
            Applanga.q(expandText, R.string.see_all);
            expandIcon.setImageResource(R.drawable.arrow_down_gray);
            String symbol = "● ";
            // String.split takes a regex, and none of these separators contain regex
            // metacharacters. The separators are tried in turn: "● ", "/n", ";", then the
            // full-width "；". The first one that yields two or more pieces wins.
            String[] split = descText.split(symbol);
            if (split.length < 2) {
                symbol = "/n";
                split = descText.split(symbol);
                if (split.length < 2) {
                    symbol = ";";
                    split = descText.split(symbol);
                }
                if (split.length < 2) {
                    symbol = "；";
                    split = descText.split(symbol);
                }
            }
            if (split.length > 0) {
                // For "● Send USDT● Min 0.1", split gives ["", "Send USDT", "Min 0.1"], so the
                // preview is "● Send USDT". For "Send USDT; Min 0.1", it falls through to ";" and
                // takes "Send USDT". An empty descText stays empty and ends up shown as just
                // "...".
                descContent = "● ".equals(symbol) ? symbol + split[1] : split[0];
            } else {
                descContent = split[0];
            }

            // This drops the last two characters of the chosen segment, so a segment shorter than
            // two characters becomes empty. The "● " case keeps the bullet prefix, so it
            // always has at least two characters.
            descContent = descContent.substring(0, Math.max(0, descContent.length() - 2));
            TextPaint parentPaint = descView.getPaint();
            float devWidth = parentPaint.measureText(descContent);
            // Take a 1080 px wide screen where 180 dp is 540 px and 90 dp is 270 px. Then edge1 =
            // 2160 - 540 = 1620 and edge2 = 3240 - 270 = 2970.
            int specialEdge1 = (ScreenUtil.getScreenWidthPixels(context) * 2) - ResourceUtil.dp2px(180);
            int specialEdge2 = (ScreenUtil.getScreenWidthPixels(context) * 3) - ResourceUtil.dp2px(90);

            int length = descContent.length();
            // Trimming happens only while the width is strictly between the two edges. Text
            // narrower than edge1, or at least edge2 wide, is left as is. The first pass keeps
            // length-3 characters, and each later pass keeps two fewer.
            while (devWidth > specialEdge1 && devWidth < specialEdge2) {
                length -= 2;
                descContent = descContent.substring(0, length - 1);
                devWidth = parentPaint.measureText(descContent);
            }
            Applanga.r(descView, descContent + "...");
        }
    }

    /**
     * Opens the KYC screen, then finishes the host activity. It is passed as the confirm action of
     * the KYC limit dialog in showError.
     */
    private void gotoKycAndFinish() {
        KycAppRouterCommon.INSTANCE.toKYCActivity(false);
        getActivity().finish();
    }

    @SuppressLint("SetTextI18n")
    public void shareQrcode() {
        // The share layout is never attached to a window, so it is inflated with a null parent and
        // given a fixed 320x540 dp size.
        View saveView = LayoutInflater.from(context).inflate(R.layout.layout_share_qrcode, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UnitUtil.dip2px(context, 320), UnitUtil.dip2px(context, 540));
        saveView.setLayoutParams(params);

        TextView nameView = saveView.findViewById(R.id.tv_share_qrcode_name);
        TextView networkView = saveView.findViewById(R.id.tv_share_qrcode_network);
        // These locals shadow the dialog's qrcodeView and addressView fields and refer only to
        // views inside the share layout.
        ImageView qrcodeView = saveView.findViewById(R.id.iv_share_qrcode);
        TextView addressView = saveView.findViewById(R.id.tv_share_qrcode_address);
        LinearLayout tagLayout = saveView.findViewById(R.id.ll_share_qrcode_tag);
        TextView tagKeyView = saveView.findViewById(R.id.tv_share_qrcode_tag_key);
        TextView tagView = saveView.findViewById(R.id.tv_share_qrcode_tag);

        String currencyName = presenter.getCurrencyDisplayName();
        String address = presenter.getDepositAddress2();

        String tag = presenter.getMemo2();
        // The tag row is made visible only when a memo exists. Otherwise it keeps whatever
        // visibility the layout declares.
        if (!TextUtils.isEmpty(tag)) {
            tagLayout.setVisibility(View.VISIBLE);
            Applanga.r(tagKeyView, String.format(Applanga.d(this, R.string.currency_tag_key), presenter.getCurrency()));
            Applanga.r(tagView, tag);
        }

        Applanga.r(nameView, currencyName + " " + Applanga.d(this, R.string.address));
        Applanga.r(networkView, Applanga.d(this, R.string.currency_network_key) + " " + presenter.getSelectedChain());
        Applanga.r(addressView, address);
        int size = UnitUtil.dip2px(context, 50);
        ImageView qrImg = saveView.findViewById(R.id.share_qr_iv);
        // A small 50 dp QR encodes QRCodeUtil.getShareUrl(), not the deposit address. The address
        // QR is drawn in saveQrcodeImage.
        qrImg.setImageBitmap(QRCodeUtil.createQRCodeBitmap(QRCodeUtil.getShareUrl(), size, size));

        saveQrcodeImage(saveView, qrcodeView, address);
    }

    /**
     * A detached view has no size until it is measured and laid out, so layoutView runs before the
     * bitmap is captured. A toast appears only when the gallery save reports success; a failed
     * save shows nothing.
     */
    public final void saveQrcodeImage(View saveView, ImageView qrcodeView, String content) {
        int size = UnitUtil.dip2px(context, 122);
        qrcodeView.setImageBitmap(QRCodeUtil.createQRCodeBitmap(content, size, size));
        ViewUtil.layoutView(saveView, UnitUtil.dip2px(context, 320), UnitUtil.dip2px(context, 540));
        Bitmap bitmap = ImageUtil.getCacheBitmapFromView(saveView);
        if (ImageUtil.savePngImageToGallery(context, bitmap)) {
            ToastUtil.showToast(context, Applanga.d(getResources(), R.string.save_success));
        }
    }

    private void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void showError(int code, String msg) {
        // These five codes get custom dialogs, and any other code falls through to the base
        // handler with just the message.
        if (code == -100100 || code == -100120 || code == -100121 || code == -100122 || code == -100123) {
            // For an LPOA user, all five codes show the same security-settings notice. Its
            // dismissal is handled by a DepositDialogCallback bound to this dialog.
            if (AppRouter.getUserInfoProvider().isLpoa()) {
                CommonDialog dialog = new CommonDialog();
                dialog.setTitle(Applanga.d(this, R.string.security_settings));
                dialog.setContent(Applanga.d(this, R.string.security_settings_lpoa));
                dialog.setButtonContent(Applanga.d(this, R.string.got_it));

                dialog.setDismissListener_2(new DepositDialogCallback(this));

                dialog.show(getChildFragmentManager());
            } else {
                if (code == -100100) {
                    // The dialog needs getParentFragmentManager, so it is shown only while this
                    // fragment is attached. It cannot be cancelled, and confirming it runs
                    // gotoKycAndFinish.
                    if (isAdded() && !isDetached()) {
                        KycAppRouterCommon.INSTANCE.getKycExportImpl().showKYCLimitDialogWithContentCancelableFalse(this::gotoKycAndFinish, getParentFragmentManager(), ResourceUtil.getString(R.string.withdraw_notice_kyc4));
                    }
                } else if (code == -100120) {
                    CommonDialog dialog = new CommonDialog();
                    dialog.setContent(msg);
                    dialog.setTitle(Applanga.d(this, R.string.notice));
                    dialog.setButtonContent(Applanga.d(this, R.string.got_it));
                    dialog.show(getChildFragmentManager());
                } else if (code == -100121 || code == -100122 || code == -100123) {
                    CommonDialog dialog = new CommonDialog();
                    dialog.setTitle(Applanga.d(this, R.string.notice));
                    dialog.setContent(msg);
                    dialog.setButtonContent(Applanga.d(this, R.string.wallet_web_to_bind));
                    // The right button runs the shared DepositDialogStaticCallback instance.
                    dialog.setRightListener(DepositDialogStaticCallback.INSTANCE);
                    dialog.show(getChildFragmentManager());
                }
            }
        } else {
            super.showError(msg);
        }
    }

    /**
     * Finishes the host activity. The Unit return type matches Kotlin function types.
     */
    public Unit finishAndClose() {
        finishActivity();
        return null;
    }

    /**
     * Opens account security through DialogManager with an empty argument. Being static, it can be
     * referenced without a dialog instance.
     */
    public static Unit clearLogMessage() {
        DialogManager.openAccountSecurity("");
        return null;
    }

    public final void showDescription(TokenInfoBean tokenInfoBean) {
        List<TokenInfoBean.Desc> desc = tokenInfoBean.getDepositDesc();

        // A null or empty list clears the description view and returns without calling
        // refreshDescription.
        if (desc == null || desc.isEmpty()) {
            Applanga.r(descView, "");
            return;
        }

        // An entry matching the current language wins immediately. Otherwise the last entry with
        // lang code 1 is used. If neither exists, descText is empty.
        int langCode = MarkDataStore.getOppositeLang();
        descText = "";
        for (TokenInfoBean.Desc temp : desc) {
            if (langCode == temp.getLangCode()) {
                descText = temp.getDesc();
                break;
            }

            // fallback description when no entry matches the current language
            if (1 == temp.getLangCode()) {
                descText = temp.getDesc();
            }
        }
        // Re-renders using the current descExpanded state, so a chain change keeps the user's
        // expanded or collapsed choice.
        refreshDescription();
    }

    public final void showTagTip() {
        // Shares ViewUtil's fast-click guard, so a call made too soon after another guarded action
        // shows no tip.
        if (ViewUtil.isFastClick()) {
            return;
        }

        if (memoLayout.getVisibility() == View.VISIBLE) {
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.setTitle(Applanga.d(this, R.string.please_fill_in_the_tag))
                    .setContent(Applanga.d(this, R.string.please_fill_in_the_tag_content))
                    .setButtonContent(Applanga.d(this, R.string.got_it))
                    .show(getChildFragmentManager());
        }
    }
}
