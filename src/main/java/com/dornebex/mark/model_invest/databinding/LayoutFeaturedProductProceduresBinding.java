/*
 * Wraps the layout_featured_product_procedures view tree: a LinearLayout root holding a title,
 * three icons and six text views. The inflate overloads create the tree and pass its root to bind.
 * bind finds every child by ID in a fixed sequence and aborts with a NullPointerException on the
 * first one missing. On success it builds an instance through the private constructor, so every
 * exposed view reference is non-null.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Its public fields are final and assigned once, so a binding always points at the views found
 * when bind ran.
 */
public final class LayoutFeaturedProductProceduresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeaturedProceduresDepositTime;

  @NonNull
  public final ImageView ivFeaturedProceduresEndTime;

  @NonNull
  public final ImageView ivFeaturedProceduresInterestTime;

  @NonNull
  public final RegularTextView tvFeaturedProceduresDepositTime;

  @NonNull
  public final RegularTextView tvFeaturedProceduresDepositTimeDesc;

  @NonNull
  public final MediumTextView tvFeaturedProceduresEndTime;

  @NonNull
  public final MediumTextView tvFeaturedProceduresEndTimeDesc;

  @NonNull
  public final RegularTextView tvFeaturedProceduresInterestTime;

  @NonNull
  public final RegularTextView tvFeaturedProceduresInterestTimeDesc;

  @NonNull
  public final MediumTextView tvFeaturedProceduresTitle;

  /**
   * Called only from bind. Many parameters share RegularTextView or MediumTextView, so the
   * positional order of the call must match this list exactly, or views land in the wrong fields
   * without any compile error.
   */
  private LayoutFeaturedProductProceduresBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFeaturedProceduresDepositTime,
      @NonNull ImageView ivFeaturedProceduresEndTime,
      @NonNull ImageView ivFeaturedProceduresInterestTime,
      @NonNull RegularTextView tvFeaturedProceduresDepositTime,
      @NonNull RegularTextView tvFeaturedProceduresDepositTimeDesc,
      @NonNull MediumTextView tvFeaturedProceduresEndTime,
      @NonNull MediumTextView tvFeaturedProceduresEndTimeDesc,
      @NonNull RegularTextView tvFeaturedProceduresInterestTime,
      @NonNull RegularTextView tvFeaturedProceduresInterestTimeDesc,
      @NonNull MediumTextView tvFeaturedProceduresTitle) {
    this.rootView = rootView;
    this.ivFeaturedProceduresDepositTime = ivFeaturedProceduresDepositTime;
    this.ivFeaturedProceduresEndTime = ivFeaturedProceduresEndTime;
    this.ivFeaturedProceduresInterestTime = ivFeaturedProceduresInterestTime;
    this.tvFeaturedProceduresDepositTime = tvFeaturedProceduresDepositTime;
    this.tvFeaturedProceduresDepositTimeDesc = tvFeaturedProceduresDepositTimeDesc;
    this.tvFeaturedProceduresEndTime = tvFeaturedProceduresEndTime;
    this.tvFeaturedProceduresEndTimeDesc = tvFeaturedProceduresEndTimeDesc;
    this.tvFeaturedProceduresInterestTime = tvFeaturedProceduresInterestTime;
    this.tvFeaturedProceduresInterestTimeDesc = tvFeaturedProceduresInterestTimeDesc;
    this.tvFeaturedProceduresTitle = tvFeaturedProceduresTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedProductProceduresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedProductProceduresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, which keeps the inflated root as the view given to
    // bind. If attachToParent is true, parent has to be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.layout_featured_product_procedures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedProductProceduresBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // A failed lookup breaks out here and skips the constructor entirely, leaving control on the
    // error path after the block.
    missingId: {
      id = R.id.iv_featured_procedures_deposit_time;
      ImageView ivFeaturedProceduresDepositTime = rootView.findViewById(id);
      if (ivFeaturedProceduresDepositTime == null) {
        break missingId;
      }

      id = R.id.iv_featured_procedures_end_time;
      ImageView ivFeaturedProceduresEndTime = rootView.findViewById(id);
      if (ivFeaturedProceduresEndTime == null) {
        break missingId;
      }

      id = R.id.iv_featured_procedures_interest_time;
      ImageView ivFeaturedProceduresInterestTime = rootView.findViewById(id);
      if (ivFeaturedProceduresInterestTime == null) {
        break missingId;
      }

      // The time text views follow the three icons. If the icons resolve but
      // tv_featured_procedures_deposit_time does not, id is set to that value when the break
      // happens.
      id = R.id.tv_featured_procedures_deposit_time;
      RegularTextView tvFeaturedProceduresDepositTime = rootView.findViewById(id);
      if (tvFeaturedProceduresDepositTime == null) {
        break missingId;
      }

      id = R.id.tv_featured_procedures_deposit_time_desc;
      RegularTextView tvFeaturedProceduresDepositTimeDesc = rootView.findViewById(id);
      if (tvFeaturedProceduresDepositTimeDesc == null) {
        break missingId;
      }

      // End time and its description are typed as MediumTextView, unlike the deposit and interest
      // ones. Changing a widget class in the layout means changing the type here too.
      id = R.id.tv_featured_procedures_end_time;
      MediumTextView tvFeaturedProceduresEndTime = rootView.findViewById(id);
      if (tvFeaturedProceduresEndTime == null) {
        break missingId;
      }

      id = R.id.tv_featured_procedures_end_time_desc;
      MediumTextView tvFeaturedProceduresEndTimeDesc = rootView.findViewById(id);
      if (tvFeaturedProceduresEndTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_featured_procedures_interest_time;
      RegularTextView tvFeaturedProceduresInterestTime = rootView.findViewById(id);
      if (tvFeaturedProceduresInterestTime == null) {
        break missingId;
      }

      id = R.id.tv_featured_procedures_interest_time_desc;
      RegularTextView tvFeaturedProceduresInterestTimeDesc = rootView.findViewById(id);
      if (tvFeaturedProceduresInterestTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_featured_procedures_title;
      MediumTextView tvFeaturedProceduresTitle = rootView.findViewById(id);
      if (tvFeaturedProceduresTitle == null) {
        break missingId;
      }

      // Reached only once all ten lookups have returned non-null. The root is cast to LinearLayout
      // last, so a wrong root type shows up as ClassCastException rather than a missing-view
      // error.
      return new LayoutFeaturedProductProceduresBinding((LinearLayout) rootView,
          ivFeaturedProceduresDepositTime, ivFeaturedProceduresEndTime,
          ivFeaturedProceduresInterestTime, tvFeaturedProceduresDepositTime,
          tvFeaturedProceduresDepositTimeDesc, tvFeaturedProceduresEndTime,
          tvFeaturedProceduresEndTimeDesc, tvFeaturedProceduresInterestTime,
          tvFeaturedProceduresInterestTimeDesc, tvFeaturedProceduresTitle);
    }
    // Names the first missing view only; later lookups never ran, so other absent views stay
    // unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
