/*
 * Binds R.layout.activity_exchange_record, whose RelativeLayout root holds a TabLayout and a
 * ViewPager2 found by ID. bind returns a binding only when both exist and otherwise throws with
 * the missing ID's resource name.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_trade.R;

public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private rootView: bind casts the root once and passes that reference
   * for both.
   */
  @NonNull
  public final RelativeLayout rootLl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityExchangeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLl, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.rootLl = rootLl;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params for the root. Attaching happens by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout before any lookup, so a wrong root type fails with
   * ClassCastException before tabLayout or viewpager is checked.
   */
  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    RelativeLayout rootLl = (RelativeLayout) rootView;

    int id;
    // If tabLayout is missing, the message names tabLayout and viewpager is never looked up.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityExchangeRecordBinding((RelativeLayout) rootView, rootLl, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
