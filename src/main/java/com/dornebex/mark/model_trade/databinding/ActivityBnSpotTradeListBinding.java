/*
 * Gives typed access to the two views of the activity_bn_spot_trade_list layout under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up the tab layout
 * and then the ViewPager, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class ActivityBnSpotTradeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBnSpotTradeListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartTabLayout smartTabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.smartTabLayout = smartTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnSpotTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnSpotTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bn_spot_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBnSpotTradeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is set before each lookup; if smartTabLayout is found but viewpager is not, the break
    // leaves id equal to R.id.viewpager.
    missingId: {
      id = R.id.smartTabLayout;
      SmartTabLayout smartTabLayout = rootView.findViewById(id);
      if (smartTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ActivityBnSpotTradeListBinding((RelativeLayout) rootView, smartTabLayout,
          viewpager);
    }
    // Converts the id left by the break into its resource name, so the example above reports a
    // name ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
