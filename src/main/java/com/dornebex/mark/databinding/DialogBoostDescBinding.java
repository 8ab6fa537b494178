/*
 * Binds the dialog_boost_desc layout, whose ConstraintLayout root contains a nested
 * ConstraintLayout, an ImageView, and text views in the app's regular, medium and bold styles.
 * Creation goes through inflate, which builds the tree and then calls bind, or straight to bind
 * with an existing root. bind checks all nine ids and constructs the binding only after every
 * lookup succeeds. Nothing is cached between calls, so each bind call repeats all nine searches.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogBoostDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutYield;

  @NonNull
  public final MediumTextView tvAnnualizedYield;

  @NonNull
  public final MediumTextView tvBoost;

  @NonNull
  public final RegularTextView tvBottom;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final RegularTextView tvTop;

  @NonNull
  public final RegularTextView tvYieldKey;

  /**
   * Takes ten parameters in field order and assigns them without validating, so it must only be
   * reached from bind.
   */
  private DialogBoostDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutYield, @NonNull MediumTextView tvAnnualizedYield,
      @NonNull MediumTextView tvBoost, @NonNull RegularTextView tvBottom,
      @NonNull BoldTextView tvConfirm, @NonNull BoldTextView tvTitle,
      @NonNull RegularTextView tvTop, @NonNull RegularTextView tvYieldKey) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutYield = layoutYield;
    this.tvAnnualizedYield = tvAnnualizedYield;
    this.tvBoost = tvBoost;
    this.tvBottom = tvBottom;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvYieldKey = tvYieldKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoostDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is inflated without a parent and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoostDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_boost_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoostDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A view nested inside layout_yield still counts, because findViewById searches the whole
    // subtree of rootView, not just its direct children.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_yield;
      ConstraintLayout layoutYield = rootView.findViewById(id);
      if (layoutYield == null) {
        break missingId;
      }

      id = R.id.tvAnnualizedYield;
      MediumTextView tvAnnualizedYield = rootView.findViewById(id);
      if (tvAnnualizedYield == null) {
        break missingId;
      }

      id = R.id.tvBoost;
      MediumTextView tvBoost = rootView.findViewById(id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      RegularTextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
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

      id = R.id.tvTop;
      RegularTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Most ids here are camelCase, but tv_yield_key and layout_yield are snake_case. The R.id
      // names must match the layout exactly, while the fields stay camelCase.
      id = R.id.tv_yield_key;
      RegularTextView tvYieldKey = rootView.findViewById(id);
      if (tvYieldKey == null) {
        break missingId;
      }

      // Reached only after nine successful lookups. The cast assumes a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new DialogBoostDescBinding((ConstraintLayout) rootView, ivClose, layoutYield,
          tvAnnualizedYield, tvBoost, tvBottom, tvConfirm, tvTitle, tvTop, tvYieldKey);
    }
    // Resolves the id of the lookup that failed. For example, if tvConfirm is absent, id still
    // holds R.id.tvConfirm and the message ends with its entry name, tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
