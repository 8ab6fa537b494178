/*
 * Binds the views of the item_message_price_alert layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id, casts it, and passes them all to the private
 * constructor. A missing child stops binding with a NullPointerException that names its id, so a
 * returned binding always holds non-null references. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemMessagePriceAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvCurrPrice;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemMessagePriceAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDirection, @NonNull ImageView ivRedPoint,
      @NonNull ConstraintLayout layoutItem, @NonNull RegularTextView tvContent,
      @NonNull BoldTextView tvCurrPrice, @NonNull RegularTextView tvTime,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDirection = ivDirection;
    this.ivRedPoint = ivRedPoint;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
    this.tvCurrPrice = tvCurrPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout params from the XML, and the returned
    // root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, and the root is added by hand
    // below. The parent is still passed so the root's layout params are built for it. Passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePriceAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView ivDirection = (ImageView) rootView.findViewById(id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.ivRedPoint;
      ImageView ivRedPoint = (ImageView) rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      // The root itself is used as layoutItem with no id lookup, so this step can never break out;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      RegularTextView tvContent = (RegularTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCurrPrice;
      BoldTextView tvCurrPrice = (BoldTextView) rootView.findViewById(id);
      if (tvCurrPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RegularTextView tvTime = (RegularTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessagePriceAlertBinding((ConstraintLayout) rootView, ivArrow, ivDirection,
          ivRedPoint, layoutItem, tvContent, tvCurrPrice, tvTime, tvTitle);
    }
    // If ivDirection and tvTime are both absent, id still holds ivDirection's id, because the
    // block was left at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
