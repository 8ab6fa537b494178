/*
 * Binds the featured record list screen: the inflate methods build
 * R.layout.activity_featured_record_list and pass its root to bind. bind looks up the header row,
 * tab strip, holding label and pager in a fixed order. It returns an immutable instance only when
 * all of them are found, and otherwise throws naming the first missing id.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityFeaturedRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeaturedProductHeader;

  @NonNull
  public final TabLayout tabFeaturedRecord;

  @NonNull
  public final MediumTextView tvFeaturedRecordHolding;

  @NonNull
  public final ViewPager viewpagerFeaturedRecord;

  /**
   * Private and reached only from bind after every lookup succeeded, so no field is null. The
   * argument order must match the call in bind.
   */
  private ActivityFeaturedRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeaturedProductHeader, @NonNull TabLayout tabFeaturedRecord,
      @NonNull MediumTextView tvFeaturedRecordHolding, @NonNull ViewPager viewpagerFeaturedRecord) {
    this.rootView = rootView;
    this.llFeaturedProductHeader = llFeaturedProductHeader;
    this.tabFeaturedRecord = tabFeaturedRecord;
    this.tvFeaturedRecordHolding = tvFeaturedRecordHolding;
    this.viewpagerFeaturedRecord = viewpagerFeaturedRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturedRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturedRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_featured_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturedRecordListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id whose lookup failed, and that id is what the message after
    // the block reports.
    missingId: {
      id = R.id.ll_featured_product_header;
      LinearLayout llFeaturedProductHeader = rootView.findViewById(id);
      if (llFeaturedProductHeader == null) {
        break missingId;
      }

      id = R.id.tab_featured_record;
      TabLayout tabFeaturedRecord = rootView.findViewById(id);
      if (tabFeaturedRecord == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_holding;
      MediumTextView tvFeaturedRecordHolding = rootView.findViewById(id);
      if (tvFeaturedRecordHolding == null) {
        break missingId;
      }

      id = R.id.viewpager_featured_record;
      ViewPager viewpagerFeaturedRecord = rootView.findViewById(id);
      if (viewpagerFeaturedRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new ActivityFeaturedRecordListBinding((LinearLayout) rootView,
          llFeaturedProductHeader, tabFeaturedRecord, tvFeaturedRecordHolding,
          viewpagerFeaturedRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
