/*
 * Binds the layout_td_record_detail_renewal_info layout, a ConstraintLayout root holding nine
 * RegularTextViews that form value and key label pairs for renewal time, product name, tenor and
 * yield, plus one tenor-unit label. The inflate overloads create the tree from the layout and pass
 * its root to bind, which checks all nine ids in turn. bind returns a binding only when every view
 * exists, and otherwise throws naming the first missing id.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutTdRecordDetailRenewalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the fields below, this is guaranteed non-null, because the private constructor is reached
   * only after bind has checked every lookup.
   */
  @NonNull
  public final RegularTextView tvRenewalEffectiveTime;

  @NonNull
  public final RegularTextView tvRenewalEffectiveTimeKey;

  @NonNull
  public final RegularTextView tvRenewalProductName;

  @NonNull
  public final RegularTextView tvRenewalProductNameKey;

  @NonNull
  public final RegularTextView tvRenewalTenor;

  @NonNull
  public final RegularTextView tvRenewalTenorKey;

  @NonNull
  public final RegularTextView tvRenewalTenorUnit;

  @NonNull
  public final RegularTextView tvRenewalYield;

  @NonNull
  public final RegularTextView tvRenewalYieldKey;

  private LayoutTdRecordDetailRenewalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextView tvRenewalEffectiveTime,
      @NonNull RegularTextView tvRenewalEffectiveTimeKey,
      @NonNull RegularTextView tvRenewalProductName,
      @NonNull RegularTextView tvRenewalProductNameKey, @NonNull RegularTextView tvRenewalTenor,
      @NonNull RegularTextView tvRenewalTenorKey, @NonNull RegularTextView tvRenewalTenorUnit,
      @NonNull RegularTextView tvRenewalYield, @NonNull RegularTextView tvRenewalYieldKey) {
    this.rootView = rootView;
    this.tvRenewalEffectiveTime = tvRenewalEffectiveTime;
    this.tvRenewalEffectiveTimeKey = tvRenewalEffectiveTimeKey;
    this.tvRenewalProductName = tvRenewalProductName;
    this.tvRenewalProductNameKey = tvRenewalProductNameKey;
    this.tvRenewalTenor = tvRenewalTenor;
    this.tvRenewalTenorKey = tvRenewalTenorKey;
    this.tvRenewalTenorUnit = tvRenewalTenorUnit;
    this.tvRenewalYield = tvRenewalYield;
    this.tvRenewalYieldKey = tvRenewalYieldKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTdRecordDetailRenewalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTdRecordDetailRenewalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true the parent must
    // be non-null, since addView is called on it explicitly.
    View root = inflater.inflate(R.layout.layout_td_record_detail_renewal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTdRecordDetailRenewalInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null from any lookup breaks out with id holding that view's id, so the return inside the
    // block is skipped and the throw below runs.
    missingId: {
      id = R.id.tv_renewal_effective_time;
      // findViewById also matches rootView itself, though here each id is expected on a child.
      RegularTextView tvRenewalEffectiveTime = rootView.findViewById(id);
      if (tvRenewalEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_renewal_effective_time_key;
      RegularTextView tvRenewalEffectiveTimeKey = rootView.findViewById(id);
      if (tvRenewalEffectiveTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_renewal_product_name;
      RegularTextView tvRenewalProductName = rootView.findViewById(id);
      if (tvRenewalProductName == null) {
        break missingId;
      }

      id = R.id.tv_renewal_product_name_key;
      RegularTextView tvRenewalProductNameKey = rootView.findViewById(id);
      if (tvRenewalProductNameKey == null) {
        break missingId;
      }

      id = R.id.tv_renewal_tenor;
      RegularTextView tvRenewalTenor = rootView.findViewById(id);
      if (tvRenewalTenor == null) {
        break missingId;
      }

      id = R.id.tv_renewal_tenor_key;
      RegularTextView tvRenewalTenorKey = rootView.findViewById(id);
      if (tvRenewalTenorKey == null) {
        break missingId;
      }

      id = R.id.tv_renewal_tenor_unit;
      RegularTextView tvRenewalTenorUnit = rootView.findViewById(id);
      if (tvRenewalTenorUnit == null) {
        break missingId;
      }

      id = R.id.tv_renewal_yield;
      RegularTextView tvRenewalYield = rootView.findViewById(id);
      if (tvRenewalYield == null) {
        break missingId;
      }

      id = R.id.tv_renewal_yield_key;
      RegularTextView tvRenewalYieldKey = rootView.findViewById(id);
      if (tvRenewalYieldKey == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException even
      // though every child was found.
      return new LayoutTdRecordDetailRenewalInfoBinding((ConstraintLayout) rootView,
          tvRenewalEffectiveTime, tvRenewalEffectiveTimeKey, tvRenewalProductName,
          tvRenewalProductNameKey, tvRenewalTenor, tvRenewalTenorKey, tvRenewalTenorUnit,
          tvRenewalYield, tvRenewalYieldKey);
    }
    // Converts the failing int id into its package:type/name resource name, so the message reads,
    // for example, ":id/tv_renewal_yield_key" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; a second absent view stays hidden
    // until the first one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
