/*
 * Binds the item_home_structured_investment layout, rooted at a LinearLayout, to typed fields.
 * inflate creates the view tree and passes its root to bind. bind resolves the child ids in order,
 * builds the binding once all are found, and otherwise throws with the resource name of the first
 * missing id.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeStructuredInvestmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Found through R.id.layout, not an id matching the field name, so renaming that XML id means
   * changing the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * The root itself, the same object getRoot returns; it is never looked up, so it can never be
   * the reported missing id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MediumTextView remindMeTV;

  @NonNull
  public final RegularTextView subtitle;

  @NonNull
  public final RegularTextView time;

  @NonNull
  public final MediumTextView timeValueTV;

  @NonNull
  public final MediumTextView titleTV;

  private ItemHomeStructuredInvestmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull ConstraintLayout layout_2, @NonNull LinearLayout llRoot,
      @NonNull MediumTextView remindMeTV, @NonNull RegularTextView subtitle,
      @NonNull RegularTextView time, @NonNull MediumTextView timeValueTV,
      @NonNull MediumTextView titleTV) {
    this.rootView = rootView;
    this.image = image;
    this.layout_2 = layout_2;
    this.llRoot = llRoot;
    this.remindMeTV = remindMeTV;
    this.subtitle = subtitle;
    this.time = time;
    this.timeValueTV = timeValueTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStructuredInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStructuredInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater uses parent only for layout params; addView
    // below attaches the view when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_structured_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStructuredInvestmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // If this lookup fails, id already holds R.id.layout, so the thrown message names layout,
      // not layout_2.
      id = R.id.layout;
      ConstraintLayout layout_2 = rootView.findViewById(id);
      if (layout_2 == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, after
      // image and layout have been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.remindMeTV;
      MediumTextView remindMeTV = rootView.findViewById(id);
      if (remindMeTV == null) {
        break missingId;
      }

      id = R.id.subtitle;
      RegularTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      RegularTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeValueTV;
      MediumTextView timeValueTV = rootView.findViewById(id);
      if (timeValueTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MediumTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemHomeStructuredInvestmentBinding((LinearLayout) rootView, image, layout_2,
          llRoot, remindMeTV, subtitle, time, timeValueTV, titleTV);
    }
    // getResourceName gives the package:type/entry form, so a missing titleTV yields a name ending
    // in id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
