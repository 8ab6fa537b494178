/*
 * Binds the views of the dialog_limit_look_3 layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload ends in bind, or callers can pass an inflated
 * tree to bind directly. bind checks three ids in turn and fails on the first one that is missing.
 * The root is cast to LinearLayout, and getRoot returns it.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.databinding.LayoutBottomDialogHeaderBinding;

public final class DialogLimitLook3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView continueTV;

  @NonNull
  public final LayoutBottomDialogHeaderBinding header;

  @NonNull
  public final BoldTextView tvConfirm;

  private DialogLimitLook3Binding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView continueTV, @NonNull LayoutBottomDialogHeaderBinding header,
      @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
    this.continueTV = continueTV;
    this.header = header;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitLook3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitLook3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it; attaching happens
    // separately below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_limit_look_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitLook3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.continueTV;
      MediumTextView continueTV = rootView.findViewById(id);
      if (continueTV == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view goes through that binding's own bind before tvConfirm is looked up, so any
      // exception from it arises ahead of a missing-tvConfirm error.
      LayoutBottomDialogHeaderBinding binding_header = LayoutBottomDialogHeaderBinding.bind(header);

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DialogLimitLook3Binding((LinearLayout) rootView, continueTV, binding_header,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
