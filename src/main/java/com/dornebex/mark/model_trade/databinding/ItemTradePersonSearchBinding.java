/*
 * Turns the item_trade_person_search layout into an object holding five required child views and
 * its ConstraintLayout root. inflate creates the layout from a LayoutInflater and passes its root
 * to bind. bind can also be called alone on a view that has already been inflated, as long as that
 * view holds every id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemTradePersonSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final MediumTextView nameTV;

  @NonNull
  public final RegularTextView tvRateKey;

  @NonNull
  public final MediumTextView tvRateValue;

  private ItemTradePersonSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIV, @NonNull ImageView ivLock, @NonNull MediumTextView nameTV,
      @NonNull RegularTextView tvRateKey, @NonNull MediumTextView tvRateValue) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.ivLock = ivLock;
    this.nameTV = nameTV;
    this.tvRateKey = tvRateKey;
    this.tvRateValue = tvRateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in declaration order: iconIV, ivLock, nameTV, tvRateKey, tvRateValue. The first
   * null result ends the search, so a layout missing both tvRateKey and tvRateValue reports only
   * tvRateKey.
   */
  @NonNull
  public static ItemTradePersonSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconIV;
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.tvRateKey;
      RegularTextView tvRateKey = rootView.findViewById(id);
      if (tvRateKey == null) {
        break missingId;
      }

      id = R.id.tvRateValue;
      MediumTextView tvRateValue = rootView.findViewById(id);
      if (tvRateValue == null) {
        break missingId;
      }

      return new ItemTradePersonSearchBinding((ConstraintLayout) rootView, iconIV, ivLock, nameTV,
          tvRateKey, tvRateValue);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTradePersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere. The caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradePersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation rather than passed to inflate.
    // This keeps the returned root as the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_trade_person_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
