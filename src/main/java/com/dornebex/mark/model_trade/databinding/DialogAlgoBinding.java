/*
 * Holds typed references to the views of the dialog_algo layout: a confirm button, the order-type
 * label with its three option text views, and the row layouts for duration, interval, pov and
 * start time with their related text views. The inflate methods create the tree and pass its root
 * to bind. bind checks eighteen child IDs in a fixed order and builds the object only when all are
 * present. Otherwise it throws before any instance exists, so a half-filled binding never reaches
 * the caller.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.MediumUnderlineTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogAlgoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  /**
   * The field and its ID keep the spelling durationRl with a lowercase l, unlike intervalRL and
   * povRL, so code and layout must use that exact case.
   */
  @NonNull
  public final RelativeLayout durationRl;

  @NonNull
  public final MediumUnderlineTextView durationTV;

  @NonNull
  public final RegularTextView durationValueTV;

  @NonNull
  public final RelativeLayout intervalRL;

  @NonNull
  public final MediumUnderlineTextView intervalTV;

  @NonNull
  public final RegularTextView intervalValueTV;

  @NonNull
  public final RegularTextView orderTypePOVTV;

  @NonNull
  public final MediumUnderlineTextView orderTypeTV;

  @NonNull
  public final RegularTextView orderTypeTWAPTV;

  @NonNull
  public final RegularTextView orderTypeVWAPTV;

  @NonNull
  public final RelativeLayout povRL;

  @NonNull
  public final MediumTextView povTitleTV;

  @NonNull
  public final RegularTextView povValueTV;

  @NonNull
  public final RelativeLayout startTimeRL;

  @NonNull
  public final MediumTextView startTimeResetTV;

  @NonNull
  public final MediumTextView startTimeTV;

  @NonNull
  public final RegularTextView timeValueTV;

  private DialogAlgoBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnConfirm,
      @NonNull RelativeLayout durationRl, @NonNull MediumUnderlineTextView durationTV,
      @NonNull RegularTextView durationValueTV, @NonNull RelativeLayout intervalRL,
      @NonNull MediumUnderlineTextView intervalTV, @NonNull RegularTextView intervalValueTV,
      @NonNull RegularTextView orderTypePOVTV, @NonNull MediumUnderlineTextView orderTypeTV,
      @NonNull RegularTextView orderTypeTWAPTV, @NonNull RegularTextView orderTypeVWAPTV,
      @NonNull RelativeLayout povRL, @NonNull MediumTextView povTitleTV,
      @NonNull RegularTextView povValueTV, @NonNull RelativeLayout startTimeRL,
      @NonNull MediumTextView startTimeResetTV, @NonNull MediumTextView startTimeTV,
      @NonNull RegularTextView timeValueTV) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.durationRl = durationRl;
    this.durationTV = durationTV;
    this.durationValueTV = durationValueTV;
    this.intervalRL = intervalRL;
    this.intervalTV = intervalTV;
    this.intervalValueTV = intervalValueTV;
    this.orderTypePOVTV = orderTypePOVTV;
    this.orderTypeTV = orderTypeTV;
    this.orderTypeTWAPTV = orderTypeTWAPTV;
    this.orderTypeVWAPTV = orderTypeVWAPTV;
    this.povRL = povRL;
    this.povTitleTV = povTitleTV;
    this.povValueTV = povValueTV;
    this.startTimeRL = startTimeRL;
    this.startTimeResetTV = startTimeResetTV;
    this.startTimeTV = startTimeTV;
    this.timeValueTV = timeValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind; when created through inflate, this is
    // the dialog_algo root, detached unless attachToParent was true.
    return rootView;
  }

  @NonNull
  public static DialogAlgoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // casts to LinearLayout; the parent, if any, contributes only layout parameters.
    View root = inflater.inflate(R.layout.dialog_algo, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlgoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a break to the end of this block leaves
    // id pointing at the first view that was not found. The order below decides which name an
    // error reports when several views are absent.
    missingId: {
      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.durationRl;
      RelativeLayout durationRl = rootView.findViewById(id);
      if (durationRl == null) {
        break missingId;
      }

      id = R.id.durationTV;
      MediumUnderlineTextView durationTV = rootView.findViewById(id);
      if (durationTV == null) {
        break missingId;
      }

      id = R.id.durationValueTV;
      RegularTextView durationValueTV = rootView.findViewById(id);
      if (durationValueTV == null) {
        break missingId;
      }

      id = R.id.intervalRL;
      RelativeLayout intervalRL = rootView.findViewById(id);
      if (intervalRL == null) {
        break missingId;
      }

      id = R.id.intervalTV;
      MediumUnderlineTextView intervalTV = rootView.findViewById(id);
      if (intervalTV == null) {
        break missingId;
      }

      id = R.id.intervalValueTV;
      RegularTextView intervalValueTV = rootView.findViewById(id);
      if (intervalValueTV == null) {
        break missingId;
      }

      id = R.id.orderTypePOVTV;
      RegularTextView orderTypePOVTV = rootView.findViewById(id);
      if (orderTypePOVTV == null) {
        break missingId;
      }

      id = R.id.orderTypeTV;
      MediumUnderlineTextView orderTypeTV = rootView.findViewById(id);
      if (orderTypeTV == null) {
        break missingId;
      }

      id = R.id.orderTypeTWAPTV;
      RegularTextView orderTypeTWAPTV = rootView.findViewById(id);
      if (orderTypeTWAPTV == null) {
        break missingId;
      }

      id = R.id.orderTypeVWAPTV;
      RegularTextView orderTypeVWAPTV = rootView.findViewById(id);
      if (orderTypeVWAPTV == null) {
        break missingId;
      }

      id = R.id.povRL;
      RelativeLayout povRL = rootView.findViewById(id);
      if (povRL == null) {
        break missingId;
      }

      id = R.id.povTitleTV;
      MediumTextView povTitleTV = rootView.findViewById(id);
      if (povTitleTV == null) {
        break missingId;
      }

      id = R.id.povValueTV;
      RegularTextView povValueTV = rootView.findViewById(id);
      if (povValueTV == null) {
        break missingId;
      }

      id = R.id.startTimeRL;
      RelativeLayout startTimeRL = rootView.findViewById(id);
      if (startTimeRL == null) {
        break missingId;
      }

      id = R.id.startTimeResetTV;
      MediumTextView startTimeResetTV = rootView.findViewById(id);
      if (startTimeResetTV == null) {
        break missingId;
      }

      id = R.id.startTimeTV;
      MediumTextView startTimeTV = rootView.findViewById(id);
      if (startTimeTV == null) {
        break missingId;
      }

      id = R.id.timeValueTV;
      RegularTextView timeValueTV = rootView.findViewById(id);
      if (timeValueTV == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast needs the bound root to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new DialogAlgoBinding((LinearLayout) rootView, btnConfirm, durationRl, durationTV,
          durationValueTV, intervalRL, intervalTV, intervalValueTV, orderTypePOVTV, orderTypeTV,
          orderTypeTWAPTV, orderTypeVWAPTV, povRL, povTitleTV, povValueTV, startTimeRL,
          startTimeResetTV, startTimeTV, timeValueTV);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, such as the btnConfirm
    // entry, giving a readable message for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
