/*
 * Inflates the product rules layout, or wraps an already inflated copy of it, and holds typed
 * references to its LinearLayout root and four children. Both inflate overloads end in bind, and
 * bind is the only place an instance is built. bind either finds every child or throws, so a
 * returned object never holds a null field.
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
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutProductDetailRulesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandDescView edvProductBasicRules;

  @NonNull
  public final ImageView ivProductIntroductionArrow;

  @NonNull
  public final LinearLayout llProductIntroduction;

  @NonNull
  public final RegularTextView tvProductDetailDisclaimer;

  private LayoutProductDetailRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandDescView edvProductBasicRules, @NonNull ImageView ivProductIntroductionArrow,
      @NonNull LinearLayout llProductIntroduction,
      @NonNull RegularTextView tvProductDetailDisclaimer) {
    this.rootView = rootView;
    this.edvProductBasicRules = edvProductBasicRules;
    this.ivProductIntroductionArrow = ivProductIntroductionArrow;
    this.llProductIntroduction = llProductIntroduction;
    this.tvProductDetailDisclaimer = tvProductDetailDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params for the root,
    // and addView below does the attaching, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_product_detail_rules, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailRulesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edv_product_basic_rules;
      // findViewById searches rootView and all of its descendants. The result is cast to the
      // declared type on assignment, so a view with this id but a different class throws
      // ClassCastException.
      ExpandDescView edvProductBasicRules = rootView.findViewById(id);
      if (edvProductBasicRules == null) {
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

      id = R.id.tv_product_detail_disclaimer;
      RegularTextView tvProductDetailDisclaimer = rootView.findViewById(id);
      if (tvProductDetailDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind only accepts
      // a root of that type.
      return new LayoutProductDetailRulesBinding((LinearLayout) rootView, edvProductBasicRules,
          ivProductIntroductionArrow, llProductIntroduction, tvProductDetailDisclaimer);
    }
    // Reached only through a break, when id holds the id that failed. For example, if only the
    // arrow image is absent, the first check passed and id is iv_product_introduction_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
