/*
 * Message overlay for the scanning screen, showing a main tip line, an optional detail line and a
 * bottom bar with retake and confirm controls. After the base construction, initScan hides the
 * bottom bar and looks up the detail view, which may be absent, so every use of it is
 * null-checked. updateUI lets the base class apply a state first and then sets visibility, colors
 * and detail text for the scanning, user confirmation and upload states.
 */
package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabelio.android.phone.zdoc.R2;
import com.drabelio.android.phone.zdoc.scan.ZR;

public class ScanMessageView extends MessageView {
    private Button okBtnLabel;
    private Button retakeBtnLabel;
    private TextView tipsDetailView;
    /**
     * Held only for callers through setFrameRect and getFrameRect.
     */
    private RectF frameRect;

    public ScanMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScan();
    }

    private void initScan() {
        // The bottom bar starts hidden, matching the scanning state.
        mBottomLayout.setVisibility(View.GONE);
        tipsDetailView = (TextView) findViewById(ZR.id.remind_text_hint);
        if (null != tipsDetailView) {
            tipsDetailView.setVisibility(View.VISIBLE);
        }
        retakeBtnLabel = (Button) findViewById(ZR.id.btn_X_label);
        okBtnLabel = (Button) findViewById(ZR.id.zdoc_submit_text);
    }


    @Override
    public int getLayoutId() {
        return ZR.layout.layout_scan_message_2;
    }

    @Override
    public void updateUI(UIState stateNew, int pageIndex, int totalPageCount) {
        // The base update runs first, so the settings below override it for the same state.
        super.updateUI(stateNew, pageIndex, totalPageCount);
        switch (stateNew) {
            case SCANNING: {
                // Scanning shows only the tips: bottom bar and confirm text hidden, capture tips
                // and detail shown in the tips color.
                mBottomLayout.setVisibility(View.GONE);
                mConfirmTextView.setVisibility(View.GONE);
                mTipsTextView.setVisibility(View.VISIBLE);
                mCaptureTips.setVisibility(VISIBLE);
                if (null != tipsDetailView) {
                    tipsDetailView.setVisibility(View.VISIBLE);
                }
                mTipsTextView.setTextColor(R2.color.zdoc_frame_tips_color());
                if (null != tipsDetailView) {
                    tipsDetailView.setTextColor(R2.color.zdoc_frame_tips_color());
                    tipsDetailView.setText(R2.string.zdoc_scan_tips_detail());
                }

                break;
            }
            case USER_CONFIRM: {
                // Confirmation shows the bottom bar with retake and confirm, hides the main text,
                // press image and capture tips, and switches to the confirm detail text and color.
                mBottomLayout.setVisibility(View.VISIBLE);
                mMainTextView.setVisibility(GONE);
                mPressImageView.setVisibility(View.GONE);
                mRetakePhoto.setVisibility(View.VISIBLE);
                mConfirmPhoto.setVisibility(View.VISIBLE);
                mConfirmTextView.setVisibility(View.GONE);
                mTipsTextView.setVisibility(View.VISIBLE);
                mCaptureTips.setVisibility(View.GONE);
                mTipsTextView.setTextColor(com.drabelio.android.phone.zdoc.scan.R2.color.zdoc_scan_frame_tips_color());
                if (null != tipsDetailView) {
                    tipsDetailView.setTextColor(com.drabelio.android.phone.zdoc.scan.R2.color.zdoc_scan_frame_tips_color());
                    tipsDetailView.setText(com.drabelio.android.phone.zdoc.scan.R2.string.zdoc_scan_confirm_detail());
                }
                break;
            }
            case UPLOADING: {
                // Upload states only keep the tips visible; other views keep what the base class
                // set.
                if (null != tipsDetailView) {
                    tipsDetailView.setVisibility(View.VISIBLE);
                }
                mTipsTextView.setVisibility(View.VISIBLE);
                break;
            }
            case UPLOAD_END_SUCCESS: {
                mTipsTextView.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }

    public void toogleScanView(boolean show) {
        // The flag is inverted: show true hides the bottom bar and false shows it.
        if (show) {
            mBottomLayout.setVisibility(View.GONE);
        } else {
            mBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateFooterLayout(int topMargin, int bottomMargin, int width, int height) {
        // Only height is applied; the margin and width arguments are ignored.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBottomLayout.getLayoutParams();
        layoutParams.height = height;
        mBottomLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void updateTipsView(int code, String message, int visibility, int topMargin, int leftMargin, int rightMargin) {
        super.updateTipsView(code, message, visibility, topMargin, leftMargin, rightMargin);
        if (null != tipsDetailView) {
            ((RelativeLayout.LayoutParams) tipsDetailView.getLayoutParams()).bottomMargin = leftMargin - mTipsTextView.getMeasuredHeight();
        }
        // The main tip text from UIFacade replaces the text the base call set.
        String mainTips = UIFacade.getScanMainMessage(getContext(), code, message, visibility);
        mTipsTextView.setText(mainTips);
    }

    public void setFrameRect(RectF newRect) {
        this.frameRect = newRect;
    }

    public RectF getFrameRect() {
        return frameRect;
    }


    public void updateTipText(String tips) {
        // Empty or null tips leave the current text in place.
        if (!TextUtils.isEmpty(tips)) {
            mTipsTextView.setText(tips);
        }
    }

    public int getTipsHeight() {
        // Sum of both measured heights, or 0 if either view is missing; before layout measurement
        // both heights are 0.
        int tipsHeight = 0;
        if (null != this.mTipsTextView && null != tipsDetailView) {
            tipsHeight = mTipsTextView.getMeasuredHeight() + tipsDetailView.getMeasuredHeight();
        }
        return tipsHeight;
    }
}
