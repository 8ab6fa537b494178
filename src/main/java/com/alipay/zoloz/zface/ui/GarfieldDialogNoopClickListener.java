/*
 * Click listener that ignores every click and keeps the dialog it was given in a public final
 * field.
 */
package com.alipay.zoloz.zface.ui;

import android.view.View;

/**
 * 将OnClickListener的onClick()方法设置为空操作。
 */
public class GarfieldDialogNoopClickListener implements View.OnClickListener {
    /**
     * 弹框本身
     */
    public final GarfieldDialog dialog;

    /**
     * @param dialog
     */
    public GarfieldDialogNoopClickListener(GarfieldDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // no operation
    }
}
