/*
 * Holds typed references to five views inside the dialog_investor layout, whose root is a
 * LinearLayout. Construction is funneled through bind: the inflate overloads produce a view tree
 * and bind resolves each required child by id, in a fixed order, before calling the private
 * constructor. If any lookup fails, no binding is created and a NullPointerException names the
 * first id that was not found.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogInvestorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView failedReasonTV;

  /**
   * Typed as a LinearLayout, unlike the text views around it; the layout element with this id must
   * match that class.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final BoldTextView tvButton;

  @NonNull
  public final RegularTextView tvFailReason;

  @NonNull
  public final RegularTextView youMaybeTV;

  private DialogInvestorBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView failedReasonTV, @NonNull LinearLayout llEmpty,
      @NonNull BoldTextView tvButton, @NonNull RegularTextView tvFailReason,
      @NonNull RegularTextView youMaybeTV) {
    this.rootView = rootView;
    this.failedReasonTV = failedReasonTV;
    this.llEmpty = llEmpty;
    this.tvButton = tvButton;
    this.tvFailReason = tvFailReason;
    this.youMaybeTV = youMaybeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-supplied layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout's own root; attaching to parent
    // happens separately below, and only when requested. A true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvestorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.failedReasonTV;
      // Lookups run in the order failedReasonTV, llEmpty, tvButton, tvFailReason, youMaybeTV. Each
      // must be non-null for the next to be tried.
      RegularTextView failedReasonTV = rootView.findViewById(id);
      if (failedReasonTV == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tvButton;
      BoldTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      RegularTextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.youMaybeTV;
      RegularTextView youMaybeTV = rootView.findViewById(id);
      if (youMaybeTV == null) {
        break missingId;
      }

      // Every child has been found at this point. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new DialogInvestorBinding((LinearLayout) rootView, failedReasonTV, llEmpty, tvButton,
          tvFailReason, youMaybeTV);
    }
    // id holds whichever lookup broke out first. For example, if only tvFailReason is missing, the
    // message is built from R.id.tvFailReason even though youMaybeTV was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
