/*
 * Renders the scan screen's labels, text colors and button backgrounds onto a given view through
 * BaseRender's renderLabel, renderColor and renderBg hooks. Texts come from this package's R2. The
 * submit and retake colors come from the scan package's R2, and the button drawables come from
 * HotReloadLiteDrawable.
 */
package com.drabelio.android.phone.zdoc.render;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drabelio.android.phone.zdoc.R2;
import com.drabelio.android.phone.zdoc.ZR;
import com.drabelio.android.phone.zdoc.utils.HotReloadLiteDrawable;

public class ScanMessageViewRender extends BaseRender{
	
	public ScanMessageViewRender(View view){
		super(view);
	}

	@Override
	public void renderLabel() {
		TextView tvCapture = (TextView) view.findViewById(ZR.id.zdoc_capture);
        if (tvCapture != null) {
            tvCapture.setText(R2.string.zdoc_capture());
            tvCapture.setTextColor(R2.color.zdoc_message_tips_color());
        }
        TextView tvConfirm = (TextView)view.findViewById(ZR.id.tv_confirm_msg);
        if(tvConfirm != null){
        	tvConfirm.setText(R2.string.zdoc_confirm());
        	tvConfirm.setTextColor(R2.color.zdoc_message_tips_color());
        }
        Button tvCapSubmit = (Button) view.findViewById(ZR.id.zdoc_submit_text);
        Button tvRetake = (Button) view.findViewById(ZR.id.btn_X_label);
        if (tvCapSubmit != null) {
            tvCapSubmit.setText(R2.string.zdoc_submit());
            tvCapSubmit.setTextColor(com.drabelio.android.phone.zdoc.scan.R2.color.zdoc_scan_submit_text_color());
        }
        if (tvRetake != null) {
            tvRetake.setText(R2.string.zdoc_retry());
            tvRetake.setTextColor(com.drabelio.android.phone.zdoc.scan.R2.color.zdoc_scan_retake_text_color());
        }
        TextView tvBranding = (TextView) view.findViewById(ZR.id.tv_branding);
        if (tvBranding != null) {
            tvBranding.setText(R2.string.drabelio_brand());
            tvBranding.setTextColor(drabelio.ap.com.toolkit.R2.color.brand_text_color());
        }
	}

	@Override
	public void renderColor() {
		// Unlike the labels, the guide and main message views are not null-checked, so both must
		// exist in the layout.
		TextView tvGuide = (TextView)view.findViewById(ZR.id.remind_text);
		tvGuide.setTextColor(R2.color.zdoc_frame_tips_color());
		TextView tvMsgLabel = (TextView)view.findViewById(ZR.id.tv_main_message);
		tvMsgLabel.setTextColor(R2.color.zdoc_message_tips_color());
	}

	@Override
	public void renderBg() {
		View closeBtn = view.findViewById(ZR.id.btn_X);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            closeBtn.setBackground(HotReloadLiteDrawable.zdoc_scan_x_bg(view.getContext()));
        } else {
            closeBtn.setBackgroundDrawable(HotReloadLiteDrawable.zdoc_scan_x_bg(view.getContext()));
        }
        View okBtn = view.findViewById(ZR.id.btn_ok);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            okBtn.setBackground(HotReloadLiteDrawable.zdoc_scan_confirm_bg(view.getContext()));
        } else {
        	okBtn.setBackgroundDrawable(HotReloadLiteDrawable.zdoc_scan_confirm_bg(view.getContext()));
        }
	}

}
