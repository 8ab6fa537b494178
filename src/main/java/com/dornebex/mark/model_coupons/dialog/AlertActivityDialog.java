/*
 * Shows an activity image in a centered dialog 375dp wide. showDialog stores the URL before the
 * base dialog is shown, and initData loads it with Glide straight into the image view and again as
 * a bitmap. When the bitmap arrives it is set on the image and the close button is made visible.
 * Tapping the image notifies the listener only when both a listener and a URL are present; tapping
 * close dismisses.
 */
package com.dornebex.mark.model_coupons.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.model_coupons.R;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.resource.UrlBuilder;
import com.bumptech.glide.Glide;

public class AlertActivityDialog extends BaseDialog {
    public ImageView activityImage;
    public ImageView closeButton;
    public OnActivityClickListener clickListener;
    public String activityUrl;

    /**
     * An empty URL makes a tap do nothing, even when a listener is set.
     */
    private void onActivityClick(View v){
        if (clickListener != null && !TextUtils.isEmpty(activityUrl)){
            clickListener.onClick();
        }
    }

    private void onCloseClick(View v){
        dismiss();
    }

    @Override
    public void initData() {
        // Without a URL no image is requested.
        if (TextUtils.isEmpty(activityUrl)) {
            return;
        }
        // The built URL goes straight into the view, and is also loaded separately as a
        // bitmap; the two requests are independent.
        Glide.with(context).load(UrlBuilder.buildUrl(activityUrl)).into(activityImage);
        Glide.with(context).asBitmap().load(UrlBuilder.buildUrl(activityUrl)).listener(new RequestListener<Bitmap>() {
            private void showBitmap(Bitmap bitmap){
                activityImage.setImageBitmap(bitmap);
                closeButton.setVisibility(View.VISIBLE);
            }
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The bitmap is posted to the UI thread, and skipped when the dialog has no
                // activity.
                if (getActivity() != null){
                    getActivity().runOnUiThread(() -> showBitmap(resource));
                }
                // Returning false lets Glide go on with its normal handling of the target.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // A failed load only hides the loading indicator; the dialog stays open.
                dismissLoading();
                return false;
            }
        }).submit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_alert_activity;
    }

    @Override
    public void initView(View view) {
        activityImage = view.findViewById(R.id.iv_alert_activity);
        activityImage.setOnClickListener(this::onActivityClick);
        closeButton = view.findViewById(R.id.iv_alert_activity_close);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context,375),WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    /**
     * True only when the underlying Dialog exists and is showing.
     */
    @Override
    public boolean isShowing(){
        return getDialog() != null && getDialog().isShowing();
    }

    public void setClickListener(OnActivityClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnActivityClickListener{
        void onClick();
    }

    /**
     * The URL must be stored before the base show, because initData reads it.
     */
    public void showDialog(FragmentManager manager,String activityUrl){
        this.activityUrl = activityUrl;
        super.showDialog(manager,null,"AlertActivityDialog");
    }
}
