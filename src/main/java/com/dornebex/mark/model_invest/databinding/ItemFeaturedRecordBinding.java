/*
 * Holds typed references to the views of the item_featured_record layout so callers can reach them
 * without repeated lookups. Either inflate method builds the tree from that layout and hands its
 * root to bind. bind finds each of thirteen child views by id, stops at the first absent one and
 * throws with its resource name, and otherwise passes all of them to the private constructor. The
 * result keeps every reference in final fields, so it stays tied to the one tree it was bound
 * from.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemFeaturedRecordBinding implements ViewBinding {
  /**
   * Top view of the bound tree; getRoot exposes it and narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout and eight MediumTextView fields below are assigned once in the
   * constructor, and bind calls it only after every lookup has succeeded, so none of them is null
   * once an instance exists.
   */
  @NonNull
  public final LinearLayout llFeaturedRecordProductName;

  @NonNull
  public final LinearLayout llFeaturedRecordRevenue;

  @NonNull
  public final LinearLayout llFeaturedRecordSettlementDate;

  @NonNull
  public final LinearLayout llFeaturedRecordTenor;

  @NonNull
  public final LinearLayout llFeaturedRecordYield;

  @NonNull
  public final MediumTextView tvFeaturedRecordAmount;

  @NonNull
  public final MediumTextView tvFeaturedRecordCouponYield;

  @NonNull
  public final MediumTextView tvFeaturedRecordProductName;

  @NonNull
  public final MediumTextView tvFeaturedRecordRevenue;

  @NonNull
  public final MediumTextView tvFeaturedRecordSettlementDate;

  @NonNull
  public final MediumTextView tvFeaturedRecordStatus;

  @NonNull
  public final MediumTextView tvFeaturedRecordTenor;

  @NonNull
  public final MediumTextView tvFeaturedRecordYield;

  private ItemFeaturedRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeaturedRecordProductName,
      @NonNull LinearLayout llFeaturedRecordRevenue,
      @NonNull LinearLayout llFeaturedRecordSettlementDate,
      @NonNull LinearLayout llFeaturedRecordTenor, @NonNull LinearLayout llFeaturedRecordYield,
      @NonNull MediumTextView tvFeaturedRecordAmount,
      @NonNull MediumTextView tvFeaturedRecordCouponYield,
      @NonNull MediumTextView tvFeaturedRecordProductName,
      @NonNull MediumTextView tvFeaturedRecordRevenue,
      @NonNull MediumTextView tvFeaturedRecordSettlementDate,
      @NonNull MediumTextView tvFeaturedRecordStatus, @NonNull MediumTextView tvFeaturedRecordTenor,
      @NonNull MediumTextView tvFeaturedRecordYield) {
    this.rootView = rootView;
    this.llFeaturedRecordProductName = llFeaturedRecordProductName;
    this.llFeaturedRecordRevenue = llFeaturedRecordRevenue;
    this.llFeaturedRecordSettlementDate = llFeaturedRecordSettlementDate;
    this.llFeaturedRecordTenor = llFeaturedRecordTenor;
    this.llFeaturedRecordYield = llFeaturedRecordYield;
    this.tvFeaturedRecordAmount = tvFeaturedRecordAmount;
    this.tvFeaturedRecordCouponYield = tvFeaturedRecordCouponYield;
    this.tvFeaturedRecordProductName = tvFeaturedRecordProductName;
    this.tvFeaturedRecordRevenue = tvFeaturedRecordRevenue;
    this.tvFeaturedRecordSettlementDate = tvFeaturedRecordSettlementDate;
    this.tvFeaturedRecordStatus = tvFeaturedRecordStatus;
    this.tvFeaturedRecordTenor = tvFeaturedRecordTenor;
    this.tvFeaturedRecordYield = tvFeaturedRecordYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to be read against and nothing
   * is attached, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemFeaturedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemFeaturedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs; passing parent still lets the root's layout attributes be applied, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_featured_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree, the view itself included, holds all thirteen ids; if an id
   * occurs twice, the field gets whichever match findViewById reaches first.
   */
  @NonNull
  public static ItemFeaturedRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the throw with id still holding the id that failed; the order of the lookups
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.ll_featured_record_product_name;
      // findViewById is generic, so the cast to LinearLayout happens on this assignment; a view
      // with this id but another class throws ClassCastException here instead of reaching the
      // missing-view report.
      LinearLayout llFeaturedRecordProductName = rootView.findViewById(id);
      if (llFeaturedRecordProductName == null) {
        break missingId;
      }

      id = R.id.ll_featured_record_revenue;
      LinearLayout llFeaturedRecordRevenue = rootView.findViewById(id);
      if (llFeaturedRecordRevenue == null) {
        break missingId;
      }

      id = R.id.ll_featured_record_settlement_date;
      LinearLayout llFeaturedRecordSettlementDate = rootView.findViewById(id);
      if (llFeaturedRecordSettlementDate == null) {
        break missingId;
      }

      id = R.id.ll_featured_record_tenor;
      LinearLayout llFeaturedRecordTenor = rootView.findViewById(id);
      if (llFeaturedRecordTenor == null) {
        break missingId;
      }

      id = R.id.ll_featured_record_yield;
      LinearLayout llFeaturedRecordYield = rootView.findViewById(id);
      if (llFeaturedRecordYield == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_amount;
      MediumTextView tvFeaturedRecordAmount = rootView.findViewById(id);
      if (tvFeaturedRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_coupon_yield;
      MediumTextView tvFeaturedRecordCouponYield = rootView.findViewById(id);
      if (tvFeaturedRecordCouponYield == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_product_name;
      MediumTextView tvFeaturedRecordProductName = rootView.findViewById(id);
      if (tvFeaturedRecordProductName == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_revenue;
      MediumTextView tvFeaturedRecordRevenue = rootView.findViewById(id);
      if (tvFeaturedRecordRevenue == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_settlement_date;
      MediumTextView tvFeaturedRecordSettlementDate = rootView.findViewById(id);
      if (tvFeaturedRecordSettlementDate == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_status;
      MediumTextView tvFeaturedRecordStatus = rootView.findViewById(id);
      if (tvFeaturedRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_tenor;
      MediumTextView tvFeaturedRecordTenor = rootView.findViewById(id);
      if (tvFeaturedRecordTenor == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_yield;
      MediumTextView tvFeaturedRecordYield = rootView.findViewById(id);
      if (tvFeaturedRecordYield == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw even
      // when all children were found.
      return new ItemFeaturedRecordBinding((LinearLayout) rootView, llFeaturedRecordProductName,
          llFeaturedRecordRevenue, llFeaturedRecordSettlementDate, llFeaturedRecordTenor,
          llFeaturedRecordYield, tvFeaturedRecordAmount, tvFeaturedRecordCouponYield,
          tvFeaturedRecordProductName, tvFeaturedRecordRevenue, tvFeaturedRecordSettlementDate,
          tvFeaturedRecordStatus, tvFeaturedRecordTenor, tvFeaturedRecordYield);
    }
    // getResourceName turns the numeric id back into package:type/entry form, so if
    // tv_featured_record_status were absent the message would end with
    // id/tv_featured_record_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
