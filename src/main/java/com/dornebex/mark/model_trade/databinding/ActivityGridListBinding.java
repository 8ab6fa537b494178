/*
 * Binds the activity_grid_list layout: a ConstraintLayout with a header, back icon, title, create
 * label, divider, tab strip and pager. Either inflate overload creates the views and calls bind.
 * bind finds each child by id in the order below and stops at the first one that is missing. A
 * successful bind yields an object whose fields all reference live views in that tree. A failed
 * bind throws instead of returning a partial object.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityGridListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view instance that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BoldTextView tvCommonHeaderTitle;

  @NonNull
  public final BoldTextView tvCreate;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private constructor; bind calls it only after all seven child lookups have returned non-null.
   */
  private ActivityGridListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ConstraintLayout layoutHeader,
      @NonNull TabLayout tabLayout, @NonNull BoldTextView tvCommonHeaderTitle,
      @NonNull BoldTextView tvCreate, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.layoutHeader = layoutHeader;
    this.tabLayout = tabLayout;
    this.tvCommonHeaderTitle = tvCommonHeaderTitle;
    this.tvCreate = tvCreate;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so root is the layout's top view. When attachToParent is
   * true, it is added to parent explicitly before binding, and a parent passed in also shapes the
   * root's layout params.
   */
  @NonNull
  public static ActivityGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Breaking out of this labeled block skips the return, so control falls through to the throw.
    // For example, a layout without tv_create passes the first five checks, and id holds tv_create
    // at the break.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_common_header_title;
      BoldTextView tvCommonHeaderTitle = rootView.findViewById(id);
      if (tvCommonHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_create;
      BoldTextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting requires bind's argument to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityGridListBinding((ConstraintLayout) rootView, divider, ivCommonHeaderBack,
          layoutHeader, tabLayout, tvCommonHeaderTitle, tvCreate, viewpager);
    }
    // getResourceName converts the id left by the failing step into its full resource name, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
