/*
 * Holds typed references to the views of the activity_deposit layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds all thirteen child views by ID and hands them, with the
 * root, to the private constructor, which stores them in final fields. An instance exists only
 * once every required view was found; otherwise bind throws before any instance is made.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityDepositBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the same object that was passed to bind, cast there to
   * LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView currencyIv;

  @NonNull
  public final RegularTextView infoTv;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final RelativeLayout llCurrency;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final LinearLayout tipLl;

  @NonNull
  public final RegularTextView tipTv;

  @NonNull
  public final View tipV;

  @NonNull
  public final BoldTextView tvCurrency;

  @NonNull
  public final MediumTextView tvLeft;

  @NonNull
  public final RegularTextView tvMoreWire;

  @NonNull
  public final MediumTextView tvRight;

  @NonNull
  public final ViewPager vpDeposit;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityDepositBinding(@NonNull LinearLayout rootView, @NonNull ImageView currencyIv,
      @NonNull RegularTextView infoTv, @NonNull ImageView ivCurrency,
      @NonNull RelativeLayout llCurrency, @NonNull FrameLayout tabLayout,
      @NonNull LinearLayout tipLl, @NonNull RegularTextView tipTv, @NonNull View tipV,
      @NonNull BoldTextView tvCurrency, @NonNull MediumTextView tvLeft,
      @NonNull RegularTextView tvMoreWire, @NonNull MediumTextView tvRight,
      @NonNull ViewPager vpDeposit) {
    this.rootView = rootView;
    this.currencyIv = currencyIv;
    this.infoTv = infoTv;
    this.ivCurrency = ivCurrency;
    this.llCurrency = llCurrency;
    this.tabLayout = tabLayout;
    this.tipLl = tipLl;
    this.tipTv = tipTv;
    this.tipV = tipV;
    this.tvCurrency = tvCurrency;
    this.tvLeft = tvLeft;
    this.tvMoreWire = tvMoreWire;
    this.tvRight = tvRight;
    this.vpDeposit = vpDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than the
    // parent and bind searches the right tree; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // A normal pass reaches the return inside this labeled block; each failed lookup jumps past it
    // with id still holding the ID that was not found.
    missingId: {
      id = R.id.currencyIv;
      ImageView currencyIv = rootView.findViewById(id);
      if (currencyIv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      RegularTextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.llCurrency;
      RelativeLayout llCurrency = rootView.findViewById(id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      FrameLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tip_ll;
      LinearLayout tipLl = rootView.findViewById(id);
      if (tipLl == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      RegularTextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tip_v;
      View tipV = rootView.findViewById(id);
      if (tipV == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      BoldTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      MediumTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMoreWire;
      RegularTextView tvMoreWire = rootView.findViewById(id);
      if (tvMoreWire == null) {
        break missingId;
      }

      id = R.id.tvRight;
      MediumTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.vpDeposit;
      ViewPager vpDeposit = rootView.findViewById(id);
      if (vpDeposit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type raises
      // ClassCastException, even though every lookup succeeded.
      return new ActivityDepositBinding((LinearLayout) rootView, currencyIv, infoTv, ivCurrency,
          llCurrency, tabLayout, tipLl, tipTv, tipV, tvCurrency, tvLeft, tvMoreWire, tvRight,
          vpDeposit);
    }
    // Only the first missing view in lookup order is reported: if tip_ll and tvRight were both
    // absent, the search stops at tip_ll, so the message names tip_ll and tvRight is never
    // checked. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the promise of bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
