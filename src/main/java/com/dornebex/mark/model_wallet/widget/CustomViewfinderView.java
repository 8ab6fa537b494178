package com.dornebex.mark.model_wallet.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * The scan screen's viewfinder (layout_barcode_scanner): the barcode scanner's ViewfinderView under
 * the wallet's widget name.
 */
public class CustomViewfinderView extends ViewfinderView {

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
