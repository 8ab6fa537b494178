/*
 * Binds the activity_investor_guide layout, rooted in a RelativeLayout, to typed fields for a top
 * ConstraintLayout, a divider, an image, a type RecyclerView and four bold texts for the title,
 * the how and why headings and the verify-now action. inflate builds the tree and calls bind,
 * which resolves the eight ids in order and constructs the binding only when each one is found.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityInvestorGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared as a plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final BoldTextView titleTV;

  @NonNull
  public final BoldTextView tvHowTitle;

  @NonNull
  public final BoldTextView tvVerifyNow;

  @NonNull
  public final BoldTextView tvWhy;

  private ActivityInvestorGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull View dividerTop, @NonNull ImageView ivPic,
      @NonNull RecyclerView rlvType, @NonNull BoldTextView titleTV,
      @NonNull BoldTextView tvHowTitle, @NonNull BoldTextView tvVerifyNow,
      @NonNull BoldTextView tvWhy) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.dividerTop = dividerTop;
    this.ivPic = ivPic;
    this.rlvType = rlvType;
    this.titleTV = titleTV;
    this.tvHowTitle = tvHowTitle;
    this.tvVerifyNow = tvVerifyNow;
    this.tvWhy = tvWhy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if given, only supplies
    // layout params, and attaching happens below through addView, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_investor_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      // No cast here, unlike the other lookups, so only a missing id, not a wrong view type, can
      // stop binding at this step.
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlvType;
      RecyclerView rlvType = (RecyclerView) rootView.findViewById(id);
      if (rlvType == null) {
        break missingId;
      }

      id = R.id.titleTV;
      BoldTextView titleTV = (BoldTextView) rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvHowTitle;
      BoldTextView tvHowTitle = (BoldTextView) rootView.findViewById(id);
      if (tvHowTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyNow;
      BoldTextView tvVerifyNow = (BoldTextView) rootView.findViewById(id);
      if (tvVerifyNow == null) {
        break missingId;
      }

      id = R.id.tvWhy;
      BoldTextView tvWhy = (BoldTextView) rootView.findViewById(id);
      if (tvWhy == null) {
        break missingId;
      }

      // Every lookup above must succeed before this runs; the root cast to RelativeLayout is the
      // last check and throws ClassCastException for any other root type.
      return new ActivityInvestorGuideBinding((RelativeLayout) rootView, clTop, dividerTop, ivPic,
          rlvType, titleTV, tvHowTitle, tvVerifyNow, tvWhy);
    }
    // Reached only through a break, with id still holding the lookup that failed, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
