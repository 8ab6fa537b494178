/*
 * Inflates or wraps the dialog_request_result layout, giving typed access to its LinearLayout
 * root, two ImageViews (ivClose and ivResult) and two bold text views. The inflate overloads hand
 * the new tree to bind. bind resolves the four children by id and, if any is absent, throws a
 * NullPointerException naming that child instead of returning a partly filled binding.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogRequestResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final BoldTextView tvStatus;

  private DialogRequestResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivResult, @NonNull BoldTextView tvConfirm, @NonNull BoldTextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.tvConfirm = tvConfirm;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the layout root, even when attaching
    // is requested.
    View root = inflater.inflate(R.layout.dialog_request_result, parent, false);
    // This branch dereferences parent, so true with a null parent fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The two image views are checked before the text views. A layout missing both iv_result and
      // tvStatus reports iv_result.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      BoldTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new DialogRequestResultBinding((LinearLayout) rootView, ivClose, ivResult, tvConfirm,
          tvStatus);
    }
    // Reached only after a break, with id equal to the missing view's id. The message appends that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
