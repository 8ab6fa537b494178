/*
 * Binds an image view and four text views of three widget classes inside a ConstraintLayout root.
 * Both inflate overloads end in bind, which resolves topIV, tvCheckStatus, tvDesc, tvStatus and
 * tvfee in that order and throws on the first absent one. A returned binding therefore carries
 * five non-null children plus the root.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkTransferQuickenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topIV;

  @NonNull
  public final BoldTextView tvCheckStatus;

  @NonNull
  public final RegularTextView tvDesc;

  /**
   * The only MediumTextView; a view of another class under this id fails the cast in bind rather
   * than the null check.
   */
  @NonNull
  public final MediumTextView tvStatus;

  /**
   * The field name matches the id that bind looks up, tvfee in lower case.
   */
  @NonNull
  public final RegularTextView tvfee;

  private DialogOkTransferQuickenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topIV, @NonNull BoldTextView tvCheckStatus, @NonNull RegularTextView tvDesc,
      @NonNull MediumTextView tvStatus, @NonNull RegularTextView tvfee) {
    this.rootView = rootView;
    this.topIV = topIV;
    this.tvCheckStatus = tvCheckStatus;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvfee = tvfee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkTransferQuickenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkTransferQuickenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ok_transfer_quicken, parent, false);
    // addView runs only here and only when asked; a null parent with attachToParent true throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkTransferQuickenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.topIV;
      ImageView topIV = rootView.findViewById(id);
      if (topIV == null) {
        break missingId;
      }

      id = R.id.tvCheckStatus;
      BoldTextView tvCheckStatus = rootView.findViewById(id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the last lookup, so an exception naming tvfee means the four views before it were
      // all found.
      id = R.id.tvfee;
      RegularTextView tvfee = rootView.findViewById(id);
      if (tvfee == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a tree
      // with another root type, even when every child id is present.
      return new DialogOkTransferQuickenBinding((ConstraintLayout) rootView, topIV, tvCheckStatus,
          tvDesc, tvStatus, tvfee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
