/*
 * Shows a centered notice, 295 dp wide and as tall as its content, with an image, title, message
 * and up to two buttons. showNotice stores the texts and image id in fields and adds the dialog;
 * initView binds the views and click handlers, and initData, run from onStart, fills them. Button
 * taps only call the ButtonListener, so closing the dialog is left to it.
 */
package com.dornebex.mark.common_base.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.R;

public class ImageNoticeDialog extends BaseDialog {

    /**
     * Optional; with none set, taps do nothing.
     */
    public ButtonListener mListener;
    public String title, content,
            topButtonText, bottomButtonText;
    public int imageResId;
    public ImageView imageView;
    public TextView titleText;
    public TextView contentText;
    public TextView bt1;
    public TextView bt2;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_image_notice;
    }

    /**
     * An image id of 0 keeps the layout's image; a null or empty button text hides that button
     * with GONE, so with both empty the notice has no buttons.
     */
    @Override
    public void initData() {
        Applanga.r(titleText, title);
        Applanga.r(contentText, content);
        if (imageResId != 0) {
            imageView.setImageResource(imageResId);
        }

        if (TextUtils.isEmpty(topButtonText)) {
            bt1.setVisibility(View.GONE);
        } else {
            Applanga.r(bt1, topButtonText);
        }
        if (TextUtils.isEmpty(bottomButtonText)) {
            bt2.setVisibility(View.GONE);
        } else {
            Applanga.r(bt2, bottomButtonText);
        }
    }

    @Override
    public void initView(View view) {
        imageView = view.findViewById(R.id.iv_image_notice);
        titleText = view.findViewById(R.id.tv_image_notice_title);
        contentText = view.findViewById(R.id.tv_image_notice_content);
        bt1 = view.findViewById(R.id.tv_image_notice_bt1);
        bt2 = view.findViewById(R.id.tv_image_notice_bt2);

        bt1.setOnClickListener(this::onTopButtonClicked);
        bt2.setOnClickListener(this::onBottomButtonClicked);
    }

    /**
     * context is already set here because onActivityCreated follows onViewCreated; 295 dp is
     * converted to pixels with it.
     */
    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 295f), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A tap on the same button less than 500 ms after the previous one is dropped by
     * isDoubleClick.
     */
    private void onTopButtonClicked(View view) {
        if (isDoubleClick(bt1)) {
            return;
        }

        if (mListener != null) {
            mListener.topBtClick();
        }
    }

    private void onBottomButtonClicked(View view) {
        if (isDoubleClick(bt2)) {
            return;
        }

        if (mListener != null) {
            mListener.bottomBtClick();
        }
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    public void setButtonListener(ButtonListener listener) {
        mListener = listener;
    }

    /**
     * Null arguments and an empty tag are passed, so resolveBundle receives null.
     */
    public void showNotice(FragmentManager fm, String title, String content, int resId, String topBtText, String bottomBtText) {
        this.title = title;
        this.content = content;
        this.imageResId = resId;
        this.topButtonText = topBtText;
        this.bottomButtonText = bottomBtText;
        super.showDialog(fm, null, "");
    }


    public interface ButtonListener {
        void topBtClick();

        void bottomBtClick();
    }
}
