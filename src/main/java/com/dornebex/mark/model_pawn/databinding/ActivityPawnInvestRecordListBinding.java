/*
 * Binds the views of the activity_pawn_invest_record_list layout to typed fields so callers reach
 * them without their own lookups. An instance comes either from inflate, which builds the layout
 * from resources and passes the new tree to bind, or from bind on a tree that is already inflated.
 * bind looks up each required child by id and either returns a complete binding or throws, so
 * every public field is non-null once an instance exists.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityPawnInvestRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ConstraintLayout layoutStatistics;

  @NonNull
  public final TabLayout tabRecord;

  @NonNull
  public final MediumTextView tvNoActiveRecord;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final MediumTextView tvTotalUSD;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityPawnInvestRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ImageView ivBack, @NonNull ImageView ivEye,
      @NonNull ConstraintLayout layoutStatistics, @NonNull TabLayout tabRecord,
      @NonNull MediumTextView tvNoActiveRecord, @NonNull MediumTextView tvTitle,
      @NonNull MediumTextView tvTotalUSD, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.layoutStatistics = layoutStatistics;
    this.tabRecord = tabRecord;
    this.tvNoActiveRecord = tvNoActiveRecord;
    this.tvTitle = tvTitle;
    this.tvTotalUSD = tvTotalUSD;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPawnInvestRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnInvestRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // refused here and done by hand below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pawn_invest_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPawnInvestRecordListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the first missing view;
    // lookups run in field order, so with both ivBack and tvTitle absent the error reports ivBack.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw.
    missingId: {
      id = R.id.dividerLine;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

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

      id = R.id.layoutStatistics;
      ConstraintLayout layoutStatistics = rootView.findViewById(id);
      if (layoutStatistics == null) {
        break missingId;
      }

      id = R.id.tabRecord;
      TabLayout tabRecord = rootView.findViewById(id);
      if (tabRecord == null) {
        break missingId;
      }

      id = R.id.tvNoActiveRecord;
      MediumTextView tvNoActiveRecord = rootView.findViewById(id);
      if (tvNoActiveRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalUSD;
      MediumTextView tvTotalUSD = rootView.findViewById(id);
      if (tvTotalUSD == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityPawnInvestRecordListBinding((ConstraintLayout) rootView, dividerLine,
          ivBack, ivEye, layoutStatistics, tabRecord, tvNoActiveRecord, tvTitle, tvTotalUSD,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
