/*
 * Binds the dialog_rebind_bank_tip layout, a FrameLayout root containing a button row and four
 * text views. Inflating creates the tree, and bind resolves the five views by id in a fixed order.
 * It builds the holder only once all are found; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogRebindBankTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final MediumTextView tvAccount;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvContent;

  private DialogRebindBankTipBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llButton, @NonNull MediumTextView tvAccount,
      @NonNull BoldTextView tvCancel, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvContent) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRebindBankTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRebindBankTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_rebind_bank_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRebindBankTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.llButton;
      // llButton is typed LinearLayout here, so a view of another type under this id causes a
      // ClassCastException at this assignment.
      LinearLayout llButton = rootView.findViewById(id);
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

      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup passes, so a different root type
      // fails here and not through the missing-view message.
      return new DialogRebindBankTipBinding((FrameLayout) rootView, llButton, tvAccount, tvCancel,
          tvConfirm, tvContent);
    }
    // For example, if tvCancel and tvContent are both absent, tvCancel is checked first and is the
    // only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
