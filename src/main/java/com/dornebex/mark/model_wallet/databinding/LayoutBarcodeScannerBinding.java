/*
 * Binds the layout_barcode_scanner layout, a FrameLayout that holds a BarcodeView from the
 * journeyapps scanner library, a status text view and a CustomViewfinderView. The layout is
 * inflated unattached and optionally added to the parent. Every required child is then resolved by
 * id before the binding is built.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.widget.CustomViewfinderView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final RegularTextView zxingStatusView;

  @NonNull
  public final CustomViewfinderView zxingViewfinderView;

  private LayoutBarcodeScannerBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull RegularTextView zxingStatusView,
      @NonNull CustomViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is barcode surface, status view, then viewfinder. A null at any step skips the
   * constructor and falls through to the error path, with id naming that view.
   */
  @NonNull
  public static LayoutBarcodeScannerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = (BarcodeView) rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      RegularTextView zxingStatusView = (RegularTextView) rootView.findViewById(id);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      // The view under this id must be a CustomViewfinderView or a subclass, or the cast throws
      // ClassCastException.
      CustomViewfinderView zxingViewfinderView = (CustomViewfinderView) rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new LayoutBarcodeScannerBinding((FrameLayout) rootView, zxingBarcodeSurface,
          zxingStatusView, zxingViewfinderView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
