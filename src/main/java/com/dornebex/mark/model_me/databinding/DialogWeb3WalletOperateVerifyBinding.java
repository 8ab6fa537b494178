/*
 * Maps the dialog_web3_wallet_operate_verify layout to four MediumTextView fields under a
 * LinearLayout root: tv2Fa, tvCancel, tvOldAddress and tvTitle. Callers create the holder through
 * inflate, which inflates the layout and calls bind. bind checks the views one by one and throws a
 * NullPointerException with the missing view's resource name. A returned instance therefore never
 * has a null field.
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

public final class DialogWeb3WalletOperateVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tv2Fa;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvOldAddress;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private, so instances come only from bind, after each of the four views has been found.
   */
  private DialogWeb3WalletOperateVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tv2Fa, @NonNull MediumTextView tvCancel,
      @NonNull MediumTextView tvOldAddress, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.tv2Fa = tv2Fa;
    this.tvCancel = tvCancel;
    this.tvOldAddress = tvOldAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeb3WalletOperateVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeb3WalletOperateVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the layout params come from the parent's
    // type, and addView then attaches the root. A null parent works only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_web3_wallet_operate_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeb3WalletOperateVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that it is still in scope for the error message
    // after a break.
    missingId: {
      id = R.id.tv2Fa;
      MediumTextView tv2Fa = rootView.findViewById(id);
      if (tv2Fa == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOldAddress;
      MediumTextView tvOldAddress = rootView.findViewById(id);
      if (tvOldAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWeb3WalletOperateVerifyBinding((LinearLayout) rootView, tv2Fa, tvCancel,
          tvOldAddress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
