/*
 * Binds the dialog_unbind_bank_tip layout, a FrameLayout root with a button container and three
 * text views. inflate creates the tree, and bind looks up the four views by id in a fixed order.
 * It builds the holder only if all are found; otherwise it throws with the name of the first
 * missing id.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogUnbindBankTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed ConstraintLayout here, unlike the LinearLayout under the same id in the rebind dialog,
   * so the view under llButton must be a ConstraintLayout or the lookup throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llButton;

  @NonNull
  public final MediumTextView tvAccount;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvConfirm;

  private DialogUnbindBankTipBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout llButton, @NonNull MediumTextView tvAccount,
      @NonNull BoldTextView tvCancel, @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindBankTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindBankTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent makes the addView call below throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_unbind_bank_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindBankTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.llButton;
      ConstraintLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      MediumTextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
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

      // The FrameLayout cast comes last, so a root of another type fails only after all four
      // lookups succeed.
      return new DialogUnbindBankTipBinding((FrameLayout) rootView, llButton, tvAccount, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
