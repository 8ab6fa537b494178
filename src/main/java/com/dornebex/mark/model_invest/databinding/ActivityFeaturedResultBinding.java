/*
 * Binds the activity_featured_result layout to typed fields so callers reach its seven text views
 * without looking them up. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each view by ID in a fixed order and creates the binding only when all seven are
 * present. The first ID that cannot be found stops binding with a NullPointerException naming that
 * resource.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityFeaturedResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvFeaturedResultCouponYield;

  @NonNull
  public final BoldTextView tvFeaturedResultDone;

  @NonNull
  public final MediumTextView tvFeaturedResultName;

  @NonNull
  public final MediumTextView tvFeaturedResultPurchaseAmount;

  @NonNull
  public final MediumTextView tvFeaturedResultPurchaseTime;

  @NonNull
  public final MediumTextView tvFeaturedResultTenor;

  @NonNull
  public final MediumTextView tvFeaturedResultYield;

  /**
   * Private, so every instance comes from bind and each field holds a view that was already found.
   */
  private ActivityFeaturedResultBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvFeaturedResultCouponYield,
      @NonNull BoldTextView tvFeaturedResultDone, @NonNull MediumTextView tvFeaturedResultName,
      @NonNull MediumTextView tvFeaturedResultPurchaseAmount,
      @NonNull MediumTextView tvFeaturedResultPurchaseTime,
      @NonNull MediumTextView tvFeaturedResultTenor, @NonNull MediumTextView tvFeaturedResultYield) {
    this.rootView = rootView;
    this.tvFeaturedResultCouponYield = tvFeaturedResultCouponYield;
    this.tvFeaturedResultDone = tvFeaturedResultDone;
    this.tvFeaturedResultName = tvFeaturedResultName;
    this.tvFeaturedResultPurchaseAmount = tvFeaturedResultPurchaseAmount;
    this.tvFeaturedResultPurchaseTime = tvFeaturedResultPurchaseTime;
    this.tvFeaturedResultTenor = tvFeaturedResultTenor;
    this.tvFeaturedResultYield = tvFeaturedResultYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturedResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's own
    // root rather than the parent, which is the view bind needs; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_featured_result, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after the tree is already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturedResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Each successful lookup falls through to the next one, and any null breaks out of the block
    // with id still holding the ID that failed. A view of another class under one of these IDs
    // throws ClassCastException at the assignment instead of breaking.
    missingId: {
      id = R.id.tv_featured_result_coupon_yield;
      MediumTextView tvFeaturedResultCouponYield = rootView.findViewById(id);
      if (tvFeaturedResultCouponYield == null) {
        break missingId;
      }

      id = R.id.tv_featured_result_done;
      BoldTextView tvFeaturedResultDone = rootView.findViewById(id);
      if (tvFeaturedResultDone == null) {
        break missingId;
      }

      id = R.id.tv_featured_result_name;
      MediumTextView tvFeaturedResultName = rootView.findViewById(id);
      if (tvFeaturedResultName == null) {
        break missingId;
      }

      id = R.id.tv_featured_result_purchase_amount;
      MediumTextView tvFeaturedResultPurchaseAmount = rootView.findViewById(id);
      if (tvFeaturedResultPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_featured_result_purchase_time;
      MediumTextView tvFeaturedResultPurchaseTime = rootView.findViewById(id);
      if (tvFeaturedResultPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_featured_result_tenor;
      MediumTextView tvFeaturedResultTenor = rootView.findViewById(id);
      if (tvFeaturedResultTenor == null) {
        break missingId;
      }

      id = R.id.tv_featured_result_yield;
      MediumTextView tvFeaturedResultYield = rootView.findViewById(id);
      if (tvFeaturedResultYield == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFeaturedResultBinding((LinearLayout) rootView, tvFeaturedResultCouponYield,
          tvFeaturedResultDone, tvFeaturedResultName, tvFeaturedResultPurchaseAmount,
          tvFeaturedResultPurchaseTime, tvFeaturedResultTenor, tvFeaturedResultYield);
    }
    // Example: if tv_featured_result_name is absent, the first two lookups succeed, id stays at
    // R.id.tv_featured_result_name, and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
