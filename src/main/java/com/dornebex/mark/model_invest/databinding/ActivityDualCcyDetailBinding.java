/*
 * Holds typed references to the views of the activity_dual_ccy_detail layout, a LinearLayout root
 * that contains a SwipeRefreshLayout, an ExpandDescView, two ImageViews and several text views.
 * Both inflate overloads feed the new root into bind. bind looks up eight ids in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ExpandDescView;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Fields are public, final and NonNull because bind constructs an instance only after every lookup
 * succeeds.
 */
public final class ActivityDualCcyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandDescView edvDualCcyProductSettlementRule;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivDualShare;

  /**
   * Typed as the androidx SwipeRefreshLayout, so the layout must declare that exact class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout swipeFinanceDetail;

  @NonNull
  public final MediumTextView tvDualCcyProductIndex;

  @NonNull
  public final MediumTextView tvDualCcyProductIndexCurrency;

  @NonNull
  public final MediumTextView tvDualCcyProductIndexKey;

  @NonNull
  public final BoldTextView tvDualCcyProductName;

  /**
   * Private, and only reached from bind. Arguments are positional and several share MediumTextView
   * or ImageView types, so their order must match the parameter order.
   */
  private ActivityDualCcyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandDescView edvDualCcyProductSettlementRule,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivDualShare,
      @NonNull SwipeRefreshLayout swipeFinanceDetail, @NonNull MediumTextView tvDualCcyProductIndex,
      @NonNull MediumTextView tvDualCcyProductIndexCurrency,
      @NonNull MediumTextView tvDualCcyProductIndexKey,
      @NonNull BoldTextView tvDualCcyProductName) {
    this.rootView = rootView;
    this.edvDualCcyProductSettlementRule = edvDualCcyProductSettlementRule;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivDualShare = ivDualShare;
    this.swipeFinanceDetail = swipeFinanceDetail;
    this.tvDualCcyProductIndex = tvDualCcyProductIndex;
    this.tvDualCcyProductIndexCurrency = tvDualCcyProductIndexCurrency;
    this.tvDualCcyProductIndexKey = tvDualCcyProductIndexKey;
    this.tvDualCcyProductName = tvDualCcyProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDualCcyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualCcyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching LayoutParams; attachment is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_dual_ccy_detail, parent, false);
    // True requires a non-null parent; the one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualCcyDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, leaving id set to the view that was missing.
    missingId: {
      // Checked first, so if several views are absent, only the earliest in this order is
      // reported.
      id = R.id.edv_dual_ccy_product_settlement_rule;
      ExpandDescView edvDualCcyProductSettlementRule = rootView.findViewById(id);
      if (edvDualCcyProductSettlementRule == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_dual_share;
      ImageView ivDualShare = rootView.findViewById(id);
      if (ivDualShare == null) {
        break missingId;
      }

      id = R.id.swipe_finance_detail;
      SwipeRefreshLayout swipeFinanceDetail = rootView.findViewById(id);
      if (swipeFinanceDetail == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_product_index;
      MediumTextView tvDualCcyProductIndex = rootView.findViewById(id);
      if (tvDualCcyProductIndex == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_product_index_currency;
      MediumTextView tvDualCcyProductIndexCurrency = rootView.findViewById(id);
      if (tvDualCcyProductIndexCurrency == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_product_index_key;
      MediumTextView tvDualCcyProductIndexKey = rootView.findViewById(id);
      if (tvDualCcyProductIndexKey == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_product_name;
      BoldTextView tvDualCcyProductName = rootView.findViewById(id);
      if (tvDualCcyProductName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityDualCcyDetailBinding((LinearLayout) rootView,
          edvDualCcyProductSettlementRule, ivCommonHeaderBack, ivDualShare, swipeFinanceDetail,
          tvDualCcyProductIndex, tvDualCcyProductIndexCurrency, tvDualCcyProductIndexKey,
          tvDualCcyProductName);
    }
    // The numeric id is converted to its package:type/entry name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
