/*
 * Applies the capture screen's backgrounds, texts and colors to a given view through the renderBg
 * and renderLabel overrides of MessageViewRender. Button drawables come from HotReloadCapDrawable,
 * and texts and colors come from R2.
 */
package com.drabelio.android.phone.zdoc.render;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabelio.android.phone.zdoc.R2;
import com.drabelio.android.phone.zdoc.ZR;
import com.drabelio.android.phone.zdoc.utils.HotReloadCapDrawable;

public class CapMessageViewRender extends MessageViewRender{
	
	public CapMessageViewRender(View view) {
		super(view);
	}

	@Override
	public void renderBg() {
		view.findViewById(ZR.id.message_opt_layout).setBackgroundColor(R2.color.zdoc_message_view_bg_color());
		ImageView takePicture = (ImageView) view.findViewById(ZR.id.btn_press);
        // View.setBackground exists from API 16 (JELLY_BEAN), and older devices use
        // setBackgroundDrawable with the same drawable. The same split repeats for each button
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            takePicture.setBackground(HotReloadCapDrawable.zdoc_press_bg(view.getContext()));
        } else {
            takePicture.setBackgroundDrawable(HotReloadCapDrawable.zdoc_press_bg(view.getContext()));
        }
        View closeBtn = view.findViewById(ZR.id.btn_X);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            closeBtn.setBackground(HotReloadCapDrawable.zdoc_x_bg(view.getContext()));
        } else {
            closeBtn.setBackgroundDrawable(HotReloadCapDrawable.zdoc_x_bg(view.getContext()));
        }
        View okBtn = view.findViewById(ZR.id.btn_ok);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            okBtn.setBackground(HotReloadCapDrawable.zdoc_confirm_bg(view.getContext()));
        } else {
        	okBtn.setBackgroundDrawable(HotReloadCapDrawable.zdoc_confirm_bg(view.getContext()));
        }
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
            tvCapSubmit.setTextColor(R2.color.zdoc_submit_text_color());
        }
        if (tvRetake != null) {
            tvRetake.setText(R2.string.zdoc_retry());
            tvRetake.setTextColor(R2.color.zdoc_retake_text_color());
        }
        TextView tvBranding = (TextView) view.findViewById(ZR.id.tv_branding);
        if (tvBranding != null) {
            tvBranding.setText(R2.string.drabelio_brand());
            // The branding color comes from the toolkit's R2 rather than this package's.
            tvBranding.setTextColor(drabelio.ap.com.toolkit.R2.color.brand_text_color());
        }
	}

}
