/*
 * Wraps the dialog_web3_wallet_operate layout: a LinearLayout root with four MediumTextView
 * children, held in the tvCancel, tvRename, tvUnbind and tvsetDefault fields. bind resolves the
 * views by id in that order and builds the holder. inflate always goes through bind, and the
 * constructor is private. So every instance has passed the check for all four views.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogWeb3WalletOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvRename;

  @NonNull
  public final MediumTextView tvUnbind;

  @NonNull
  public final MediumTextView tvsetDefault;

  private DialogWeb3WalletOperateBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvCancel, @NonNull MediumTextView tvRename,
      @NonNull MediumTextView tvUnbind, @NonNull MediumTextView tvsetDefault) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRename = tvRename;
    this.tvUnbind = tvUnbind;
    this.tvsetDefault = tvsetDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeb3WalletOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeb3WalletOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and the attach happens below. For that
    // reason attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_web3_wallet_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeb3WalletOperateBinding bind(@NonNull View rootView) {
    int id;
    // On a null result the break leaves id at the id just tried. For example, if tvUnbind is
    // absent, tvCancel and tvRename are found first and the message names tvUnbind's resource.
    missingId: {
      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRename;
      MediumTextView tvRename = rootView.findViewById(id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvUnbind;
      MediumTextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.tvsetDefault;
      MediumTextView tvsetDefault = rootView.findViewById(id);
      if (tvsetDefault == null) {
        break missingId;
      }

      return new DialogWeb3WalletOperateBinding((LinearLayout) rootView, tvCancel, tvRename,
          tvUnbind, tvsetDefault);
    }
    // The resource name is looked up only on the failure path, so a successful bind never pays for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
