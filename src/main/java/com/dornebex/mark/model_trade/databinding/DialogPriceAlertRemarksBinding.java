/*
 * Holds typed references to the views of the dialog_price_alert_remarks layout under a
 * ConstraintLayout root: an edit field, a close icon, a divider, a list and two bold text views.
 * inflate creates the tree and delegates to bind. bind finds all six children by ID and throws if
 * any is absent, so every public field is non-null once an instance exists.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;

public final class DialogPriceAlertRemarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarkEditText customTV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogPriceAlertRemarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkEditText customTV, @NonNull ImageView ivClose, @NonNull View lineTitle,
      @NonNull RecyclerView recycler, @NonNull BoldTextView tvConfirm,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.customTV = customTV;
    this.ivClose = ivClose;
    this.lineTitle = lineTitle;
    this.recycler = recycler;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceAlertRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceAlertRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up the parent's layout params without being
    // added; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_price_alert_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceAlertRemarksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves the failing ID in place
    // for the error message below.
    missingId: {
      id = R.id.customTV;
      MarkEditText customTV = rootView.findViewById(id);
      if (customTV == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      // Looked up as a plain View, so any view type under this ID satisfies the check.
      View lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogPriceAlertRemarksBinding((ConstraintLayout) rootView, customTV, ivClose,
          lineTitle, recycler, tvConfirm, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
