/*
 * Gives typed access to the sixteen child views of the layout_contract_pnl resource under a
 * LinearLayout root. The fields have the same names and types as the calendar analysis binding: a
 * CalendarView, an UpDownBarChart, styled text views, an ImageView and grouping containers. The
 * inflate overloads build the tree and delegate to bind. bind finds every child by ID in a fixed
 * order and constructs the instance only when none is missing, so each field is non-null. The
 * instance holds nothing but these references.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.chart.UpDownBarChart;

public final class LayoutContractPnlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Declared as a LinearLayout; if the view with this ID is another class, bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout calenderCL;

  @NonNull
  public final ImageView calenderShareIV;

  @NonNull
  public final BoldTextView calenderTV;

  @NonNull
  public final RegularTextView customTV;

  @NonNull
  public final MediumTextView dataTV;

  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final LinearLayout itemValueLL;

  @NonNull
  public final MediumTextView monthyTV;

  @NonNull
  public final RegularTextView pnlTV;

  @NonNull
  public final BoldTextView pnlValueTV;

  @NonNull
  public final RegularTextView pnlunitTV;

  @NonNull
  public final BoldTextView priceTV;

  /**
   * Typed as a ConstraintLayout, unlike the root and the other three bound containers, which are
   * LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout topCl;

  /**
   * Bound like the text views: this class performs only the lookup and no chart configuration.
   */
  @NonNull
  public final UpDownBarChart upDownBar;

  @NonNull
  public final MediumTextView yearlyTV;

  /**
   * Private; bind calls it only after all sixteen lookups return views, so no argument is null.
   */
  private LayoutContractPnlBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout calenderCL,
      @NonNull ImageView calenderShareIV, @NonNull BoldTextView calenderTV,
      @NonNull RegularTextView customTV, @NonNull MediumTextView dataTV, @NonNull LinearLayout itemLL,
      @NonNull LinearLayout itemValueLL, @NonNull MediumTextView monthyTV,
      @NonNull RegularTextView pnlTV, @NonNull BoldTextView pnlValueTV,
      @NonNull RegularTextView pnlunitTV, @NonNull BoldTextView priceTV,
      @NonNull ConstraintLayout topCl, @NonNull UpDownBarChart upDownBar,
      @NonNull MediumTextView yearlyTV) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calenderCL = calenderCL;
    this.calenderShareIV = calenderShareIV;
    this.calenderTV = calenderTV;
    this.customTV = customTV;
    this.dataTV = dataTV;
    this.itemLL = itemLL;
    this.itemValueLL = itemValueLL;
    this.monthyTV = monthyTV;
    this.pnlTV = pnlTV;
    this.pnlValueTV = pnlValueTV;
    this.pnlunitTV = pnlunitTV;
    this.priceTV = priceTV;
    this.topCl = topCl;
    this.upDownBar = upDownBar;
    this.yearlyTV = yearlyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractPnlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractPnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; attaching stays with the explicit
    // addView below so that bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.layout_contract_pnl, parent, false);
    // parent must be non-null when this is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractPnlBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving the labeled block early means a lookup failed; falling through to the return means
    // every view was found.
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves the failing one there; for
      // example, if yearlyTV is missing, all fifteen earlier lookups pass and id ends as
      // R.id.yearlyTV.
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calenderCL;
      LinearLayout calenderCL = rootView.findViewById(id);
      if (calenderCL == null) {
        break missingId;
      }

      id = R.id.calenderShareIV;
      ImageView calenderShareIV = rootView.findViewById(id);
      if (calenderShareIV == null) {
        break missingId;
      }

      id = R.id.calenderTV;
      BoldTextView calenderTV = rootView.findViewById(id);
      if (calenderTV == null) {
        break missingId;
      }

      id = R.id.customTV;
      RegularTextView customTV = rootView.findViewById(id);
      if (customTV == null) {
        break missingId;
      }

      id = R.id.dataTV;
      MediumTextView dataTV = rootView.findViewById(id);
      if (dataTV == null) {
        break missingId;
      }

      id = R.id.itemLL;
      LinearLayout itemLL = rootView.findViewById(id);
      if (itemLL == null) {
        break missingId;
      }

      id = R.id.itemValueLL;
      LinearLayout itemValueLL = rootView.findViewById(id);
      if (itemValueLL == null) {
        break missingId;
      }

      id = R.id.monthyTV;
      MediumTextView monthyTV = rootView.findViewById(id);
      if (monthyTV == null) {
        break missingId;
      }

      id = R.id.pnlTV;
      RegularTextView pnlTV = rootView.findViewById(id);
      if (pnlTV == null) {
        break missingId;
      }

      id = R.id.pnlValueTV;
      BoldTextView pnlValueTV = rootView.findViewById(id);
      if (pnlValueTV == null) {
        break missingId;
      }

      id = R.id.pnlunitTV;
      RegularTextView pnlunitTV = rootView.findViewById(id);
      if (pnlunitTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      BoldTextView priceTV = rootView.findViewById(id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.topCl;
      ConstraintLayout topCl = rootView.findViewById(id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.upDownBar;
      UpDownBarChart upDownBar = rootView.findViewById(id);
      if (upDownBar == null) {
        break missingId;
      }

      id = R.id.yearlyTV;
      MediumTextView yearlyTV = rootView.findViewById(id);
      if (yearlyTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutContractPnlBinding((LinearLayout) rootView, calendarView, calenderCL,
          calenderShareIV, calenderTV, customTV, dataTV, itemLL, itemValueLL, monthyTV, pnlTV,
          pnlValueTV, pnlunitTV, priceTV, topCl, upDownBar, yearlyTV);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that does not match this binding at bind time, not as a null
    // reference used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
