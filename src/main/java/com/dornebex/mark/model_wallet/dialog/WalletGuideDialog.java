/*
 * A full-width guide overlay that shows a rounded copy of a screen region and a guide image,
 * placed by offsets the caller supplies. overlayBitmap, imageResId, topOffset and leftMargin must
 * be set before the view is built, because initView reads them. Showing the dialog also calls
 * MarkDataStore.resetTradeHomeGuide. Tapping the guide image does not close the dialog itself; it
 * calls the DismissListener, which decides what happens.
 */
package com.dornebex.mark.model_wallet.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_wallet.R;

import app.prefs.MarkDataStore;
import app.resource.ImageLoadUtils;
import app.resource.ResourceUtil;

public class WalletGuideDialog extends BaseBottomDialog {
    public DismissListener listener;
    public Bitmap overlayBitmap;
    public ImageView locationImage;
    public LottieAnimationView secondAnimation;
    public ImageView guideImage;
    public CardView cardView;
    public int topOffset;
    public int leftMargin;
    public int imageResId;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_wallet_guide;
    }

    @Override
    public void resolveBundle(Bundle bundle) {
    }

    @Override
    public void initWindow() {
        configWindowFixSize(48, -1, -2);
    }

    @Override
    public void initAnim() {
        // Turns off the window animation and makes touches outside the dialog leave it open.
        getDialog().getWindow().setWindowAnimations(R.style.DialogNoAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        MarkDataStore.resetTradeHomeGuide();
    }

    @Override
    public void initView(View view) {
        cardView = view.findViewById(R.id.cardView);
        locationImage = view.findViewById(R.id.ivTradeLocation);
        secondAnimation = view.findViewById(R.id.ivLocationSecond);
        guideImage = view.findViewById(R.id.ivTradeGuide);
        // Draws the supplied bitmap with 1 dp rounded corners.
        ImageLoadUtils.loadImageWithCornerRadius(locationImage, overlayBitmap, ResourceUtil.dp2px(1));
        guideImage.setImageResource(imageResId);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // The card's top margin is topOffset minus the status bar height. Example: 300 px with a
        // 60 px bar gives 240 px.
        params.topMargin = this.topOffset - ResourceUtil.getStatusBarHeight();
        params.leftMargin = this.leftMargin;
        guideImage.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // With no listener set, a tap on the guide image does nothing.
        DismissListener listener = this.listener;
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * Lets the caller close the guide in its own way when the image is tapped.
     */
    public interface DismissListener {
        void dismiss();
    }
}
