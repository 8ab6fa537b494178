/*
 * Binds the dialog_open_current layout: a ConstraintLayout root holding an agreement checkbox, a
 * divider view, a support row and five text views. The inflate overloads create the tree and pass
 * it to bind. bind finds each of the eight views by id under the root in a fixed order and stops
 * at the first one that is absent. It builds the holder only when all are present, so every public
 * field is non-null for the life of the instance.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOpenCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Declared as a plain View, so a view of any type under id line satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvLater;

  @NonNull
  public final RegularTextView tvNotice;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogOpenCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull View line, @NonNull LinearLayout llSupport,
      @NonNull RegularTextView tvAgreement, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvLater, @NonNull RegularTextView tvNotice,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.line = line;
    this.llSupport = llSupport;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvLater = tvLater;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenCurrentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.cbAgreement;
      // If the view with this id is not a CheckBox, this assignment throws a ClassCastException
      // instead of reaching the missing-id path.
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The check order decides what is reported: with both ll_support and tvTitle missing, the
      // message names ll_support, because it is checked third and tvTitle last.
      id = R.id.ll_support;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_later;
      MediumTextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      RegularTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all eight lookups, so a root of another type fails
      // here with a ClassCastException.
      return new DialogOpenCurrentBinding((ConstraintLayout) rootView, cbAgreement, line,
          llSupport, tvAgreement, tvConfirm, tvLater, tvNotice, tvTitle);
    }
    // Reached only through a break, when id still holds the identifier of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
