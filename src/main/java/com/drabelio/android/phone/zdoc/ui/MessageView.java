package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabelio.android.phone.zdoc.ZR;

/**
 * The message panel over the document scan: the main message, the tips under the frame and the
 * bottom bar with the capture, retake and confirm controls. A subclass gives its layout, which
 * holds the views under these ids.
 */
public abstract class MessageView extends RelativeLayout {
    public TextView mMainTextView;
    public TextView mTipsTextView;
    public TextView mCaptureTips;
    public TextView mConfirmTextView;
    public View mBottomLayout;
    public ImageView mPressImageView;
    public View mRetakePhoto;
    public View mConfirmPhoto;

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        mMainTextView = (TextView) findViewById(ZR.id.tv_main_message);
        mTipsTextView = (TextView) findViewById(ZR.id.remind_text);
        mCaptureTips = (TextView) findViewById(ZR.id.zdoc_capture);
        mConfirmTextView = (TextView) findViewById(ZR.id.tv_confirm_msg);
        mBottomLayout = findViewById(ZR.id.message_opt_layout);
        mPressImageView = (ImageView) findViewById(ZR.id.btn_press);
        mRetakePhoto = findViewById(ZR.id.btn_X);
        mConfirmPhoto = findViewById(ZR.id.btn_ok);
    }

    public abstract int getLayoutId();

    /**
     * Shows the controls of the new state: the capture control while scanning or capturing, the
     * retake and confirm controls while the user checks the photo.
     */
    public void updateUI(UIState stateNew, int pageIndex, int totalPageCount) {
        boolean confirming = stateNew == UIState.USER_CONFIRM;
        mPressImageView.setVisibility(stateNew == UIState.CAPTURE ? VISIBLE : GONE);
        mRetakePhoto.setVisibility(confirming ? VISIBLE : GONE);
        mConfirmPhoto.setVisibility(confirming ? VISIBLE : GONE);
        mConfirmTextView.setVisibility(confirming ? VISIBLE : GONE);
    }

    /** Shows the tip under the frame, placed by the margins given in pixels. */
    public void updateTipsView(int code, String message, int visibility, int topMargin, int leftMargin, int rightMargin) {
        mTipsTextView.setText(message);
        mTipsTextView.setVisibility(visibility);
        LayoutParams params = (LayoutParams) mTipsTextView.getLayoutParams();
        params.topMargin = topMargin;
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        mTipsTextView.setLayoutParams(params);
    }

    /** Places the bottom bar: its top and bottom margins and its size, in pixels. */
    public void updateFooterLayout(int topMargin, int bottomMargin, int width, int height) {
        LayoutParams params = (LayoutParams) mBottomLayout.getLayoutParams();
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        params.width = width;
        params.height = height;
        mBottomLayout.setLayoutParams(params);
    }
}
