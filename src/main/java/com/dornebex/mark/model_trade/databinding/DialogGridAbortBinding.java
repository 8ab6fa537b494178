/*
 * Binds the dialog_grid_abort layout, whose root is a LinearLayout, to eleven final view fields.
 * These are two row containers (layoutAutoSell, layoutNotSell), each paired with an image view and
 * a text view, plus title, content, cost-price and two more bold text views. The inflate overloads
 * inflate the layout, attach it only on request, and then defer to bind. bind is the single place
 * where views are looked up and checked. It either returns a binding with all eleven views present
 * or throws, naming the first view it could not find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogGridAbortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAutoSell;

  @NonNull
  public final ImageView ivNotSell;

  @NonNull
  public final LinearLayout layoutAutoSell;

  @NonNull
  public final LinearLayout layoutNotSell;

  @NonNull
  public final MediumTextView tvAutoSell;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final RegularTextView tvCostPrice;

  @NonNull
  public final MediumTextView tvNotSell;

  @NonNull
  public final BoldTextView tvStopNow;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Takes the root plus eleven views, in the same order that bind looks them up and passes them.
   */
  private DialogGridAbortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAutoSell,
      @NonNull ImageView ivNotSell, @NonNull LinearLayout layoutAutoSell,
      @NonNull LinearLayout layoutNotSell, @NonNull MediumTextView tvAutoSell,
      @NonNull BoldTextView tvCancel, @NonNull RegularTextView tvContent,
      @NonNull RegularTextView tvCostPrice, @NonNull MediumTextView tvNotSell,
      @NonNull BoldTextView tvStopNow, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivAutoSell = ivAutoSell;
    this.ivNotSell = ivNotSell;
    this.layoutAutoSell = layoutAutoSell;
    this.layoutNotSell = layoutNotSell;
    this.tvAutoSell = tvAutoSell;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvCostPrice = tvCostPrice;
    this.tvNotSell = tvNotSell;
    this.tvStopNow = tvStopNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridAbortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridAbortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root that bind expects. The
    // parent, if any, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_grid_abort, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridAbortBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its resource name.
    int id;
    missingId: {
      // The type of each local comes from its declaration. A view found under this ID but of a
      // different class fails with ClassCastException on assignment, rather than being reported as
      // missing.
      id = R.id.ivAutoSell;
      ImageView ivAutoSell = rootView.findViewById(id);
      if (ivAutoSell == null) {
        break missingId;
      }

      id = R.id.ivNotSell;
      ImageView ivNotSell = rootView.findViewById(id);
      if (ivNotSell == null) {
        break missingId;
      }

      // The row containers are found on their own, separately from the icons and labels. The
      // binding keeps no link between a row and its children beyond the layout hierarchy.
      id = R.id.layoutAutoSell;
      LinearLayout layoutAutoSell = rootView.findViewById(id);
      if (layoutAutoSell == null) {
        break missingId;
      }

      id = R.id.layoutNotSell;
      LinearLayout layoutNotSell = rootView.findViewById(id);
      if (layoutNotSell == null) {
        break missingId;
      }

      id = R.id.tvAutoSell;
      MediumTextView tvAutoSell = rootView.findViewById(id);
      if (tvAutoSell == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tvCostPrice is checked eighth. If it is the first absent view, the earlier seven lookups
      // have all succeeded and the message ends in id/tvCostPrice.
      id = R.id.tvCostPrice;
      RegularTextView tvCostPrice = rootView.findViewById(id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvNotSell;
      MediumTextView tvNotSell = rootView.findViewById(id);
      if (tvNotSell == null) {
        break missingId;
      }

      id = R.id.tvStopNow;
      BoldTextView tvStopNow = rootView.findViewById(id);
      if (tvStopNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The cast requires rootView to be a LinearLayout.
      return new DialogGridAbortBinding((LinearLayout) rootView, ivAutoSell, ivNotSell,
          layoutAutoSell, layoutNotSell, tvAutoSell, tvCancel, tvContent, tvCostPrice, tvNotSell,
          tvStopNow, tvTitle);
    }
    // Runs only after a break, so id names the first failed lookup. Later views are never looked
    // up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never get a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
