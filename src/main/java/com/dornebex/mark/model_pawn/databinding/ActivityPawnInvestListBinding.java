/*
 * Binds the views of the pawn invest list activity layout to typed final fields, so callers reach
 * them without repeated id lookups. A caller either inflates the layout through an inflate
 * overload, which hands the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up all fourteen child views by id in a fixed order and builds the binding only when
 * every one is found. The first absent view ends in a NullPointerException naming its id. getRoot
 * returns the root ConstraintLayout, for use as the activity content view or for attaching
 * elsewhere.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPawnInvestListBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RegularTextView tvActive;

  @NonNull
  public final MediumTextView tvCategoryName;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvIndex;

  @NonNull
  public final RegularTextView tvIndexKey;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPawnInvestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull ImageView ivVideo, @NonNull ConstraintLayout layoutCard,
      @NonNull ConstraintLayout layoutRecord, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RegularTextView tvActive,
      @NonNull MediumTextView tvCategoryName, @NonNull RegularTextView tvDesc,
      @NonNull MediumTextView tvIndex, @NonNull RegularTextView tvIndexKey) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivVideo = ivVideo;
    this.layoutCard = layoutCard;
    this.layoutRecord = layoutRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvActive = tvActive;
    this.tvCategoryName = tvCategoryName;
    this.tvDesc = tvDesc;
    this.tvIndex = tvIndex;
    this.tvIndexKey = tvIndexKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPawnInvestListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams built from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnInvestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the call returns the layout root itself and not the
    // parent. A non-null parent still supplies LayoutParams for it. Passing attachToParent as true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pawn_invest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the lookups to bind, so inflated and externally supplied roots pass through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityPawnInvestListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.headerDivider;
      // findViewById searches the root and all its descendants, so views nested inside layoutCard
      // or refreshLayout are still found.
      View headerDivider = rootView.findViewById(id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      ConstraintLayout layoutRecord = rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvActive;
      RegularTextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      MediumTextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      MediumTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndexKey;
      RegularTextView tvIndexKey = rootView.findViewById(id);
      if (tvIndexKey == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityPawnInvestListBinding((ConstraintLayout) rootView, headerDivider, ivArrow,
          ivBack, ivLogo, ivVideo, layoutCard, layoutRecord, recyclerView, refreshLayout, tvActive,
          tvCategoryName, tvDesc, tvIndex, tvIndexKey);
    }
    // Because the lookups run in order and stop at the first null, only one missing view is
    // reported per failure. For example, if tvDesc and tvIndex were both absent, the message would
    // name only tvDesc. getResourceName turns the numeric id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
