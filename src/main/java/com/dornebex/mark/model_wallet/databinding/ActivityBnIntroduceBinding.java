/*
 * Holds typed references to the views of the activity_bn_introduce layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up nine child views by ID and returns an instance only if all of them are found, with
 * the LinearLayout passed in as its root. Every field is final and set once in the private
 * constructor, so an instance always reflects the tree it was bound to.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityBnIntroduceBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; every other field was found by searching from this
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView contractTV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView point1TV;

  @NonNull
  public final MediumTextView point2TV;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlRiskAgreement;

  @NonNull
  public final RegularTextView spotDescTV;

  @NonNull
  public final RegularTextView spotTV;

  @NonNull
  public final RegularTextView tvAgreement;

  private ActivityBnIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView contractTV, @NonNull ImageView ivClose,
      @NonNull MediumTextView point1TV, @NonNull MediumTextView point2TV,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlRiskAgreement,
      @NonNull RegularTextView spotDescTV, @NonNull RegularTextView spotTV,
      @NonNull RegularTextView tvAgreement) {
    this.rootView = rootView;
    this.contractTV = contractTV;
    this.ivClose = ivClose;
    this.point1TV = point1TV;
    this.point2TV = point2TV;
    this.rlAgreement = rlAgreement;
    this.rlRiskAgreement = rlRiskAgreement;
    this.spotDescTV = spotDescTV;
    this.spotTV = spotTV;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params;
    // attaching is done by hand below, so the inflated root rather than the parent is what gets
    // bound.
    View root = inflater.inflate(R.layout.activity_bn_introduce, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBnIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so after a break id names the first
    // missing view; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.contractTV;
      RegularTextView contractTV = rootView.findViewById(id);
      if (contractTV == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.point1TV;
      MediumTextView point1TV = rootView.findViewById(id);
      if (point1TV == null) {
        break missingId;
      }

      id = R.id.point2TV;
      MediumTextView point2TV = rootView.findViewById(id);
      if (point2TV == null) {
        break missingId;
      }

      id = R.id.rlAgreement;
      RelativeLayout rlAgreement = rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rlRiskAgreement;
      RelativeLayout rlRiskAgreement = rootView.findViewById(id);
      if (rlRiskAgreement == null) {
        break missingId;
      }

      id = R.id.spotDescTV;
      RegularTextView spotDescTV = rootView.findViewById(id);
      if (spotDescTV == null) {
        break missingId;
      }

      id = R.id.spotTV;
      RegularTextView spotTV = rootView.findViewById(id);
      if (spotTV == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityBnIntroduceBinding((LinearLayout) rootView, contractTV, ivClose,
          point1TV, point2TV, rlAgreement, rlRiskAgreement, spotDescTV, spotTV, tvAgreement);
    }
    // Reached only through a break; turns the numeric ID into its package:type/entry resource
    // name, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
