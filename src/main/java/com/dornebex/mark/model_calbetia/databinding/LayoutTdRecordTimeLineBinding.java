/*
 * Binds the layout_td_record_time_line layout, a LinearLayout root that holds dotted lines,
 * indicator images, a nested LinearLayout and time labels with matching key labels. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up fifteen children by id
 * and takes the sixteenth view reference, llTdRecordDetailTimeline, from the root itself rather
 * than by lookup. The binding is constructed only when every lookup succeeds; otherwise bind
 * throws, naming the first missing id. getRoot and llTdRecordDetailTimeline therefore return the
 * same object.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.DottedLine;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutTdRecordTimeLineBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same instance as llTdRecordDetailTimeline, so changes made
   * through either reference affect one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three DottedLine fields from com.dornebex.frame.widget, each bound to its own id; bind fails
   * if any of them is absent.
   */
  @NonNull
  public final DottedLine dottedLineTdRecordDetailEffectiveTime;

  @NonNull
  public final DottedLine dottedLineTdRecordDetailMaturityTime;

  @NonNull
  public final DottedLine dottedLineTdRecordDetailPurchaseTime;

  /**
   * Four indicator ImageViews; settlement time has an indicator image but no dotted line among
   * these fields.
   */
  @NonNull
  public final ImageView ivTdRecordDetailIndicatorEffectiveTime;

  @NonNull
  public final ImageView ivTdRecordDetailIndicatorMaturityTime;

  @NonNull
  public final ImageView ivTdRecordDetailIndicatorPurchaseTime;

  @NonNull
  public final ImageView ivTdRecordDetailIndicatorSettlementTime;

  /**
   * A LinearLayout found by lookup, unlike llTdRecordDetailTimeline, which is the root itself.
   */
  @NonNull
  public final LinearLayout llTdRecordDetailMaturityTime;

  /**
   * Always refers to the root view, not a child, because bind assigns it from rootView directly.
   */
  @NonNull
  public final LinearLayout llTdRecordDetailTimeline;

  /**
   * Seven RegularTextViews; the Key fields sit alongside value fields for effective, maturity and
   * settlement time, while purchase time has a value field only.
   */
  @NonNull
  public final RegularTextView tvTdRecordDetailEffectiveTime;

  @NonNull
  public final RegularTextView tvTdRecordDetailEffectiveTimeKey;

  @NonNull
  public final RegularTextView tvTdRecordDetailMaturityTime;

  @NonNull
  public final RegularTextView tvTdRecordDetailMaturityTimeKey;

  @NonNull
  public final RegularTextView tvTdRecordDetailPurchaseTime;

  @NonNull
  public final RegularTextView tvTdRecordDetailSettlementTime;

  @NonNull
  public final RegularTextView tvTdRecordDetailSettlementTimeKey;

  /**
   * The constructor receives the root twice, once as rootView and once as
   * llTdRecordDetailTimeline, and keeps both references.
   */
  private LayoutTdRecordTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull DottedLine dottedLineTdRecordDetailEffectiveTime,
      @NonNull DottedLine dottedLineTdRecordDetailMaturityTime,
      @NonNull DottedLine dottedLineTdRecordDetailPurchaseTime,
      @NonNull ImageView ivTdRecordDetailIndicatorEffectiveTime,
      @NonNull ImageView ivTdRecordDetailIndicatorMaturityTime,
      @NonNull ImageView ivTdRecordDetailIndicatorPurchaseTime,
      @NonNull ImageView ivTdRecordDetailIndicatorSettlementTime,
      @NonNull LinearLayout llTdRecordDetailMaturityTime,
      @NonNull LinearLayout llTdRecordDetailTimeline,
      @NonNull RegularTextView tvTdRecordDetailEffectiveTime,
      @NonNull RegularTextView tvTdRecordDetailEffectiveTimeKey,
      @NonNull RegularTextView tvTdRecordDetailMaturityTime,
      @NonNull RegularTextView tvTdRecordDetailMaturityTimeKey,
      @NonNull RegularTextView tvTdRecordDetailPurchaseTime,
      @NonNull RegularTextView tvTdRecordDetailSettlementTime,
      @NonNull RegularTextView tvTdRecordDetailSettlementTimeKey) {
    this.rootView = rootView;
    this.dottedLineTdRecordDetailEffectiveTime = dottedLineTdRecordDetailEffectiveTime;
    this.dottedLineTdRecordDetailMaturityTime = dottedLineTdRecordDetailMaturityTime;
    this.dottedLineTdRecordDetailPurchaseTime = dottedLineTdRecordDetailPurchaseTime;
    this.ivTdRecordDetailIndicatorEffectiveTime = ivTdRecordDetailIndicatorEffectiveTime;
    this.ivTdRecordDetailIndicatorMaturityTime = ivTdRecordDetailIndicatorMaturityTime;
    this.ivTdRecordDetailIndicatorPurchaseTime = ivTdRecordDetailIndicatorPurchaseTime;
    this.ivTdRecordDetailIndicatorSettlementTime = ivTdRecordDetailIndicatorSettlementTime;
    this.llTdRecordDetailMaturityTime = llTdRecordDetailMaturityTime;
    this.llTdRecordDetailTimeline = llTdRecordDetailTimeline;
    this.tvTdRecordDetailEffectiveTime = tvTdRecordDetailEffectiveTime;
    this.tvTdRecordDetailEffectiveTimeKey = tvTdRecordDetailEffectiveTimeKey;
    this.tvTdRecordDetailMaturityTime = tvTdRecordDetailMaturityTime;
    this.tvTdRecordDetailMaturityTimeKey = tvTdRecordDetailMaturityTimeKey;
    this.tvTdRecordDetailPurchaseTime = tvTdRecordDetailPurchaseTime;
    this.tvTdRecordDetailSettlementTime = tvTdRecordDetailSettlementTime;
    this.tvTdRecordDetailSettlementTimeKey = tvTdRecordDetailSettlementTimeKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTdRecordTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout parameters are not taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTdRecordTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_td_record_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads run the same checks as a direct call to bind.
    return bind(root);
  }

  @NonNull
  public static LayoutTdRecordTimeLineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any null lookup breaks out of this labeled block with id naming that view, so only a full
    // run reaches the return.
    missingId: {
      id = R.id.dotted_line_td_record_detail_effective_time;
      // findViewById searches rootView and its whole subtree, so these views may be nested at any
      // depth.
      DottedLine dottedLineTdRecordDetailEffectiveTime = rootView.findViewById(id);
      if (dottedLineTdRecordDetailEffectiveTime == null) {
        break missingId;
      }

      id = R.id.dotted_line_td_record_detail_maturity_time;
      DottedLine dottedLineTdRecordDetailMaturityTime = rootView.findViewById(id);
      if (dottedLineTdRecordDetailMaturityTime == null) {
        break missingId;
      }

      id = R.id.dotted_line_td_record_detail_purchase_time;
      DottedLine dottedLineTdRecordDetailPurchaseTime = rootView.findViewById(id);
      if (dottedLineTdRecordDetailPurchaseTime == null) {
        break missingId;
      }

      id = R.id.iv_td_record_detail_indicator_effective_time;
      ImageView ivTdRecordDetailIndicatorEffectiveTime = rootView.findViewById(id);
      if (ivTdRecordDetailIndicatorEffectiveTime == null) {
        break missingId;
      }

      id = R.id.iv_td_record_detail_indicator_maturity_time;
      ImageView ivTdRecordDetailIndicatorMaturityTime = rootView.findViewById(id);
      if (ivTdRecordDetailIndicatorMaturityTime == null) {
        break missingId;
      }

      id = R.id.iv_td_record_detail_indicator_purchase_time;
      ImageView ivTdRecordDetailIndicatorPurchaseTime = rootView.findViewById(id);
      if (ivTdRecordDetailIndicatorPurchaseTime == null) {
        break missingId;
      }

      id = R.id.iv_td_record_detail_indicator_settlement_time;
      ImageView ivTdRecordDetailIndicatorSettlementTime = rootView.findViewById(id);
      if (ivTdRecordDetailIndicatorSettlementTime == null) {
        break missingId;
      }

      id = R.id.ll_td_record_detail_maturity_time;
      LinearLayout llTdRecordDetailMaturityTime = rootView.findViewById(id);
      if (llTdRecordDetailMaturityTime == null) {
        break missingId;
      }

      // No lookup is made here and id is left unchanged, so a later failure still reports its own
      // id; the cast runs before the remaining lookups, so a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-view error.
      LinearLayout llTdRecordDetailTimeline = (LinearLayout) rootView;

      id = R.id.tv_td_record_detail_effective_time;
      RegularTextView tvTdRecordDetailEffectiveTime = rootView.findViewById(id);
      if (tvTdRecordDetailEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_effective_time_key;
      RegularTextView tvTdRecordDetailEffectiveTimeKey = rootView.findViewById(id);
      if (tvTdRecordDetailEffectiveTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_maturity_time;
      RegularTextView tvTdRecordDetailMaturityTime = rootView.findViewById(id);
      if (tvTdRecordDetailMaturityTime == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_maturity_time_key;
      RegularTextView tvTdRecordDetailMaturityTimeKey = rootView.findViewById(id);
      if (tvTdRecordDetailMaturityTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_purchase_time;
      RegularTextView tvTdRecordDetailPurchaseTime = rootView.findViewById(id);
      if (tvTdRecordDetailPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_settlement_time;
      RegularTextView tvTdRecordDetailSettlementTime = rootView.findViewById(id);
      if (tvTdRecordDetailSettlementTime == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_settlement_time_key;
      RegularTextView tvTdRecordDetailSettlementTimeKey = rootView.findViewById(id);
      if (tvTdRecordDetailSettlementTimeKey == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time; it cannot fail here, because the same cast
      // already succeeded at the timeline assignment.
      return new LayoutTdRecordTimeLineBinding((LinearLayout) rootView,
          dottedLineTdRecordDetailEffectiveTime, dottedLineTdRecordDetailMaturityTime,
          dottedLineTdRecordDetailPurchaseTime, ivTdRecordDetailIndicatorEffectiveTime,
          ivTdRecordDetailIndicatorMaturityTime, ivTdRecordDetailIndicatorPurchaseTime,
          ivTdRecordDetailIndicatorSettlementTime, llTdRecordDetailMaturityTime,
          llTdRecordDetailTimeline, tvTdRecordDetailEffectiveTime, tvTdRecordDetailEffectiveTimeKey,
          tvTdRecordDetailMaturityTime, tvTdRecordDetailMaturityTimeKey,
          tvTdRecordDetailPurchaseTime, tvTdRecordDetailSettlementTime,
          tvTdRecordDetailSettlementTimeKey);
    }
    // getResourceName produces the package:type/name form of the failing id; if
    // tv_td_record_detail_purchase_time were missing, the message would end in
    // ":id/tv_td_record_detail_purchase_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures no binding with a null field is ever returned; only the first missing view
    // in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
