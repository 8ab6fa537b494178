/*
 * Binds the dialog_wallet_setting layout: its root LinearLayout plus two ImageViews and one
 * MediumTextView, found by id and kept in final fields. inflate creates the tree and delegates to
 * bind, which checks all three children before building the object. No view is created apart from
 * the inflated tree.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogWalletSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSwitchInVisibleZero;

  @NonNull
  public final MediumTextView tvInVisibleZero;

  private DialogWalletSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSwitchInVisibleZero, @NonNull MediumTextView tvInVisibleZero) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSwitchInVisibleZero = ivSwitchInVisibleZero;
    this.tvInVisibleZero = tvInVisibleZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; it is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and any null jumps past the return with id still set to
    // the missing view's id.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSwitchInVisibleZero;
      ImageView ivSwitchInVisibleZero = (ImageView) rootView.findViewById(id);
      if (ivSwitchInVisibleZero == null) {
        break missingId;
      }

      id = R.id.tvInVisibleZero;
      MediumTextView tvInVisibleZero = (MediumTextView) rootView.findViewById(id);
      if (tvInVisibleZero == null) {
        break missingId;
      }

      return new DialogWalletSettingBinding((LinearLayout) rootView, ivClose, ivSwitchInVisibleZero,
          tvInVisibleZero);
    }
    // Turning the int id into its resource name lets the exception say which of the three views
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
