/*
 * Binds the four required children of the pawn repayment failure dialog layout, which has a
 * LinearLayout root, to typed fields. The inflate overloads create the layout and hand its root to
 * bind. bind checks ivClose, tvBalance, tvRecharge and tvTitle in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogPawnRepayFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final BoldTextView tvRecharge;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private DialogPawnRepayFailureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RegularTextView tvBalance, @NonNull BoldTextView tvRecharge,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPawnRepayFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView. With false, the returned root stays
   * detached.
   */
  @NonNull
  public static DialogPawnRepayFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false ensures that the root handed to bind is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.dialog_pawn_repay_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast happens only once all four lookups have found a
   * view.
   */
  @NonNull
  public static DialogPawnRepayFailureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break exits with id naming the missing child. For example, a layout lacking tvRecharge
    // passes the ivClose and tvBalance checks, stops with id equal to R.id.tvRecharge, and never
    // looks up tvTitle.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      BoldTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPawnRepayFailureBinding((LinearLayout) rootView, ivClose, tvBalance,
          tvRecharge, tvTitle);
    }
    // The message carries the id's full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
