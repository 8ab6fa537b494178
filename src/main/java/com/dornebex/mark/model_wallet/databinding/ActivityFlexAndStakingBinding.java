/*
 * Gives typed access to the sixteen child views of the activity_flex_and_staking layout. inflate
 * creates the tree, and bind finds each view by ID in a fixed order. The private constructor then
 * stores the views, with the LinearLayout root, in final fields. If any view is missing, bind
 * stops with an exception naming it, so no partly filled binding can exist.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityFlexAndStakingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  /**
   * line1 and line2 are typed only as View, so bind accepts any view class at these two IDs.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rlvFlexCurrency;

  @NonNull
  public final RecyclerView rlvStakingCurrency;

  @NonNull
  public final BoldTextView tvAsset;

  @NonNull
  public final MediumTextView tvAssetTitle;

  @NonNull
  public final MediumTextView tvFlexOpen;

  /**
   * Typed ItemDesLayout, like the other three Profit fields. Because findViewById is generic, bind
   * throws ClassCastException if the view at this ID cannot be cast to that class.
   */
  @NonNull
  public final ItemDesLayout tvFlexTotalProfit;

  @NonNull
  public final BoldTextView tvFlexValue;

  @NonNull
  public final ItemDesLayout tvFlexYesterdayProfit;

  @NonNull
  public final MediumTextView tvStakingOpen;

  @NonNull
  public final ItemDesLayout tvStakingTotalProfit;

  @NonNull
  public final BoldTextView tvStakingValue;

  @NonNull
  public final ItemDesLayout tvStakingYesterdayProfit;

  /**
   * Private, so callers obtain instances only through bind or inflate, after every view has been
   * found.
   */
  private ActivityFlexAndStakingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEye, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView rlvFlexCurrency, @NonNull RecyclerView rlvStakingCurrency,
      @NonNull BoldTextView tvAsset, @NonNull MediumTextView tvAssetTitle,
      @NonNull MediumTextView tvFlexOpen, @NonNull ItemDesLayout tvFlexTotalProfit,
      @NonNull BoldTextView tvFlexValue, @NonNull ItemDesLayout tvFlexYesterdayProfit,
      @NonNull MediumTextView tvStakingOpen, @NonNull ItemDesLayout tvStakingTotalProfit,
      @NonNull BoldTextView tvStakingValue, @NonNull ItemDesLayout tvStakingYesterdayProfit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.line1 = line1;
    this.line2 = line2;
    this.rlvFlexCurrency = rlvFlexCurrency;
    this.rlvStakingCurrency = rlvStakingCurrency;
    this.tvAsset = tvAsset;
    this.tvAssetTitle = tvAssetTitle;
    this.tvFlexOpen = tvFlexOpen;
    this.tvFlexTotalProfit = tvFlexTotalProfit;
    this.tvFlexValue = tvFlexValue;
    this.tvFlexYesterdayProfit = tvFlexYesterdayProfit;
    this.tvStakingOpen = tvStakingOpen;
    this.tvStakingTotalProfit = tvStakingTotalProfit;
    this.tvStakingValue = tvStakingValue;
    this.tvStakingYesterdayProfit = tvStakingYesterdayProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlexAndStakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and is not attached; the caller
    // must add getRoot() to a window or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexAndStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with true, inflate would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_flex_and_staking, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so a parent is a precondition for
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexAndStakingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Successful lookups run straight through to the return at the end of this block; the first
    // null leaves it with id naming that view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rlvFlexCurrency;
      RecyclerView rlvFlexCurrency = rootView.findViewById(id);
      if (rlvFlexCurrency == null) {
        break missingId;
      }

      id = R.id.rlvStakingCurrency;
      RecyclerView rlvStakingCurrency = rootView.findViewById(id);
      if (rlvStakingCurrency == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      BoldTextView tvAsset = rootView.findViewById(id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvAssetTitle;
      MediumTextView tvAssetTitle = rootView.findViewById(id);
      if (tvAssetTitle == null) {
        break missingId;
      }

      id = R.id.tvFlexOpen;
      MediumTextView tvFlexOpen = rootView.findViewById(id);
      if (tvFlexOpen == null) {
        break missingId;
      }

      id = R.id.tvFlexTotalProfit;
      ItemDesLayout tvFlexTotalProfit = rootView.findViewById(id);
      if (tvFlexTotalProfit == null) {
        break missingId;
      }

      id = R.id.tvFlexValue;
      BoldTextView tvFlexValue = rootView.findViewById(id);
      if (tvFlexValue == null) {
        break missingId;
      }

      id = R.id.tvFlexYesterdayProfit;
      ItemDesLayout tvFlexYesterdayProfit = rootView.findViewById(id);
      if (tvFlexYesterdayProfit == null) {
        break missingId;
      }

      id = R.id.tvStakingOpen;
      MediumTextView tvStakingOpen = rootView.findViewById(id);
      if (tvStakingOpen == null) {
        break missingId;
      }

      id = R.id.tvStakingTotalProfit;
      ItemDesLayout tvStakingTotalProfit = rootView.findViewById(id);
      if (tvStakingTotalProfit == null) {
        break missingId;
      }

      id = R.id.tvStakingValue;
      BoldTextView tvStakingValue = rootView.findViewById(id);
      if (tvStakingValue == null) {
        break missingId;
      }

      id = R.id.tvStakingYesterdayProfit;
      ItemDesLayout tvStakingYesterdayProfit = rootView.findViewById(id);
      if (tvStakingYesterdayProfit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown even though all sixteen lookups passed.
      return new ActivityFlexAndStakingBinding((LinearLayout) rootView, ivBack, ivEye, line1, line2,
          rlvFlexCurrency, rlvStakingCurrency, tvAsset, tvAssetTitle, tvFlexOpen, tvFlexTotalProfit,
          tvFlexValue, tvFlexYesterdayProfit, tvStakingOpen, tvStakingTotalProfit, tvStakingValue,
          tvStakingYesterdayProfit);
    }
    // Reports only the earliest missing view in lookup order: with line2 and tvStakingValue both
    // absent, the search stops at line2, so the message names line2 and later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's result non-null and ensures the constructor never receives a null
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
