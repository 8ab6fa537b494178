/*
 * Shows a free-trial popup image for one activity item in a centered dialog. showTrialDialog
 * stores the item before showing, initData loads the item's popup template URL with Glide, and
 * initView sizes the image to the screen width with a height of 80% of that width. Tapping the
 * image passes the item to the listener and dismisses; tapping close only dismisses.
 */
package com.dornebex.mark.model_coupons.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.model_coupons.R;
import com.dornebex.mark.model_coupons.model.ActivityItemBean;

import app.resource.UrlBuilder;
import com.bumptech.glide.Glide;

public class AlertFreeTrialDialog extends BaseDialog {
    public ImageView trialImage;
    public ActivityItemBean trialItem;
    public OnTrialSelectedListener trialListener;

    private void onCloseClick(View v){
        dismiss();
    }

    private void onTrialClick(View v){
        // A repeated tap returns without notifying or dismissing.
        if (isDoubleClick(trialImage)){
            return;
        }
        // With no item the tap is ignored and the dialog stays open.
        if (trialItem == null){
            return;
        }
        if (trialListener != null){
            trialListener.onTrialSelected(trialItem);
        }
        dismiss();
    }

    @Override
    public void initData() {
        if (trialItem == null){
            return;
        }
        String img = trialItem.getPopup_template_url();
        Glide.with(context).load(UrlBuilder.buildUrl(img)).into(trialImage);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_alert_free_trial;
    }

    @Override
    public void initView(View view) {
        trialImage = view.findViewById(R.id.iv_alert_free_trial);
        int screenWidth = ScreenUtil.getScreenWidthPixels(context);
        // On a screen 1080px wide the image is 1080 by 864 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                screenWidth,
                (int) (screenWidth*0.8)
        );
        trialImage.setLayoutParams(layoutParams);
        ImageView closeButton = view.findViewById(R.id.iv_alert_free_trial_close);
        closeButton.setOnClickListener(this::onCloseClick);
        trialImage.setOnClickListener(this::onTrialClick);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context,375),WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    public void setTrialListener(OnTrialSelectedListener trialListener) {
        this.trialListener = trialListener;
    }

    public interface OnTrialSelectedListener{
        void onTrialSelected(ActivityItemBean activityItemBean);
    }

    public void showTrialDialog(FragmentManager manager,ActivityItemBean item){
        this.trialItem = item;
        // Shown under the tag "AlertActivityDialog", the same tag AlertActivityDialog.showDialog
        // uses.
        super.showDialog(manager,null,"AlertActivityDialog");
    }
}
