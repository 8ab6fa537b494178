/*
 * Holds typed references to the views of the activity_rolling_trade layout, whose root must be a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called on a view tree that
 * already exists. bind looks up seven child views by id and fails on the first one it cannot find;
 * otherwise it passes them all to the private constructor, so every public field is non-null once
 * an instance exists.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.NoScrollViewPager;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityRollingTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final RegularTextView tvIndexCurrency;

  @NonNull
  public final MediumTextView tvIndexPrice;

  @NonNull
  public final MediumTextView tvLeft;

  @NonNull
  public final MediumTextView tvRight;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so an instance can only come from bind after all seven views were found.
   */
  private ActivityRollingTradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout tabLayout, @NonNull RegularTextView tvIndexCurrency,
      @NonNull MediumTextView tvIndexPrice, @NonNull MediumTextView tvLeft,
      @NonNull MediumTextView tvRight, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvIndexCurrency = tvIndexCurrency;
    this.tvIndexPrice = tvIndexPrice;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollingTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollingTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // the parent still supplies layout params; attaching, when asked for, is done by hand below,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rolling_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollingTradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      FrameLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvIndexCurrency;
      RegularTextView tvIndexCurrency = rootView.findViewById(id);
      if (tvIndexCurrency == null) {
        break missingId;
      }

      id = R.id.tvIndexPrice;
      MediumTextView tvIndexPrice = rootView.findViewById(id);
      if (tvIndexPrice == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      MediumTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      MediumTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityRollingTradeBinding((LinearLayout) rootView, ivBack, tabLayout,
          tvIndexCurrency, tvIndexPrice, tvLeft, tvRight, viewpager);
    }
    // Reached only through a break, so id holds the first id, in lookup order, that was not found:
    // with both tvLeft and viewpager absent, the message names tvLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
