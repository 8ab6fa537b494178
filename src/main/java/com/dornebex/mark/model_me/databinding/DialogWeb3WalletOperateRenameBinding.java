/*
 * Binds the dialog_web3_wallet_operate_rename layout: a FrameLayout root containing a MarkEditText
 * and two BoldTextViews, tvCancel and tvConfirm. inflate produces the view tree, and bind pulls
 * the three children out by id. bind returns them together with the root, or throws a
 * NullPointerException naming the first id not found.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;

public final class DialogWeb3WalletOperateRenameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Final and set once by bind, so it refers to the MarkEditText of this particular inflated tree
   * for the holder's whole life.
   */
  @NonNull
  public final MarkEditText edittext;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvConfirm;

  private DialogWeb3WalletOperateRenameBinding(@NonNull FrameLayout rootView,
      @NonNull MarkEditText edittext, @NonNull BoldTextView tvCancel,
      @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeb3WalletOperateRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeb3WalletOperateRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_web3_wallet_operate_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeb3WalletOperateRenameBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is edittext, tvCancel, tvConfirm. A layout missing both text views therefore
    // reports tvCancel, because it is tried first.
    missingId: {
      id = R.id.edittext;
      MarkEditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogWeb3WalletOperateRenameBinding((FrameLayout) rootView, edittext, tvCancel,
          tvConfirm);
    }
    // A failure is thrown rather than returning null, which keeps the @NonNull promise on bind's
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
