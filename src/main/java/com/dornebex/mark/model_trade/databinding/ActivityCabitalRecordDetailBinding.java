/*
 * Holds typed references to the eleven child views of the activity_cabital_record_detail layout,
 * whose root is a RelativeLayout. inflate creates the layout, attaches it only when asked, and
 * then calls bind on the root. bind finds each required ID in turn and builds the binding through
 * the private constructor once all eleven are present. If any is absent, it throws with that
 * view's resource name. The fields are final, so a binding never switches to views from a
 * different root.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityCabitalRecordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemOrderNum;

  @NonNull
  public final ItemDesLayout itemPayAmount;

  @NonNull
  public final ItemDesLayout itemPrice;

  @NonNull
  public final ItemDesLayout itemTime;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MediumTextView tvContinue;

  @NonNull
  public final BoldTextView tvCurrency;

  @NonNull
  public final MediumTextView tvStatus;

  /**
   * Reachable only from bind, which guarantees every argument is a non-null view found under
   * rootView.
   */
  private ActivityCabitalRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemOrderNum,
      @NonNull ItemDesLayout itemPayAmount, @NonNull ItemDesLayout itemPrice,
      @NonNull ItemDesLayout itemTime, @NonNull ImageView ivChannel, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlTop, @NonNull MediumTextView tvContinue,
      @NonNull BoldTextView tvCurrency, @NonNull MediumTextView tvStatus) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemOrderNum = itemOrderNum;
    this.itemPayAmount = itemPayAmount;
    this.itemPrice = itemPrice;
    this.itemTime = itemTime;
    this.ivChannel = ivChannel;
    this.ivIcon = ivIcon;
    this.rlTop = rlTop;
    this.tvContinue = tvContinue;
    this.tvCurrency = tvCurrency;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityCabitalRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabitalRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so that inflate returns the inflated root. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_cabital_record_detail, parent, false);
    // Attaching happens manually. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the root is attached, so a failure here leaves the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCabitalRecordDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks to the throw below, with id set to the ID that failed. The first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.itemAmount;
      ItemDesLayout itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemOrderNum;
      ItemDesLayout itemOrderNum = rootView.findViewById(id);
      if (itemOrderNum == null) {
        break missingId;
      }

      id = R.id.itemPayAmount;
      ItemDesLayout itemPayAmount = rootView.findViewById(id);
      if (itemPayAmount == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      ItemDesLayout itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemTime;
      ItemDesLayout itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The two ImageView fields are plain platform views, unlike the custom text views and
      // ItemDesLayout items around them.
      id = R.id.ivChannel;
      ImageView ivChannel = rootView.findViewById(id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      MediumTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      BoldTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeeded. The cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityCabitalRecordDetailBinding((RelativeLayout) rootView, itemAmount,
          itemOrderNum, itemPayAmount, itemPrice, itemTime, ivChannel, ivIcon, rlTop, tvContinue,
          tvCurrency, tvStatus);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message,
    // for example one ending in id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
