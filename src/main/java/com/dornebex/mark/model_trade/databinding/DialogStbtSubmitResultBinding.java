/*
 * Gives typed access to the four child views of the dialog_stbt_submit_result layout, whose root
 * is a ConstraintLayout. The inflate methods build the tree and pass its root to bind. bind
 * resolves btnConfirm, statusIV, statusTV and subStatusTV in that order and constructs the binding
 * only when all are present.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogStbtSubmitResultBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final MediumTextView statusTV;

  @NonNull
  public final RegularTextView subStatusTV;

  private DialogStbtSubmitResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnConfirm, @NonNull ImageView statusIV, @NonNull MediumTextView statusTV,
      @NonNull RegularTextView subStatusTV) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.statusIV = statusIV;
    this.statusTV = statusTV;
    this.subStatusTV = subStatusTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStbtSubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to apply to and the root is
    // left detached; the caller adds it to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStbtSubmitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching happens below, so the return value is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_stbt_submit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStbtSubmitResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findViewById searches rootView and its descendants; if the view found is not a
      // BoldTextView, the assignment throws ClassCastException before the null check is reached.
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.statusIV;
      ImageView statusIV = rootView.findViewById(id);
      if (statusIV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      MediumTextView statusTV = rootView.findViewById(id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.subStatusTV;
      RegularTextView subStatusTV = rootView.findViewById(id);
      if (subStatusTV == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogStbtSubmitResultBinding((ConstraintLayout) rootView, btnConfirm, statusIV,
          statusTV, subStatusTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
