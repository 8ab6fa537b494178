/*
 * Binds the two child views of the activity_capture layout, a back text view and a
 * DecoratedBarcodeView scanner from the ZXing embedded library, under a FrameLayout root. inflate
 * builds the tree and passes it to bind. bind looks up both IDs in order and returns an instance
 * only when both exist; otherwise it throws, naming the first absent view.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumTextView tvCaptureBack;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull MediumTextView tvCaptureBack, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.tvCaptureBack = tvCaptureBack;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout IDs use underscores while the fields use camel case, so tv_capture_back becomes
      // tvCaptureBack; renaming an ID in the layout breaks this reference.
      id = R.id.tv_capture_back;
      MediumTextView tvCaptureBack = rootView.findViewById(id);
      if (tvCaptureBack == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException even though
      // both children were found.
      return new ActivityCaptureBinding((FrameLayout) rootView, tvCaptureBack, zxingBarcodeScanner);
    }
    // Only reached after a null lookup; id still holds that lookup's ID, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
