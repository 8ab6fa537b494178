package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.drabelio.android.phone.zdoc.scan.R2;
import com.drabelio.android.phone.zdoc.scan.ZR;

/**
 * The lite scan's message panel: one tip under the frame, which turns to a warning while more
 * than one card lies under the camera.
 */
public class ScanMessageViewLite extends MessageView {

    public ScanMessageViewLite(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBottomLayout.setVisibility(GONE);
    }

    @Override
    public int getLayoutId() {
        return ZR.layout.layout_scan_message_2;
    }

    public void updateTipText(String tips) {
        mTipsTextView.setText(tips);
    }

    /** Marks the tip as a warning: cards are stacked. */
    public void updateStackBackground() {
        mTipsTextView.setBackgroundColor(R2.color.zdoc_scan_submit_bg());
        mTipsTextView.setTextColor(R2.color.zdoc_scan_submit_text_color());
    }

    /** Shows the tip plainly again. */
    public void updateNonStackBackground() {
        mTipsTextView.setBackgroundColor(Color.TRANSPARENT);
        mTipsTextView.setTextColor(com.drabelio.android.phone.zdoc.R2.color.zdoc_frame_tips_color());
    }
}
