/*
 * Binds the activity_cn_idcard layout, whose root is a LinearLayout, to typed fields for the front
 * and back card images, the two retake rows, the online service row, the description text, the
 * per-side error texts and the submit text. Callers either go through an inflate overload, which
 * builds the view tree and then calls bind, or hand an already inflated root straight to bind.
 * bind looks up each view by id in a fixed order and builds the instance only when every one is
 * found, so all public fields are non-null once an instance exists; otherwise it throws naming the
 * first absent id.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityCnIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCnIdcardBack;

  @NonNull
  public final ImageView ivCnIdcardFront;

  @NonNull
  public final LinearLayout llCnIdcardBackRetake;

  @NonNull
  public final LinearLayout llCnIdcardFrontRetake;

  @NonNull
  public final LinearLayout llCnIdcardOnlineService;

  @NonNull
  public final RegularTextView tvCnIdcardBackError;

  @NonNull
  public final RegularTextView tvCnIdcardDesc;

  @NonNull
  public final RegularTextView tvCnIdcardFrontError;

  @NonNull
  public final BoldTextView tvCnIdcardSubmit;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already been checked for null.
   */
  private ActivityCnIdcardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCnIdcardBack,
      @NonNull ImageView ivCnIdcardFront, @NonNull LinearLayout llCnIdcardBackRetake,
      @NonNull LinearLayout llCnIdcardFrontRetake, @NonNull LinearLayout llCnIdcardOnlineService,
      @NonNull RegularTextView tvCnIdcardBackError, @NonNull RegularTextView tvCnIdcardDesc,
      @NonNull RegularTextView tvCnIdcardFrontError, @NonNull BoldTextView tvCnIdcardSubmit) {
    this.rootView = rootView;
    this.ivCnIdcardBack = ivCnIdcardBack;
    this.ivCnIdcardFront = ivCnIdcardFront;
    this.llCnIdcardBackRetake = llCnIdcardBackRetake;
    this.llCnIdcardFrontRetake = llCnIdcardFrontRetake;
    this.llCnIdcardOnlineService = llCnIdcardOnlineService;
    this.tvCnIdcardBackError = tvCnIdcardBackError;
    this.tvCnIdcardDesc = tvCnIdcardDesc;
    this.tvCnIdcardFrontError = tvCnIdcardFrontError;
    this.tvCnIdcardSubmit = tvCnIdcardSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCnIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not turned
    // into layout params by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCnIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the inflater then uses parent only to build
    // the root's layout params and returns the inflated root itself, whereas attaching here would
    // return the parent and bind would search and cast the wrong view. A true attachToParent needs
    // a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_cn_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnIdcardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cn_idcard_back;
      ImageView ivCnIdcardBack = (ImageView) rootView.findViewById(id);
      if (ivCnIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_cn_idcard_front;
      ImageView ivCnIdcardFront = (ImageView) rootView.findViewById(id);
      if (ivCnIdcardFront == null) {
        break missingId;
      }

      id = R.id.ll_cn_idcard_back_retake;
      LinearLayout llCnIdcardBackRetake = (LinearLayout) rootView.findViewById(id);
      if (llCnIdcardBackRetake == null) {
        break missingId;
      }

      id = R.id.ll_cn_idcard_front_retake;
      LinearLayout llCnIdcardFrontRetake = (LinearLayout) rootView.findViewById(id);
      if (llCnIdcardFrontRetake == null) {
        break missingId;
      }

      id = R.id.ll_cn_idcard_online_service;
      LinearLayout llCnIdcardOnlineService = (LinearLayout) rootView.findViewById(id);
      if (llCnIdcardOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_cn_idcard_back_error;
      RegularTextView tvCnIdcardBackError = (RegularTextView) rootView.findViewById(id);
      if (tvCnIdcardBackError == null) {
        break missingId;
      }

      id = R.id.tv_cn_idcard_desc;
      RegularTextView tvCnIdcardDesc = (RegularTextView) rootView.findViewById(id);
      if (tvCnIdcardDesc == null) {
        break missingId;
      }

      id = R.id.tv_cn_idcard_front_error;
      RegularTextView tvCnIdcardFrontError = (RegularTextView) rootView.findViewById(id);
      if (tvCnIdcardFrontError == null) {
        break missingId;
      }

      id = R.id.tv_cn_idcard_submit;
      BoldTextView tvCnIdcardSubmit = (BoldTextView) rootView.findViewById(id);
      if (tvCnIdcardSubmit == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; a root of any other type raises
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityCnIdcardBinding((LinearLayout) rootView, ivCnIdcardBack, ivCnIdcardFront,
          llCnIdcardBackRetake, llCnIdcardFrontRetake, llCnIdcardOnlineService,
          tvCnIdcardBackError, tvCnIdcardDesc, tvCnIdcardFrontError, tvCnIdcardSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
