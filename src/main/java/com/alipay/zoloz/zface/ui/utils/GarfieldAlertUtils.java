/*
 * Replaces the parent's confirm dialog with a GarfieldDialog built from the same builder fields,
 * and gives it the animation helper passed to setUtils.
 */
package com.alipay.zoloz.zface.ui.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.alipay.zoloz.zface.ui.GarfieldDialog;
import com.alipay.zoloz.zface.ui.util.AlertUtil;

public class GarfieldAlertUtils extends AlertUtil {
    private GarfieldAnimationUtils mUtils;

    public GarfieldAlertUtils(Activity activity, AlertClickEvents alertClickEvents, int idLabel) {
        super(activity, alertClickEvents, idLabel);
    }

    @Override
    public AlertDialog getConfirmDialog(Builder builder) {
        GarfieldDialog dialog = new GarfieldDialog(builder.getContext(), builder.getTitle(),
            builder.getSubTitle(), builder.getConfirmButtonText(), builder.getPositiveListener(),
            builder.getCacelButtonText(), builder.getNegativeListener());
        // Passes whatever setUtils stored last, which is null if it was never called. A later
        // setUtils call does not reach a dialog that is already built.
        dialog.setAnimationUtils(mUtils);
        return dialog;
    }

    public void setUtils(GarfieldAnimationUtils utils) {
        mUtils = utils;
    }
}
