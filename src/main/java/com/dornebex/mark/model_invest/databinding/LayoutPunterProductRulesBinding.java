/*
 * Inflates the rules section of a punter product screen, or wraps an existing copy of it. It keeps
 * typed references to two expandable text views, an arrow image and an introduction row under a
 * LinearLayout root. Both inflate overloads delegate to bind, which resolves the four children in
 * order. bind builds the binding only when every child is present and otherwise throws with the
 * first absent child's resource name.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.ExpandDescView;

public final class LayoutPunterProductRulesBinding implements ViewBinding {
  /**
   * Exposed through getRoot with LinearLayout as the return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandDescView edvProductBasicRules;

  @NonNull
  public final ExpandDescView edvPunterRiskDisclosure;

  @NonNull
  public final ImageView ivProductIntroductionArrow;

  @NonNull
  public final LinearLayout llProductIntroduction;

  private LayoutPunterProductRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandDescView edvProductBasicRules,
      @NonNull ExpandDescView edvPunterRiskDisclosure,
      @NonNull ImageView ivProductIntroductionArrow,
      @NonNull LinearLayout llProductIntroduction) {
    this.rootView = rootView;
    this.edvProductBasicRules = edvProductBasicRules;
    this.edvPunterRiskDisclosure = edvPunterRiskDisclosure;
    this.ivProductIntroductionArrow = ivProductIntroductionArrow;
    this.llProductIntroduction = llProductIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunterProductRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunterProductRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, reaches bind. The
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_punter_product_rules, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunterProductRulesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edv_product_basic_rules;
      // The search covers rootView and all descendants, and the result is cast to ExpandDescView
      // on assignment. A view of another class under this id throws ClassCastException.
      ExpandDescView edvProductBasicRules = rootView.findViewById(id);
      if (edvProductBasicRules == null) {
        break missingId;
      }

      id = R.id.edv_punter_risk_disclosure;
      ExpandDescView edvPunterRiskDisclosure = rootView.findViewById(id);
      if (edvPunterRiskDisclosure == null) {
        break missingId;
      }

      id = R.id.iv_product_introduction_arrow;
      ImageView ivProductIntroductionArrow = rootView.findViewById(id);
      if (ivProductIntroductionArrow == null) {
        break missingId;
      }

      id = R.id.ll_product_introduction;
      LinearLayout llProductIntroduction = rootView.findViewById(id);
      if (llProductIntroduction == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast requires a LinearLayout root.
      return new LayoutPunterProductRulesBinding((LinearLayout) rootView, edvProductBasicRules,
          edvPunterRiskDisclosure, ivProductIntroductionArrow, llProductIntroduction);
    }
    // id holds the first failed id. For example, if the risk disclosure view is absent, the basic
    // rules check passes and edv_punter_risk_disclosure is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
