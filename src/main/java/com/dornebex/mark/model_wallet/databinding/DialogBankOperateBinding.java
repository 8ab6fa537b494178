/*
 * Gives typed access to the three MediumTextView children of the dialog_bank_operate layout, whose
 * root is a LinearLayout. Both inflate overloads hand the inflated root to bind. bind looks up
 * each child by id and returns a binding only when all of them are found. Otherwise it throws,
 * naming the first id it could not find, so callers get either a fully populated object or an
 * exception.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogBankOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvAdd;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvDetail;

  /**
   * Private, so instances come only from bind, after each of the three views has been found
   * non-null.
   */
  private DialogBankOperateBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView tvAdd,
      @NonNull MediumTextView tvCancel, @NonNull MediumTextView tvDetail) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that container, while false keeps
    // the returned view the layout root itself rather than the parent. If attachToParent is true
    // and parent is null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bank_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankOperateBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.tvAdd;
      MediumTextView tvAdd = (MediumTextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = (MediumTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      MediumTextView tvDetail = (MediumTextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      return new DialogBankOperateBinding((LinearLayout) rootView, tvAdd, tvCancel, tvDetail);
    }
    // Turns the numeric id into its full resource name. For example, if only tvCancel is absent,
    // the message ends with id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
