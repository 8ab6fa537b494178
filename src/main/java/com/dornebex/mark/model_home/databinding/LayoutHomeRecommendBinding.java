/*
 * Holds typed references to the views of the home recommend layout. Its LinearLayout root holds an
 * ImageView, two LinearLayout containers, a RecyclerView, three custom text views and a
 * ViewPager2. inflate builds the view tree and hands its root to bind, which collects each child
 * by id before the private constructor runs. The root plays two roles: getRoot returns it, and it
 * is also stored as llHomeRecommendProduct, so both names refer to one view.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeRecommendBanner;

  /**
   * Not a child view: this is the same object as rootView, so changes made through it, such as
   * visibility or padding, apply to the whole layout.
   */
  @NonNull
  public final LinearLayout llHomeRecommendProduct;

  @NonNull
  public final LinearLayout llHomeRecommendTitle;

  @NonNull
  public final LinearLayout llHomeRecommendTop24;

  @NonNull
  public final RecyclerView recyclerHomeRecommend;

  @NonNull
  public final MediumTextView tvHomeRecommendMore;

  @NonNull
  public final BoldTextView tvHomeRecommendName;

  @NonNull
  public final RegularTextView tvHomeRecommendNameDesc;

  @NonNull
  public final ViewPager2 viewpagerDualCcyTop24;

  /**
   * Private; only bind calls it, and only once every argument has been checked for null.
   */
  private LayoutHomeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeRecommendBanner,
      @NonNull LinearLayout llHomeRecommendProduct,
      @NonNull LinearLayout llHomeRecommendTitle,
      @NonNull LinearLayout llHomeRecommendTop24,
      @NonNull RecyclerView recyclerHomeRecommend,
      @NonNull MediumTextView tvHomeRecommendMore,
      @NonNull BoldTextView tvHomeRecommendName,
      @NonNull RegularTextView tvHomeRecommendNameDesc,
      @NonNull ViewPager2 viewpagerDualCcyTop24) {
    this.rootView = rootView;
    this.ivHomeRecommendBanner = ivHomeRecommendBanner;
    this.llHomeRecommendProduct = llHomeRecommendProduct;
    this.llHomeRecommendTitle = llHomeRecommendTitle;
    this.llHomeRecommendTop24 = llHomeRecommendTop24;
    this.recyclerHomeRecommend = recyclerHomeRecommend;
    this.tvHomeRecommendMore = tvHomeRecommendMore;
    this.tvHomeRecommendName = tvHomeRecommendName;
    this.tvHomeRecommendNameDesc = tvHomeRecommendNameDesc;
    this.viewpagerDualCcyTop24 = viewpagerDualCcyTop24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    // Each lookup first stores its id. A break therefore leaves id pointing at the view that was
    // not found, and only the first missing view in this order is reported.
    missingId: {
      id = R.id.iv_home_recommend_banner;
      ImageView ivHomeRecommendBanner = rootView.findViewById(id);
      if (ivHomeRecommendBanner == null) {
        break missingId;
      }

      // No lookup here, because this view is the root itself. No id is recorded for it, so it can
      // never be the cause of the missing-view error. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llHomeRecommendProduct = (LinearLayout) rootView;

      id = R.id.ll_home_recommend_title;
      LinearLayout llHomeRecommendTitle = rootView.findViewById(id);
      if (llHomeRecommendTitle == null) {
        break missingId;
      }

      id = R.id.ll_home_recommend_top24;
      LinearLayout llHomeRecommendTop24 = rootView.findViewById(id);
      if (llHomeRecommendTop24 == null) {
        break missingId;
      }

      id = R.id.recycler_home_recommend;
      RecyclerView recyclerHomeRecommend = rootView.findViewById(id);
      if (recyclerHomeRecommend == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_more;
      MediumTextView tvHomeRecommendMore = rootView.findViewById(id);
      if (tvHomeRecommendMore == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_name;
      BoldTextView tvHomeRecommendName = rootView.findViewById(id);
      if (tvHomeRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_name_desc;
      RegularTextView tvHomeRecommendNameDesc = rootView.findViewById(id);
      if (tvHomeRecommendNameDesc == null) {
        break missingId;
      }

      // This is the last lookup. If only the ViewPager2 is absent, id still holds
      // viewpager_dual_ccy_top24 when the block exits, and that is the name the message reports.
      id = R.id.viewpager_dual_ccy_top24;
      ViewPager2 viewpagerDualCcyTop24 = rootView.findViewById(id);
      if (viewpagerDualCcyTop24 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as llHomeRecommendProduct.
      return new LayoutHomeRecommendBinding((LinearLayout) rootView, ivHomeRecommendBanner,
          llHomeRecommendProduct, llHomeRecommendTitle, llHomeRecommendTop24,
          recyclerHomeRecommend, tvHomeRecommendMore, tvHomeRecommendName, tvHomeRecommendNameDesc,
          viewpagerDualCcyTop24);
    }
    // The int id is resolved to its package:type/entry name for the message. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
