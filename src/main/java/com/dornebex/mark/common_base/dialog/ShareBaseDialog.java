/*
 * Wraps a caller-supplied view in a full-screen dialog and, on OK, shares an image of shareView
 * through QRCodeUtil.shareViewImage. initView puts contentView into a ScrollView or a
 * LinearLayout, depending on scrollable, and dismisses at once when there is none. The OK handler
 * first checks the storage write permission; if it is missing, it requests it and continues in
 * onRequestPermissionsResult. doShare wraps the share in the optional ShareListener callbacks, and
 * every call to show records the share use in UserPrefs.
 */
package com.dornebex.mark.common_base.dialog;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.PermissionUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.R;

import app.core.UserPrefs;
import app.resource.ViewUtil;
import java.util.Arrays;
import com.dornebex.frame.util.QRCodeUtil;

public class ShareBaseDialog extends BaseDialog{

    /**
     * The caller's view to display; it is not the initView parameter of the same name, which is
     * the dialog's own inflated layout.
     */
    public View contentView;
    /**
     * The view whose image is shared; it equals contentView except with the two-view constructor.
     */
    public View shareView;
    public boolean scrollable;
    public ShareBaseDialog.ShareListener shareListener;

    /**
     * Leaves contentView null, so initView dismisses right away. Android also recreates fragments
     * through this constructor, and these fields then come back empty.
     */
    public ShareBaseDialog() {
    }

    public ShareBaseDialog(View contentView) {
        this.contentView = contentView;
        this.shareView = contentView;
    }

    public ShareBaseDialog(View contentView,View shareView) {
        this.contentView = contentView;
        this.shareView = shareView;
    }

    public ShareBaseDialog(View contentView,boolean scrollable) {
        this.contentView = contentView;
        this.shareView = contentView;
        this.scrollable = scrollable;
    }

    @Override
    public void initAnim() {
        if (null != getDialog() && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnim);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_share_base;
    }


    @SuppressLint("StringFormatInvalid")
    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(this::onCancelClick);
        contentView.findViewById(R.id.ok_tv).setOnClickListener(this::onOkClick);
        // A View can have only one parent, so contentView must not already be attached elsewhere
        // or addView throws IllegalStateException.
        if (null != this.contentView) {
            if (scrollable) {
                ((ScrollView) contentView.findViewById(R.id.scrollview)).addView(this.contentView);
            } else {
                ((LinearLayout) contentView.findViewById(R.id.content_ll)).addView(this.contentView);
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void initWindow() {
        if (null != getDialog() && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onOkClick(View v) {
        if (!ViewUtil.isFastClick() && isAdded()) {
            // Any result other than 0 (PERMISSION_GRANTED) leads to a request for read and write
            // together with request code 0; the answer arrives in onRequestPermissionsResult.
            if (getContext().checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage()) != 0) {
                requestPermissions(PermissionUtil.INSTANCE.getReadAndWriteStorage(), 0);
            } else {
                doShare();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The write permission result is checked, as before the request.
        int write = Arrays.asList(permissions).indexOf(PermissionUtil.INSTANCE.getWriteStorage());
        // The bounds check covers an empty or shorter grantResults array. A missing or refused
        // write grant shows the denial toast instead of sharing.
        if (write >= 0 && write < grantResults.length && grantResults[write] == PackageManager.PERMISSION_GRANTED) {
            doShare();
        } else {
            ToastUtil.showToast(context, Applanga.d(context, R.string.read_write_permission_denied));
        }
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void doShare() {
        if (shareListener != null) {
            // Both callbacks are optional and run just before and just after shareViewImage,
            // around the capture of shareView.
            shareListener.beforShare();
        }

        QRCodeUtil.shareViewImage(getContext(), shareView);

        if (shareListener != null) {
            shareListener.afterShare();
        }
    }
    public interface ShareListener {
        void beforShare();
        void afterShare();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The use is recorded after super.show on every call, whether or not a share is later
        // completed.
        UserPrefs.markUsedShare();
    }
}
