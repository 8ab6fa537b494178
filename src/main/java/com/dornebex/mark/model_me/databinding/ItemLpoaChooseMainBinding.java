/*
 * Binds item_lpoa_choose_main, a ConstraintLayout root with a selection ImageView and a
 * MediumTextView. Its shape matches the choose-account binding, but it reads a different layout
 * resource. Both inflate overloads delegate to bind, which checks the two ids in order and treats
 * the root as layoutItem. It then returns a holder whose final fields stay fixed.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemLpoaChooseMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final MediumTextView tvAccount;

  private ItemLpoaChooseMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull ConstraintLayout layoutItem,
      @NonNull MediumTextView tvAccount) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.layoutItem = layoutItem;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLpoaChooseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLpoaChooseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only shapes the layout params. The view is
    // attached afterwards only when attachToParent is true, and that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_lpoa_choose_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLpoaChooseMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The first check that fails stops the block with id still set to that view. If both
      // ivSelected and tvAccount are absent, only ivSelected is reported.
      id = R.id.ivSelected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // layoutItem takes the root by cast instead of by lookup, so a root that is not a
      // ConstraintLayout throws a ClassCastException here rather than the missing-view error.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tvAccount;
      MediumTextView tvAccount = (MediumTextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      // The root is cast a second time here, and it is the same view as layoutItem.
      return new ItemLpoaChooseMainBinding((ConstraintLayout) rootView, ivSelected, layoutItem,
          tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
