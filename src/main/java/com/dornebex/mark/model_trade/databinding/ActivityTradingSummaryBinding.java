/*
 * Binds the activity_trading_summary layout to thirty typed view fields plus the root. The inflate
 * overloads create the view tree and pass its root to bind. bind walks the ids in a fixed
 * sequence, stops at the first one not found and throws naming it, so a returned binding always
 * has every field filled. Field names follow the ids: underscored ids such as ll_algo and to_tv
 * become llAlgo and toTv, while ids already in camel case keep their exact spelling.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityTradingSummaryBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor and returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buyArrawIV;

  @NonNull
  public final ImageView buyIconIV;

  @NonNull
  public final MediumTextView buyTV;

  @NonNull
  public final MediumTextView buyValueTV;

  /**
   * The five CheckBox fields, cbAlgo through cbSwap, and the five LinearLayout fields, llAlgo
   * through llSwap, are each found by their own id. bind does no pairing between them.
   */
  @NonNull
  public final CheckBox cbAlgo;

  @NonNull
  public final CheckBox cbAuto;

  @NonNull
  public final CheckBox cbGrid;

  @NonNull
  public final CheckBox cbLimit;

  @NonNull
  public final CheckBox cbSwap;

  @NonNull
  public final ImageView changeIV;

  @NonNull
  public final MediumTextView endTimeTV;

  @NonNull
  public final LinearLayout llAlgo;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llGrid;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final MediumTextView pairTv;

  @NonNull
  public final ImageView payArrawIV;

  @NonNull
  public final ImageView payIconIV;

  @NonNull
  public final MediumTextView payTV;

  @NonNull
  public final MediumTextView payValueTV;

  /**
   * Declared as LinearLayout, so the view with id recycler must be a LinearLayout or a subclass.
   * bind's assignment casts the lookup result, and any other class throws ClassCastException
   * there; recycler2 has the same requirement.
   */
  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final LinearLayout recycler2;

  @NonNull
  public final MediumTextView startTimeTV;

  @NonNull
  public final RelativeLayout timeRl;

  @NonNull
  public final MediumTextView timeTv;

  @NonNull
  public final MediumTextView toTv;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final MediumTextView typeTv;

  /**
   * Typed as plain View, so a view of any class with id view satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  private ActivityTradingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buyArrawIV, @NonNull ImageView buyIconIV, @NonNull MediumTextView buyTV,
      @NonNull MediumTextView buyValueTV, @NonNull CheckBox cbAlgo, @NonNull CheckBox cbAuto,
      @NonNull CheckBox cbGrid, @NonNull CheckBox cbLimit, @NonNull CheckBox cbSwap,
      @NonNull ImageView changeIV, @NonNull MediumTextView endTimeTV, @NonNull LinearLayout llAlgo,
      @NonNull LinearLayout llAuto, @NonNull LinearLayout llGrid, @NonNull LinearLayout llLimit,
      @NonNull LinearLayout llSwap, @NonNull MediumTextView pairTv, @NonNull ImageView payArrawIV,
      @NonNull ImageView payIconIV, @NonNull MediumTextView payTV, @NonNull MediumTextView payValueTV,
      @NonNull LinearLayout recycler, @NonNull LinearLayout recycler2,
      @NonNull MediumTextView startTimeTV, @NonNull RelativeLayout timeRl,
      @NonNull MediumTextView timeTv, @NonNull MediumTextView toTv,
      @NonNull BoldTextView tvContinue, @NonNull MediumTextView typeTv, @NonNull View view) {
    this.rootView = rootView;
    this.buyArrawIV = buyArrawIV;
    this.buyIconIV = buyIconIV;
    this.buyTV = buyTV;
    this.buyValueTV = buyValueTV;
    this.cbAlgo = cbAlgo;
    this.cbAuto = cbAuto;
    this.cbGrid = cbGrid;
    this.cbLimit = cbLimit;
    this.cbSwap = cbSwap;
    this.changeIV = changeIV;
    this.endTimeTV = endTimeTV;
    this.llAlgo = llAlgo;
    this.llAuto = llAuto;
    this.llGrid = llGrid;
    this.llLimit = llLimit;
    this.llSwap = llSwap;
    this.pairTv = pairTv;
    this.payArrawIV = payArrawIV;
    this.payIconIV = payIconIV;
    this.payTV = payTV;
    this.payValueTV = payValueTV;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.startTimeTV = startTimeTV;
    this.timeRl = timeRl;
    this.timeTv = timeTv;
    this.toTv = toTv;
    this.tvContinue = tvContinue;
    this.typeTv = typeTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container supplies layout parameters
    // for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. With true it would
    // return parent, and bind would then search and cast the wrong view. Attaching, when
    // requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_trading_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the only place the fields get assigned, so both inflate paths get the same
    // missing-view checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityTradingSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up before searching, so when a null breaks out
    // of this block, id still holds that lookup's id. For example, a missing cbGrid leaves id
    // equal to R.id.cbGrid even though buyArrawIV through cbAuto were found; changeIV and every
    // later view are never searched.
    missingId: {
      id = R.id.buyArrawIV;
      // findViewById searches rootView and its descendants, so a view with this id anywhere under
      // the root counts as present.
      ImageView buyArrawIV = rootView.findViewById(id);
      if (buyArrawIV == null) {
        break missingId;
      }

      id = R.id.buyIconIV;
      ImageView buyIconIV = rootView.findViewById(id);
      if (buyIconIV == null) {
        break missingId;
      }

      id = R.id.buyTV;
      MediumTextView buyTV = rootView.findViewById(id);
      if (buyTV == null) {
        break missingId;
      }

      id = R.id.buyValueTV;
      MediumTextView buyValueTV = rootView.findViewById(id);
      if (buyValueTV == null) {
        break missingId;
      }

      id = R.id.cbAlgo;
      CheckBox cbAlgo = rootView.findViewById(id);
      if (cbAlgo == null) {
        break missingId;
      }

      id = R.id.cbAuto;
      CheckBox cbAuto = rootView.findViewById(id);
      if (cbAuto == null) {
        break missingId;
      }

      id = R.id.cbGrid;
      CheckBox cbGrid = rootView.findViewById(id);
      if (cbGrid == null) {
        break missingId;
      }

      id = R.id.cbLimit;
      CheckBox cbLimit = rootView.findViewById(id);
      if (cbLimit == null) {
        break missingId;
      }

      id = R.id.cbSwap;
      CheckBox cbSwap = rootView.findViewById(id);
      if (cbSwap == null) {
        break missingId;
      }

      id = R.id.changeIV;
      ImageView changeIV = rootView.findViewById(id);
      if (changeIV == null) {
        break missingId;
      }

      id = R.id.endTimeTV;
      MediumTextView endTimeTV = rootView.findViewById(id);
      if (endTimeTV == null) {
        break missingId;
      }

      id = R.id.ll_algo;
      LinearLayout llAlgo = rootView.findViewById(id);
      if (llAlgo == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      LinearLayout llAuto = rootView.findViewById(id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_grid;
      LinearLayout llGrid = rootView.findViewById(id);
      if (llGrid == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = rootView.findViewById(id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.ll_swap;
      LinearLayout llSwap = rootView.findViewById(id);
      if (llSwap == null) {
        break missingId;
      }

      id = R.id.pairTv;
      MediumTextView pairTv = rootView.findViewById(id);
      if (pairTv == null) {
        break missingId;
      }

      id = R.id.payArrawIV;
      ImageView payArrawIV = rootView.findViewById(id);
      if (payArrawIV == null) {
        break missingId;
      }

      id = R.id.payIconIV;
      ImageView payIconIV = rootView.findViewById(id);
      if (payIconIV == null) {
        break missingId;
      }

      id = R.id.payTV;
      MediumTextView payTV = rootView.findViewById(id);
      if (payTV == null) {
        break missingId;
      }

      id = R.id.payValueTV;
      MediumTextView payValueTV = rootView.findViewById(id);
      if (payValueTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      LinearLayout recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      LinearLayout recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.startTimeTV;
      MediumTextView startTimeTV = rootView.findViewById(id);
      if (startTimeTV == null) {
        break missingId;
      }

      id = R.id.timeRl;
      RelativeLayout timeRl = rootView.findViewById(id);
      if (timeRl == null) {
        break missingId;
      }

      id = R.id.timeTv;
      MediumTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.to_tv;
      MediumTextView toTv = rootView.findViewById(id);
      if (toTv == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      BoldTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.typeTv;
      MediumTextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // This is the last lookup in the sequence; getting past it means all thirty views were
      // found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, not the missing-view error below.
      return new ActivityTradingSummaryBinding((ConstraintLayout) rootView, buyArrawIV, buyIconIV,
          buyTV, buyValueTV, cbAlgo, cbAuto, cbGrid, cbLimit, cbSwap, changeIV, endTimeTV, llAlgo,
          llAuto, llGrid, llLimit, llSwap, pairTv, payArrawIV, payIconIV, payTV, payValueTV,
          recycler, recycler2, startTimeTV, timeRl, timeTv, toTv, tvContinue, typeTv, view);
    }
    // Reached only by a break, with id set to the first lookup that came back null. The full
    // resource name of that id is appended to the message, so the exception names exactly one view
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
