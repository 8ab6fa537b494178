/*
 * Binds the activity_fund_record_list layout, whose root is a ConstraintLayout, to eight typed
 * fields: a Guideline, an AppCompatImageView, a LinearLayoutCompat, a TabLayout, two
 * RegularTextViews, a BoldTextView and a ViewPager2. The inflate methods build the view tree and
 * call bind, which checks that each id resolves under the root in a fixed order before building
 * the immutable binding. If any id is absent, bind throws and names the first one that failed.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFundRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View, so findViewById finds it like any other child even though it only
   * positions other views.
   */
  @NonNull
  public final Guideline glTop;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final LinearLayoutCompat llReservationRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RegularTextView tvHoldingBalance;

  @NonNull
  public final RegularTextView tvReservationCount;

  @NonNull
  public final BoldTextView tvTotal;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional; the two RegularTextViews sit next to each other, so swapping them in
   * bind would compile but bind the wrong views.
   */
  private ActivityFundRecordListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glTop,
      @NonNull AppCompatImageView ivEye, @NonNull LinearLayoutCompat llReservationRecord,
      @NonNull TabLayout tabLayout, @NonNull RegularTextView tvHoldingBalance,
      @NonNull RegularTextView tvReservationCount, @NonNull BoldTextView tvTotal,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.glTop = glTop;
    this.ivEye = ivEye;
    this.llReservationRecord = llReservationRecord;
    this.tabLayout = tabLayout;
    this.tvHoldingBalance = tvHoldingBalance;
    this.tvReservationCount = tvReservationCount;
    this.tvTotal = tvTotal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a container; the result is not attached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back; parent only shapes layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_fund_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundRecordListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks to the throw below with id still set; the return at the end of the
    // block skips the throw.
    missingId: {
      id = R.id.gl_top;
      Guideline glTop = rootView.findViewById(id);
      if (glTop == null) {
        break missingId;
      }

      // Ids here mix snake_case (gl_top) and camelCase (ivEye, tabLayout, tvTotal, viewPager);
      // each must match the layout's id exactly.
      id = R.id.ivEye;
      AppCompatImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll_reservation_record;
      LinearLayoutCompat llReservationRecord = rootView.findViewById(id);
      if (llReservationRecord == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_holding_balance;
      RegularTextView tvHoldingBalance = rootView.findViewById(id);
      if (tvHoldingBalance == null) {
        break missingId;
      }

      id = R.id.tv_reservation_count;
      RegularTextView tvReservationCount = rootView.findViewById(id);
      if (tvReservationCount == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      BoldTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed, so a root of another
      // type throws ClassCastException.
      return new ActivityFundRecordListBinding((ConstraintLayout) rootView, glTop, ivEye,
          llReservationRecord, tabLayout, tvHoldingBalance, tvReservationCount, tvTotal, viewPager);
    }
    // For example, a missing tab strip gives a message ending in a name of the form
    // package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
