/*
 * Binds view_invest_detail_advice, a ConstraintLayout root holding a coin image, a title, a
 * description and a button text, into typed fields. Inflation follows the usual two-overload path
 * into bind. bind exposes the root twice, as getRoot and as clRoot, and looks up the four children
 * in order, throwing if any is missing.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewInvestDetailAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by a cast in bind rather than found by a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final MediumTextView tvBtn;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvTitle;

  private ViewInvestDetailAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCoin, @NonNull MediumTextView tvBtn,
      @NonNull RegularTextView tvDesc, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCoin = ivCoin;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvestDetailAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvestDetailAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's ConstraintLayout, which bind requires.
    View root = inflater.inflate(R.layout.view_invest_detail_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvestDetailAdviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view exception. This step can never reach the
      // missing-id path.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The four lookups run in order and stop at the first null, leaving its id for the message
      // below.
      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      MediumTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView a second time; both casts give the same object, so the first and second
      // constructor arguments are identical.
      return new ViewInvestDetailAdviceBinding((ConstraintLayout) rootView, clRoot, ivCoin, tvBtn,
          tvDesc, tvTitle);
    }
    // Names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
