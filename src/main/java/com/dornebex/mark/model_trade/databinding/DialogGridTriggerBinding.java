/*
 * Wraps the inflated grid-trigger dialog layout and keeps direct references to its nine required
 * child views, so callers avoid repeated lookups. Both inflate overloads inflate the layout and
 * pass the root to bind, which can also be called alone on a view inflated elsewhere. Lookups stop
 * at the first missing child and throw a NullPointerException naming it, so every field of a
 * returned binding is non-null.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.sliderSwitch.SliderSwitchIndicator;

public final class DialogGridTriggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MarkEditText etSpotPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout layoutSpotDirection;

  @NonNull
  public final SliderSwitchIndicator sliderSpotDirection;

  @NonNull
  public final RegularTextView tvSpotDesc;

  @NonNull
  public final BoldTextView tvSpotPriceDirection;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogGridTriggerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MarkEditText etSpotPrice, @NonNull ImageView ivClose, @NonNull MarkKeyboard keyboard,
      @NonNull LinearLayout layoutSpotDirection, @NonNull SliderSwitchIndicator sliderSpotDirection,
      @NonNull RegularTextView tvSpotDesc, @NonNull BoldTextView tvSpotPriceDirection,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSpotPrice = etSpotPrice;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.layoutSpotDirection = layoutSpotDirection;
    this.sliderSpotDirection = sliderSpotDirection;
    this.tvSpotDesc = tvSpotDesc;
    this.tvSpotPriceDirection = tvSpotPriceDirection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from the parent without adding it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_grid_trigger, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridTriggerBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Each step assigns id before its lookup and breaks out of this labeled block on null. That
    // skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etSpotPrice;
      MarkEditText etSpotPrice = rootView.findViewById(id);
      if (etSpotPrice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layoutSpotDirection;
      LinearLayout layoutSpotDirection = rootView.findViewById(id);
      if (layoutSpotDirection == null) {
        break missingId;
      }

      id = R.id.sliderSpotDirection;
      SliderSwitchIndicator sliderSpotDirection = rootView.findViewById(id);
      if (sliderSpotDirection == null) {
        break missingId;
      }

      id = R.id.tvSpotDesc;
      RegularTextView tvSpotDesc = rootView.findViewById(id);
      if (tvSpotDesc == null) {
        break missingId;
      }

      id = R.id.tvSpotPriceDirection;
      BoldTextView tvSpotPriceDirection = rootView.findViewById(id);
      if (tvSpotPriceDirection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when every
      // child is present.
      return new DialogGridTriggerBinding((ConstraintLayout) rootView, divider, etSpotPrice,
          ivClose, keyboard, layoutSpotDirection, sliderSpotDirection, tvSpotDesc,
          tvSpotPriceDirection, tvTitle);
    }
    // For example, if only tvTitle is missing, id still equals R.id.tvTitle here and the message
    // ends in the resource name "...:id/tvTitle". Lookups run in the order above, so when several
    // views are missing only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
