/*
 * Wraps the inflated activity_grid_detail layout in one object that holds typed references to its
 * header row, back and share icons, title, divider, tab strip and pager. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child once, in a
 * fixed order, and either builds the object or throws, naming the first id it could not find. The
 * references are final after that, so callers read the fields directly instead of calling
 * findViewById again.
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

public final class ActivityGridDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows its declared type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BoldTextView tvCommonHeaderTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, after each lookup there has returned a non-null
   * view.
   */
  private ActivityGridDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout layoutHeader, @NonNull TabLayout tabLayout,
      @NonNull BoldTextView tvCommonHeaderTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivShare = ivShare;
    this.layoutHeader = layoutHeader;
    this.tabLayout = tabLayout;
    this.tvCommonHeaderTitle = tvCommonHeaderTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ActivityGridDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than the
   * parent. Attaching is done afterwards by addView. When a parent is given, it still supplies the
   * layout params.
   */
  @NonNull
  public static ActivityGridDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step stores its id before searching, so on a break id already names the missing view.
    // For example, if iv_share is absent, the divider and back-icon lookups succeed and id holds
    // iv_share when control leaves the block.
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

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // If the root given to bind is not a ConstraintLayout, this cast throws ClassCastException
      // even when every child was found.
      return new ActivityGridDetailBinding((ConstraintLayout) rootView, divider,
          ivCommonHeaderBack, ivShare, layoutHeader, tabLayout, tvCommonHeaderTitle, viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
