/*
 * Gives typed, non-null references to the children of the activity_limit_trade layout, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an existing tree straight to bind. bind looks up every child
 * once in a fixed order. It either returns a fully populated, immutable binding or throws naming
 * the first missing child.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityLimitTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MediumTextView tvOrders;

  @NonNull
  public final MediumTextView tvTradeType;

  /**
   * Typed as plain View, so any view class that carries this ID in the layout satisfies the
   * lookup, and only View methods are available without a cast.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final LinearLayout viewTitle;

  private ActivityLimitTradeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull ImageView ivBack, @NonNull MediumTextView tvOrders,
      @NonNull MediumTextView tvTradeType, @NonNull View viewLeft, @NonNull View viewRight,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.ivBack = ivBack;
    this.tvOrders = tvOrders;
    this.tvTradeType = tvTradeType;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for putting
    // getRoot into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params to the root because attachToRoot is false.
    // The manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_limit_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitTradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed sequence, and the first null breaks out with id still set to that
    // child's ID. So if both tvOrders and viewTitle were absent, only tvOrders would be reported.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      MediumTextView tvOrders = rootView.findViewById(id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tvTradeType;
      MediumTextView tvTradeType = rootView.findViewById(id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      LinearLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityLimitTradeBinding((LinearLayout) rootView, fragment, ivBack, tvOrders,
          tvTradeType, viewLeft, viewRight, viewTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
