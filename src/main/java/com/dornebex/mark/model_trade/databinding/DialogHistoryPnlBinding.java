/*
 * Wraps the inflated history PnL dialog layout, holding its eight required text views and a nested
 * binding for the bottom-dialog header. Inflation goes through bind, which resolves children by id
 * in a fixed order and stops at the first missing one with a NullPointerException naming it. The
 * header is not stored as a plain view: the view found under R.id.header is handed to
 * LayoutBottomDialogHeaderBinding.bind, and that binding object is kept instead.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.databinding.LayoutBottomDialogHeaderBinding;

public final class DialogHistoryPnlBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is a LinearLayout because bind casts the inflated root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView closePnlTV;

  @NonNull
  public final RegularTextView closePnlValueTV;

  @NonNull
  public final RegularTextView feeTV;

  @NonNull
  public final RegularTextView feeValueTV;

  /**
   * Rooted at the view found under R.id.header; the header's inner views are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final LayoutBottomDialogHeaderBinding header;

  @NonNull
  public final RegularTextView pnlTV;

  @NonNull
  public final RegularTextView pnlValueTV;

  @NonNull
  public final RegularTextView tradeFeeTV;

  @NonNull
  public final RegularTextView tradeFeeValueTV;

  /**
   * Only bind calls this, after confirming that each view and the header binding exist.
   */
  private DialogHistoryPnlBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView closePnlTV, @NonNull RegularTextView closePnlValueTV,
      @NonNull RegularTextView feeTV, @NonNull RegularTextView feeValueTV,
      @NonNull LayoutBottomDialogHeaderBinding header, @NonNull RegularTextView pnlTV,
      @NonNull RegularTextView pnlValueTV, @NonNull RegularTextView tradeFeeTV,
      @NonNull RegularTextView tradeFeeValueTV) {
    this.rootView = rootView;
    this.closePnlTV = closePnlTV;
    this.closePnlValueTV = closePnlValueTV;
    this.feeTV = feeTV;
    this.feeValueTV = feeValueTV;
    this.header = header;
    this.pnlTV = pnlTV;
    this.pnlValueTV = pnlValueTV;
    this.tradeFeeTV = tradeFeeTV;
    this.tradeFeeValueTV = tradeFeeValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryPnlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryPnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater can still take layout params from parent; the
    // actual add happens just below.
    View root = inflater.inflate(R.layout.dialog_history_pnl, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryPnlBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name the one that failed.
    int id;
    missingId: {
      id = R.id.closePnlTV;
      RegularTextView closePnlTV = rootView.findViewById(id);
      if (closePnlTV == null) {
        break missingId;
      }

      id = R.id.closePnlValueTV;
      RegularTextView closePnlValueTV = rootView.findViewById(id);
      if (closePnlValueTV == null) {
        break missingId;
      }

      id = R.id.feeTV;
      RegularTextView feeTV = rootView.findViewById(id);
      if (feeTV == null) {
        break missingId;
      }

      id = R.id.feeValueTV;
      RegularTextView feeValueTV = rootView.findViewById(id);
      if (feeValueTV == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups run, so anything that call throws
      // surfaces ahead of the checks for pnlTV and the views after it.
      LayoutBottomDialogHeaderBinding binding_header = LayoutBottomDialogHeaderBinding.bind(header);

      id = R.id.pnlTV;
      RegularTextView pnlTV = rootView.findViewById(id);
      if (pnlTV == null) {
        break missingId;
      }

      id = R.id.pnlValueTV;
      RegularTextView pnlValueTV = rootView.findViewById(id);
      if (pnlValueTV == null) {
        break missingId;
      }

      id = R.id.tradeFeeTV;
      RegularTextView tradeFeeTV = rootView.findViewById(id);
      if (tradeFeeTV == null) {
        break missingId;
      }

      id = R.id.tradeFeeValueTV;
      RegularTextView tradeFeeValueTV = rootView.findViewById(id);
      if (tradeFeeValueTV == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new DialogHistoryPnlBinding((LinearLayout) rootView, closePnlTV, closePnlValueTV,
          feeTV, feeValueTV, binding_header, pnlTV, pnlValueTV, tradeFeeTV, tradeFeeValueTV);
    }
    // Example: with feeValueTV absent, id is R.id.feeValueTV at the break, and the message ends in
    // "...:id/feeValueTV". Views checked later are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
