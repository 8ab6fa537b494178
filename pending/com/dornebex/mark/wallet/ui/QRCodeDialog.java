/*
 * Dialog that shows an address as a QR code with a copy button. The caller sets the public
 * currency and address fields before showQrCode runs. initView wires the cancel and copy buttons,
 * and showQrCode renders the title, a 180 dp square bitmap and the address text.
 */
package com.dornebex.mark.wallet.ui;

import app.base.common.utils.AppUtils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseDialog;

/**
 * 二维码弹窗
 */
public class QRCodeDialog extends BaseDialog {

    public TextView titleText;
    public ImageView qrImage;
    public TextView addressText;

    public String currency;
    public String address;

    @Override
    public int getLayoutId() {
        return 2131558493;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        titleText = view.findViewById(R.id.dialog_title_text);
        view.findViewById(R.id.textview_cancel).setOnClickListener((v) -> {
            dismiss();
        });

        qrImage = view.findViewById(R.id.image_qr_code);
        addressText = view.findViewById(R.id.dialog_address_text);

        view.findViewById(R.id.copy_address_button).setOnClickListener((v) -> {
            // Copies the address field itself, not the TextView, so it works even when no bitmap
            // was drawn.
            AppUtils.copyToClipboard(context, address,
                    getResources().getString(2131755058));
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showQrCode() {
        titleText.setText(currency + getResources().getString(2131755170));

        int width = AppUtils.dp2px(context, 180.0F);
        int height = AppUtils.dp2px(context, 180.0F);
        Bitmap bitmap = AppUtils.createQrCode(address, width,
                height);
        // If no bitmap is created, the method returns early and leaves both the image and the
        // address text unset.
        if (bitmap == null) {
            return;
        }
        qrImage.setImageBitmap(bitmap);
        addressText.setText(address);
    }

}
