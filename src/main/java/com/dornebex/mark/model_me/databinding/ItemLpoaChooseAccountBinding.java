/*
 * Binds the item_lpoa_choose_account layout, whose ConstraintLayout root carries a selection
 * ImageView and a MediumTextView. Both inflate overloads route into bind. bind resolves the two
 * children by id and uses the root itself as layoutItem. The result is a holder in which
 * layoutItem and getRoot return the same view.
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

public final class ItemLpoaChooseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final MediumTextView tvAccount;

  private ItemLpoaChooseAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLpoaChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLpoaChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the optional parent only gives layout params. The
    // attachToParent branch adds the view by hand, so a true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_lpoa_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLpoaChooseAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // There is no lookup here: layoutItem is the root, so it can never be the view named in the
      // error. The cast runs before the tvAccount check, so a root of another type throws a
      // ClassCastException even if tvAccount is missing.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tvAccount;
      MediumTextView tvAccount = (MediumTextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      // rootView and layoutItem are the same object, so a change made through either field shows
      // on the whole item.
      return new ItemLpoaChooseAccountBinding((ConstraintLayout) rootView, ivSelected, layoutItem,
          tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
