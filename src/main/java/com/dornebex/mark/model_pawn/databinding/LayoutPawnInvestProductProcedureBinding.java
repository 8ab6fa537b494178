/*
 * Gives typed access to a three-step layout rooted at a LinearLayout: one image per step and a
 * description text and a time text for each of the earning, invest and payoff steps. inflate
 * builds R.layout.layout_pawn_invest_product_procedure and passes the root to bind. bind looks up
 * the nine children by ID, images first and then text views in alphabetical order. It throws if
 * any child is missing, so a successful result always carries all nine views.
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
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances cannot be created empty. The only paths are inflate and bind, and both end in the
 * private constructor with every view checked.
 */
public final class LayoutPawnInvestProductProcedureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStepEarning;

  @NonNull
  public final ImageView ivStepInvest;

  @NonNull
  public final ImageView ivStepPayoff;

  @NonNull
  public final RegularTextView tvEarningDesc;

  @NonNull
  public final RegularTextView tvEarningTime;

  @NonNull
  public final RegularTextView tvInvestDesc;

  @NonNull
  public final RegularTextView tvInvestTime;

  @NonNull
  public final RegularTextView tvPayoffDesc;

  @NonNull
  public final RegularTextView tvPayoffTime;

  private LayoutPawnInvestProductProcedureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStepEarning, @NonNull ImageView ivStepInvest,
      @NonNull ImageView ivStepPayoff, @NonNull RegularTextView tvEarningDesc,
      @NonNull RegularTextView tvEarningTime, @NonNull RegularTextView tvInvestDesc,
      @NonNull RegularTextView tvInvestTime, @NonNull RegularTextView tvPayoffDesc,
      @NonNull RegularTextView tvPayoffTime) {
    this.rootView = rootView;
    this.ivStepEarning = ivStepEarning;
    this.ivStepInvest = ivStepInvest;
    this.ivStepPayoff = ivStepPayoff;
    this.tvEarningDesc = tvEarningDesc;
    this.tvEarningTime = tvEarningTime;
    this.tvInvestDesc = tvInvestDesc;
    this.tvInvestTime = tvInvestTime;
    this.tvPayoffDesc = tvPayoffDesc;
    this.tvPayoffTime = tvPayoffTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPawnInvestProductProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that forwards a null parent and false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPawnInvestProductProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own top view. Passing true
    // would make the inflater return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_pawn_invest_product_procedure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPawnInvestProductProcedureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first and breaks out on null. After the block, id therefore holds the
    // failing ID. For example, a missing tvInvestTime leaves id equal to R.id.tvInvestTime, and
    // tvPayoffDesc and tvPayoffTime are never searched.
    missingId: {
      id = R.id.ivStepEarning;
      // findViewById searches the root and all of its descendants, so these views may be nested at
      // any depth under the LinearLayout.
      ImageView ivStepEarning = rootView.findViewById(id);
      if (ivStepEarning == null) {
        break missingId;
      }

      id = R.id.ivStepInvest;
      ImageView ivStepInvest = rootView.findViewById(id);
      if (ivStepInvest == null) {
        break missingId;
      }

      id = R.id.ivStepPayoff;
      ImageView ivStepPayoff = rootView.findViewById(id);
      if (ivStepPayoff == null) {
        break missingId;
      }

      id = R.id.tvEarningDesc;
      RegularTextView tvEarningDesc = rootView.findViewById(id);
      if (tvEarningDesc == null) {
        break missingId;
      }

      id = R.id.tvEarningTime;
      RegularTextView tvEarningTime = rootView.findViewById(id);
      if (tvEarningTime == null) {
        break missingId;
      }

      id = R.id.tvInvestDesc;
      RegularTextView tvInvestDesc = rootView.findViewById(id);
      if (tvInvestDesc == null) {
        break missingId;
      }

      id = R.id.tvInvestTime;
      RegularTextView tvInvestTime = rootView.findViewById(id);
      if (tvInvestTime == null) {
        break missingId;
      }

      id = R.id.tvPayoffDesc;
      RegularTextView tvPayoffDesc = rootView.findViewById(id);
      if (tvPayoffDesc == null) {
        break missingId;
      }

      id = R.id.tvPayoffTime;
      RegularTextView tvPayoffTime = rootView.findViewById(id);
      if (tvPayoffTime == null) {
        break missingId;
      }

      // All nine views are known to be non-null here. The only unchecked step left is the cast of
      // the root to LinearLayout.
      return new LayoutPawnInvestProductProcedureBinding((LinearLayout) rootView, ivStepEarning,
          ivStepInvest, ivStepPayoff, tvEarningDesc, tvEarningTime, tvInvestDesc, tvInvestTime,
          tvPayoffDesc, tvPayoffTime);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so that the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
