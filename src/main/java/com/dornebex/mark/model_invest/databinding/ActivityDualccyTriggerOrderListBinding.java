/*
 * Wraps the view tree of the activity_dualccy_trigger_order_list layout in an object holding typed
 * references to its root and seven child views. Both inflate overloads build the tree and pass its
 * root to bind. Bind looks up each child by id and builds an instance only when every lookup
 * succeeds; otherwise it throws, naming the first id not found.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityDualccyTriggerOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final View rlInvestmentRecordHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BoldTextView tvCommonHeaderTitle;

  @NonNull
  public final View viewCommonStatusBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once
   * construction happens.
   */
  private ActivityDualccyTriggerOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommonHeaderBack, @NonNull LinearLayout layoutHeader,
      @NonNull View rlInvestmentRecordHeader, @NonNull TabLayout tabLayout,
      @NonNull BoldTextView tvCommonHeaderTitle, @NonNull View viewCommonStatusBar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.layoutHeader = layoutHeader;
    this.rlInvestmentRecordHeader = rlInvestmentRecordHeader;
    this.tabLayout = tabLayout;
    this.tvCommonHeaderTitle = tvCommonHeaderTitle;
    this.viewCommonStatusBar = viewCommonStatusBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDualccyTriggerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualccyTriggerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root itself; inflating with
    // attach set to true would return the parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.activity_dualccy_trigger_order_list, parent, false);
    // A caller passing true must also pass a non-null parent, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualccyTriggerOrderListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Views are checked in this fixed order, so when several are absent only the first one reached
    // is reported; with tabLayout and viewpager both gone, the error names tabLayout.
    missingId: {
      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rl_investment_record_header;
      View rlInvestmentRecordHeader = rootView.findViewById(id);
      if (rlInvestmentRecordHeader == null) {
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

      id = R.id.view_common_status_bar;
      View viewCommonStatusBar = rootView.findViewById(id);
      if (viewCommonStatusBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityDualccyTriggerOrderListBinding((RelativeLayout) rootView,
          ivCommonHeaderBack, layoutHeader, rlInvestmentRecordHeader, tabLayout,
          tvCommonHeaderTitle, viewCommonStatusBar, viewpager);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
