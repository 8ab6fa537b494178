/*
 * Binds the item_fund_product_trans_record layout, a LinearLayout root whose fourteen child views
 * are reached through final fields. inflate creates the tree and hands the root to bind. bind
 * looks up each child by id in a fixed order, stops at the first absent one and throws with its
 * resource name, or else passes all of them to the private constructor. The children include two
 * ConstraintLayouts, a plain View, an ImageView and two text view classes, and bind casts each one
 * to its declared type.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Each instance holds one view tree: every field is final and set once, so binding another tree
 * needs a new call to bind.
 */
public final class ItemFundProductTransRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFundSideNotice;

  /**
   * The two ConstraintLayout fields are looked up like the leaf views; their own children are
   * still found by id from the root, not through these containers.
   */
  @NonNull
  public final ConstraintLayout layoutFundRecordInfo;

  @NonNull
  public final ConstraintLayout layoutFundRecordTop;

  @NonNull
  public final View lineBottom;

  /**
   * Text fields come in two classes, RegularTextView and MediumTextView; if the layout swaps one
   * class for the other under the same id, the matching lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RegularTextView tvFundAgreement;

  @NonNull
  public final MediumTextView tvFundRecordAmount;

  @NonNull
  public final MediumTextView tvFundRecordNav;

  @NonNull
  public final MediumTextView tvFundRecordRate;

  @NonNull
  public final RegularTextView tvFundRecordRateKey;

  @NonNull
  public final MediumTextView tvFundRecordShare;

  @NonNull
  public final RegularTextView tvFundRecordShareKey;

  @NonNull
  public final MediumTextView tvFundRecordSide;

  @NonNull
  public final RegularTextView tvFundRecordStatus;

  @NonNull
  public final RegularTextView tvFundRecordTime;

  /**
   * The argument order must match the call in bind; some neighbouring parameters share a type,
   * such as the two ConstraintLayouts or tvFundRecordStatus and tvFundRecordTime, so a swap there
   * would still compile.
   */
  private ItemFundProductTransRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFundSideNotice, @NonNull ConstraintLayout layoutFundRecordInfo,
      @NonNull ConstraintLayout layoutFundRecordTop, @NonNull View lineBottom,
      @NonNull RegularTextView tvFundAgreement, @NonNull MediumTextView tvFundRecordAmount,
      @NonNull MediumTextView tvFundRecordNav, @NonNull MediumTextView tvFundRecordRate,
      @NonNull RegularTextView tvFundRecordRateKey, @NonNull MediumTextView tvFundRecordShare,
      @NonNull RegularTextView tvFundRecordShareKey, @NonNull MediumTextView tvFundRecordSide,
      @NonNull RegularTextView tvFundRecordStatus, @NonNull RegularTextView tvFundRecordTime) {
    this.rootView = rootView;
    this.ivFundSideNotice = ivFundSideNotice;
    this.layoutFundRecordInfo = layoutFundRecordInfo;
    this.layoutFundRecordTop = layoutFundRecordTop;
    this.lineBottom = lineBottom;
    this.tvFundAgreement = tvFundAgreement;
    this.tvFundRecordAmount = tvFundRecordAmount;
    this.tvFundRecordNav = tvFundRecordNav;
    this.tvFundRecordRate = tvFundRecordRate;
    this.tvFundRecordRateKey = tvFundRecordRateKey;
    this.tvFundRecordShare = tvFundRecordShare;
    this.tvFundRecordShareKey = tvFundRecordShareKey;
    this.tvFundRecordSide = tvFundRecordSide;
    this.tvFundRecordStatus = tvFundRecordStatus;
    this.tvFundRecordTime = tvFundRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemFundProductTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundProductTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root for bind; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_fund_product_trans_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundProductTransRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and only the first absent id in this sequence reaches the
    // message: missing both lineBottom and tv_fund_record_time reports lineBottom.
    missingId: {
      id = R.id.ivFundSideNotice;
      ImageView ivFundSideNotice = rootView.findViewById(id);
      if (ivFundSideNotice == null) {
        break missingId;
      }

      id = R.id.layout_fund_record_info;
      ConstraintLayout layoutFundRecordInfo = rootView.findViewById(id);
      if (layoutFundRecordInfo == null) {
        break missingId;
      }

      id = R.id.layout_fund_record_top;
      ConstraintLayout layoutFundRecordTop = rootView.findViewById(id);
      if (layoutFundRecordTop == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tvFundAgreement;
      RegularTextView tvFundAgreement = rootView.findViewById(id);
      if (tvFundAgreement == null) {
        break missingId;
      }

      id = R.id.tv_fund_record_amount;
      MediumTextView tvFundRecordAmount = rootView.findViewById(id);
      if (tvFundRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_fund_record_nav;
      MediumTextView tvFundRecordNav = rootView.findViewById(id);
      if (tvFundRecordNav == null) {
        break missingId;
      }

      id = R.id.tv_fund_record_rate;
      MediumTextView tvFundRecordRate = rootView.findViewById(id);
      if (tvFundRecordRate == null) {
        break missingId;
      }

      id = R.id.tv_fund_record_rate_key;
      RegularTextView tvFundRecordRateKey = rootView.findViewById(id);
      if (tvFundRecordRateKey == null) {
        break missingId;
      }

      id = R.id.tv_fund_record_share;
      MediumTextView tvFundRecordShare = rootView.findViewById(id);
      if (tvFundRecordShare == null) {
        break missingId;
      }

      id = R.id.tv_fund_record_share_key;
      RegularTextView tvFundRecordShareKey = rootView.findViewById(id);
      if (tvFundRecordShareKey == null) {
        break missingId;
      }

      id = R.id.tv_fund_record_side;
      MediumTextView tvFundRecordSide = rootView.findViewById(id);
      if (tvFundRecordSide == null) {
        break missingId;
      }

      id = R.id.tv_fund_record_status;
      RegularTextView tvFundRecordStatus = rootView.findViewById(id);
      if (tvFundRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_fund_record_time;
      RegularTextView tvFundRecordTime = rootView.findViewById(id);
      if (tvFundRecordTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root must itself be a
      // LinearLayout for this cast.
      return new ItemFundProductTransRecordBinding((LinearLayout) rootView, ivFundSideNotice,
          layoutFundRecordInfo, layoutFundRecordTop, lineBottom, tvFundAgreement,
          tvFundRecordAmount, tvFundRecordNav, tvFundRecordRate, tvFundRecordRateKey,
          tvFundRecordShare, tvFundRecordShareKey, tvFundRecordSide, tvFundRecordStatus,
          tvFundRecordTime);
    }
    // id still holds the last id assigned before the break, which is the absent one;
    // getResourceName gives it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
