/*
 * Binds the dialog_wire_deposit_rate layout: a FrameLayout root with an ImageView, a
 * RegularTextView and a BoldTextView. inflate builds the tree and always finishes through bind,
 * which resolves the three children by id and throws on the first that is absent. The resulting
 * object exposes those views in final fields.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogWireDepositRateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvGotIt;

  private DialogWireDepositRateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContent,
      @NonNull RegularTextView tvDesc, @NonNull BoldTextView tvGotIt) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvDesc = tvDesc;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWireDepositRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWireDepositRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching happens only in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wire_deposit_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWireDepositRateBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break carries the missing view's id out to
    // the throw. If ivContent is absent, tvDesc and tvGotIt are never looked up.
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = (RegularTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      BoldTextView tvGotIt = (BoldTextView) rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new DialogWireDepositRateBinding((FrameLayout) rootView, ivContent, tvDesc, tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
