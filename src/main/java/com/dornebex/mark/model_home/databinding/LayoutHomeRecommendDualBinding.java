/*
 * Binds the dual-currency variant of the home recommend layout. Its ConstraintLayout root holds a
 * nested ConstraintLayout, a RecyclerView, two MediumTextViews and a ViewPager2. inflate builds
 * the views and passes the root to bind; bind finds each child by id before the private
 * constructor runs. The root is stored twice, as the value of getRoot and as
 * llHomeRecommendProduct. Any absent child ends binding with a NullPointerException naming its id.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomeRecommendDualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutDualCcySmartTools;

  /**
   * Same object as rootView, not a separate child; it is typed ConstraintLayout here because this
   * layout's root is one.
   */
  @NonNull
  public final ConstraintLayout llHomeRecommendProduct;

  @NonNull
  public final RecyclerView recyclerHomeRecommend;

  @NonNull
  public final MediumTextView tvHomeRecommendAll;

  @NonNull
  public final MediumTextView tvHomeRecommendName;

  @NonNull
  public final ViewPager2 viewpagerDualCcyTop24;

  private LayoutHomeRecommendDualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDualCcySmartTools,
      @NonNull ConstraintLayout llHomeRecommendProduct,
      @NonNull RecyclerView recyclerHomeRecommend, @NonNull MediumTextView tvHomeRecommendAll,
      @NonNull MediumTextView tvHomeRecommendName,
      @NonNull ViewPager2 viewpagerDualCcyTop24) {
    this.rootView = rootView;
    this.layoutDualCcySmartTools = layoutDualCcySmartTools;
    this.llHomeRecommendProduct = llHomeRecommendProduct;
    this.recyclerHomeRecommend = recyclerHomeRecommend;
    this.tvHomeRecommendAll = tvHomeRecommendAll;
    this.tvHomeRecommendName = tvHomeRecommendName;
    this.viewpagerDualCcyTop24 = viewpagerDualCcyTop24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendDualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_recommend_dual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendDualBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, and id is set before each. The error therefore names the first
      // absent view: with both the smart-tools layout and the RecyclerView missing, it reports
      // layoutDualCcySmartTools.
      id = R.id.layoutDualCcySmartTools;
      ConstraintLayout layoutDualCcySmartTools = rootView.findViewById(id);
      if (layoutDualCcySmartTools == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no id is recorded for it. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llHomeRecommendProduct = (ConstraintLayout) rootView;

      // R.id values are shared across layouts by name, so this is the same int that
      // LayoutHomeRecommendBinding looks up. Which view it finds depends only on the tree under
      // rootView.
      id = R.id.recycler_home_recommend;
      RecyclerView recyclerHomeRecommend = rootView.findViewById(id);
      if (recyclerHomeRecommend == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_all;
      MediumTextView tvHomeRecommendAll = rootView.findViewById(id);
      if (tvHomeRecommendAll == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_name;
      MediumTextView tvHomeRecommendName = rootView.findViewById(id);
      if (tvHomeRecommendName == null) {
        break missingId;
      }

      id = R.id.viewpager_dual_ccy_top24;
      ViewPager2 viewpagerDualCcyTop24 = rootView.findViewById(id);
      if (viewpagerDualCcyTop24 == null) {
        break missingId;
      }

      return new LayoutHomeRecommendDualBinding((ConstraintLayout) rootView,
          layoutDualCcySmartTools, llHomeRecommendProduct, recyclerHomeRecommend,
          tvHomeRecommendAll, tvHomeRecommendName, viewpagerDualCcyTop24);
    }
    // Turns the int id into its package:type/entry name so the exception message shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
