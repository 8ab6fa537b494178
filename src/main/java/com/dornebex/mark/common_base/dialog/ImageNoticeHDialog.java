/*
 * Shows a centered notice, 295 dp wide, with an image, optional title and message, and up to two
 * buttons, where the message text can be restyled by color, pixel size and a typeface flag.
 * showNotice stores the data and adds the dialog; initView binds and styles the views, and
 * initData, run from onStart, fills or hides them. A tap on bt1 reports leftBtClick and on bt2
 * rightBtClick, and neither closes the dialog.
 */
package com.dornebex.mark.common_base.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.R;

import app.dateutil.TypefaceUtils;

/**
 * Common Dialog with image, content and two buttons.
 */
public class ImageNoticeHDialog extends BaseDialog {

    public ButtonListener mListener;
    public String title, content,
            topButtonText, bottomButtonText;
    public int imageResId;
    /**
     * 0 keeps the layout's color, so a fully transparent color value of 0 can't be applied.
     */
    public int textColor;
    /**
     * In pixels, applied with COMPLEX_UNIT_PX; 0 keeps the layout's size. At density 3 and font
     * scale 1, 42f matches a 14 sp text.
     */
    public float textSize;
    /**
     * When true, contentText is passed to TypefaceUtils.applyTypeface with true.
     */
    public boolean emphasized;
    public ImageView imageView;
    public TextView titleText;
    public TextView contentText;
    public TextView bt1;
    public TextView bt2;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_image_notice_h;
    }

    /**
     * Unlike ImageNoticeDialog, an empty title or message also hides its view, so any of the texts
     * can be left out; image id 0 keeps the layout's image.
     */
    @Override
    public void initData() {
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            Applanga.r(titleText, title);
        }

        if (TextUtils.isEmpty(content)) {
            contentText.setVisibility(View.GONE);
        } else {
            Applanga.r(contentText, content);
        }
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

        // Styling is applied once per view here rather than in initData, which reruns on each
        // onStart; these fields must be set before the view is created.
        if (textColor != 0) {
            contentText.setTextColor(textColor);
        }
        if (textSize != 0) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (emphasized) {
            TypefaceUtils.applyTypeface(context, true, contentText);
        }

        bt1.setOnClickListener(this::onLeftButtonClicked);
        bt2.setOnClickListener(this::onRightButtonClicked);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 295f), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * topButtonText labels bt1, whose tap reports leftBtClick; a repeat within 500 ms is ignored.
     */
    private void onLeftButtonClicked(View view) {
        if (isDoubleClick(bt1)) {
            return;
        }

        if (mListener != null) {
            mListener.leftBtClick();
        }
    }

    private void onRightButtonClicked(View view) {
        if (isDoubleClick(bt2)) {
            return;
        }

        if (mListener != null) {
            mListener.rightBtClick();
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
        void leftBtClick();

        void rightBtClick();
    }
}
