/*
 * Bottom sheet showing a fixed free-trial guide image; accept opens CouponListActivity and
 * dismisses, close only dismisses. No data is loaded, so initData and resolveBundle are empty.
 */
package com.dornebex.mark.model_coupons.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_coupons.R;
import com.dornebex.mark.model_coupons.ui.CouponListActivity;

public class FreeTrialGuideDialog extends BaseBottomDialog {
    private void onCloseClick(View v){
        dismiss();
    }

    private void onAcceptClick(View v){
        CouponListActivity.startActivity(context);
        dismiss();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_free_trial_guide;
    }

    @Override
    public void initView(View view) {
        View closeButton = view.findViewById(R.id.iv_bottom_dialog_close);
        closeButton.setOnClickListener(this::onCloseClick);
        // The image is set in code from a drawable, not loaded from a URL.
        ImageView guideImage = view.findViewById(R.id.iv_free_trial_settled);
        guideImage.setImageResource(R.drawable.ic_free_trial_settled);
        View acceptButton = view.findViewById(R.id.tv_free_trial_settled_accept);
        acceptButton.setOnClickListener(this::onAcceptClick);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.BOTTOM,-1,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    /**
     * Takes no data, only the manager, and shows under the tag "FreeTrialGuideDialog".
     */
    public void showDialog(FragmentManager manager){
        super.showDialog(manager,null,"FreeTrialGuideDialog");
    }
}
