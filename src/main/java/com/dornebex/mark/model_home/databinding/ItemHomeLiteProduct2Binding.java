/*
 * Binds the views of the item_home_lite_product2 layout to typed final fields, so callers reach
 * them without doing their own lookups. Both inflate overloads end in bind, which finds each
 * required child by ID and either returns the holder or throws if any child is absent. bind can
 * also be called directly on a view inflated elsewhere.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeLiteProduct2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView tvBuy;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvFlag;

  @NonNull
  public final BoldTextView tvRate;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private, so bind is the only source of instances, and bind calls this only after every lookup
   * has returned non-null.
   */
  private ItemHomeLiteProduct2Binding(@NonNull RelativeLayout rootView, @NonNull BoldTextView tvBuy,
      @NonNull RegularTextView tvDesc, @NonNull MediumTextView tvFlag,
      @NonNull BoldTextView tvRate, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvFlag = tvFlag;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiteProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiteProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view; parent only supplies layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_lite_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiteProduct2Binding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup, so after a break from this labeled block, id names the
    // first absent view. Views are checked in the order tvBuy, tvDesc, tvFlag, tvRate, tvTitle.
    missingId: {
      id = R.id.tvBuy;
      BoldTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      MediumTextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvRate;
      BoldTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemHomeLiteProduct2Binding((RelativeLayout) rootView, tvBuy, tvDesc, tvFlag,
          tvRate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
