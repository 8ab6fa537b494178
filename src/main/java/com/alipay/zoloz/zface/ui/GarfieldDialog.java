/*
 * Shows a modal alert with a title, a subtitle, up to two buttons and an animated timeout view
 * that shakes shortly after it opens. The constructor only stores texts and listeners, and the
 * layout is built in onCreate. setAnimationUtils must therefore be called before the dialog is
 * first shown, since building the layout asks that helper for the timeout view. Each button
 * dismisses the dialog and then reports to its listener with the matching DialogInterface button
 * constant.
 */
package com.alipay.zoloz.zface.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alipay.zoloz.zface.ui.utils.GarfieldAnimationUtils;

import drabelio.ap.com.toolkit.ZR;

public class GarfieldDialog  extends AlertDialog {
    private GarfieldAnimationUtils mAnimationUtils;
    private Context context;
    private String title;
    private String subTitle;

    private String confirmButtonText;
    private String cacelButtonText;
    private OnClickListener positiveListener;
    private static final int COUNT_TIME_OUT = 20;

    /**
     * @param context
     * @param title 标题
     * @param subTitle 副标题
     * @param confirmButtonText  确认按钮
     * @param positiveListener
     * @param cacelButtonText    取消按钮
     * @param negativeListener
     */
    public GarfieldDialog(Context context, String title, String subTitle,
                          String confirmButtonText, OnClickListener positiveListener, String cacelButtonText,
                          OnClickListener negativeListener) {
        // The context is kept as well, to read the display width when the window is sized.
        super(context, ZR.style.dialog_style);
        this.context = context;
        this.title = title;
        this.subTitle = subTitle;
        this.confirmButtonText = confirmButtonText;
        this.cacelButtonText = cacelButtonText;
        this.negativeListener = negativeListener;
        this.positiveListener = positiveListener;
    }

    private void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // The view is inflated with no parent because setContentView attaches it next. The ids
        // looked up below must exist in this layout, or findViewById returns null and the setText
        // calls throw.
        View newlayout = LayoutInflater.from(getContext()).inflate(
                com.alipay.zoloz.toyger.ZR.layout.garfield_dialog, null);
        setContentView(newlayout);
        FrameLayout timeoutFrameLayout = (FrameLayout) newlayout.findViewById(com.alipay.zoloz.toyger.ZR.id.face_shake);
        timeoutFrameLayout.addView(mAnimationUtils.getTimeoutView());
        // The shake is posted on the layout view to run 200 ms later, instead of starting inside
        // onCreate while the content is still being set.
        newlayout.postDelayed(new java.lang.Runnable() {
            public void run() {
                startAnimation();
            }
        }, 200);

        TextView titleEntry = (TextView) this.findViewById(ZR.id.dialog_content_title);
        titleEntry.setText(title);

        TextView subTitleEntry = (TextView) this.findViewById(ZR.id.dialog_content_sub_title);
        subTitleEntry.setText(subTitle);

        Button confirmBtn = (Button) this.findViewById(ZR.id.dialog_btn_confirm);
        confirmBtn.setText(confirmButtonText);

        Button cancelBtn = (Button) this.findViewById(ZR.id.dialog_btn_cancel);
        cancelBtn.setText(cacelButtonText);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the button; its text has
        // already been set in both cases.
        if (TextUtils.isEmpty(confirmButtonText)) {
            confirmBtn.setVisibility(View.GONE);
            hideView(null);
            hideView(null);
        } else {
            confirmBtn.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(cacelButtonText)) {
            cancelBtn.setVisibility(View.GONE);
            hideView(null);
            hideView(null);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
        }

        // 设置弹出框的宽度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置弹出框的宽度为屏幕的0.9倍
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        // Only the width is changed. On a display 1080 pixels wide it becomes (int)(1080 × 0.9) =
        // 972 pixels, and the edited attributes take effect once they are passed back here.
        dialogWindow.setAttributes(lp);

        confirmBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener is told, so with a null listener the
                // button still closes it. The listener receives this dialog and BUTTON_POSITIVE.
                dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(GarfieldDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same order as the confirm button, but it reports BUTTON_NEGATIVE to
                // negativeListener.
                dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(GarfieldDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
    }

    /**
     * 打开弹窗后的动画效果
     */
    private void startAnimation() {
        // face_shake is the frame that holds the timeout view, so the whole timeout view shakes.
        final View shakeView = findViewById(com.alipay.zoloz.toyger.ZR.id.face_shake);
        Animation shake = AnimationUtils.loadAnimation(this.getContext(), com.alipay.zoloz.toyger.ZR.anim.anim_garfield_shake);
        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shakeView.clearAnimation();
            }
        });
        shakeView.startAnimation(shake);
    }

    /**
     * 点取消后的操作
     */
    DialogInterface.OnClickListener negativeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are built only after super.onCreate, which prepares the window that
        // findViewById and getWindow use.
        initViews();
    }

    public void setAnimationUtils(GarfieldAnimationUtils animationUtils) {
        mAnimationUtils = animationUtils;
    }
}
