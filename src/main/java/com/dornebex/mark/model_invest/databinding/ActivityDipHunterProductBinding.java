/*
 * Binds the views of the activity_dip_hunter_product layout to typed fields. Either inflate method
 * builds the view tree from that layout and hands its root to bind. bind finds each required view
 * by id and passes them all to the private constructor. If any view is absent, binding stops with
 * a NullPointerException naming that id, so a returned instance never has an unset field. getRoot
 * gives back the LinearLayout that was bound.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityDipHunterProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final SwipeRefreshLayout swipeFinanceDetail;

  @NonNull
  public final MediumTextView tvHunterProductIndex;

  @NonNull
  public final MediumTextView tvHunterProductIndexKey;

  @NonNull
  public final MediumTextView tvHunterProductName;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivityDipHunterProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonHeaderBack, @NonNull SwipeRefreshLayout swipeFinanceDetail,
      @NonNull MediumTextView tvHunterProductIndex,
      @NonNull MediumTextView tvHunterProductIndexKey, @NonNull MediumTextView tvHunterProductName) {
    this.rootView = rootView;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.swipeFinanceDetail = swipeFinanceDetail;
    this.tvHunterProductIndex = tvHunterProductIndex;
    this.tvHunterProductIndexKey = tvHunterProductIndexKey;
    this.tvHunterProductName = tvHunterProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDipHunterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDipHunterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent still supplies layout params for
    // the root, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_dip_hunter_product, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDipHunterProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first one here is
      // reported.
      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.swipe_finance_detail;
      SwipeRefreshLayout swipeFinanceDetail = rootView.findViewById(id);
      if (swipeFinanceDetail == null) {
        break missingId;
      }

      id = R.id.tv_hunter_product_index;
      MediumTextView tvHunterProductIndex = rootView.findViewById(id);
      if (tvHunterProductIndex == null) {
        break missingId;
      }

      id = R.id.tv_hunter_product_index_key;
      MediumTextView tvHunterProductIndexKey = rootView.findViewById(id);
      if (tvHunterProductIndexKey == null) {
        break missingId;
      }

      id = R.id.tv_hunter_product_name;
      MediumTextView tvHunterProductName = rootView.findViewById(id);
      if (tvHunterProductName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDipHunterProductBinding((LinearLayout) rootView, ivCommonHeaderBack,
          swipeFinanceDetail, tvHunterProductIndex, tvHunterProductIndexKey, tvHunterProductName);
    }
    // Reached only through a break, with id still set to the failed lookup; for example, a missing
    // tv_hunter_product_name makes the message end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
