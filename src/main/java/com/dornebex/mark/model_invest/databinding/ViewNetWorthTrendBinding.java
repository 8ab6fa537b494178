/*
 * Gives typed, named access to the children of the view_net_worth_trend layout, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each of the 24 required children by id in a fixed order and hands them all to the private
 * constructor. A binding exists only when every lookup succeeded, so each public field is non-null
 * for its whole life. The first missing id stops binding with a NullPointerException that names
 * it.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.widget.chart.MarkLineChart;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumRadioButton;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Every field is final and set once in the private constructor, and bind is the only caller of
 * that constructor, so no reference can change after a binding is built.
 */
public final class ViewNetWorthTrendBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is typed ConstraintLayout because bind casts the view it was
   * given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks each of the five MediumRadioButton fields separately, so a layout that lacks any
   * one of them fails binding even if radioGroup is present.
   */
  @NonNull
  public final MediumRadioButton brb1y;

  @NonNull
  public final MediumRadioButton brb30D;

  @NonNull
  public final MediumRadioButton brb7D;

  @NonNull
  public final MediumRadioButton brb90D;

  @NonNull
  public final MediumRadioButton brbAll;

  @NonNull
  public final FrameLayout fragmentEmpty;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this one field
   * lets callers show or hide that whole set together.
   */
  @NonNull
  public final Group groupDataViews;

  /**
   * A Guideline only positions other views and draws nothing. It is still required here, like
   * every other id.
   */
  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final MarkLineChart markLineChart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RegularTextView rtvEndTime;

  @NonNull
  public final RegularTextView rtvStartTime;

  @NonNull
  public final RegularTextView tvInceptionToDateApySymbol;

  @NonNull
  public final RegularTextView tvInceptionToDateApyTitle;

  @NonNull
  public final BoldTextView tvInceptionToDateApyValue;

  @NonNull
  public final BoldTextView tvNetWorthTrendTitle;

  @NonNull
  public final RegularTextView tvPricePerUnitAfterFee;

  @NonNull
  public final RegularTextView tvPricePerUnitBeforeFee;

  @NonNull
  public final RegularTextView tvXValue;

  @NonNull
  public final RegularTextView tvYValueLeft;

  @NonNull
  public final RegularTextView tvYValueRight;

  /**
   * Typed as plain View, so bind assigns it without a cast and accepts any view class at this id;
   * the same holds for viewPricePerUnitBeforeFeeLine.
   */
  @NonNull
  public final View viewPricePerUnitAfterFeeLine;

  @NonNull
  public final View viewPricePerUnitBeforeFeeLine;

  /**
   * Stores the references exactly as given and checks none of them; it relies on bind to have
   * rejected every null first.
   */
  private ViewNetWorthTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumRadioButton brb1y, @NonNull MediumRadioButton brb30D,
      @NonNull MediumRadioButton brb7D, @NonNull MediumRadioButton brb90D,
      @NonNull MediumRadioButton brbAll, @NonNull FrameLayout fragmentEmpty,
      @NonNull Group groupDataViews, @NonNull Guideline guidelineVerticalCenter,
      @NonNull MarkLineChart markLineChart, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioGroup, @NonNull RegularTextView rtvEndTime,
      @NonNull RegularTextView rtvStartTime, @NonNull RegularTextView tvInceptionToDateApySymbol,
      @NonNull RegularTextView tvInceptionToDateApyTitle,
      @NonNull BoldTextView tvInceptionToDateApyValue,
      @NonNull BoldTextView tvNetWorthTrendTitle,
      @NonNull RegularTextView tvPricePerUnitAfterFee,
      @NonNull RegularTextView tvPricePerUnitBeforeFee, @NonNull RegularTextView tvXValue,
      @NonNull RegularTextView tvYValueLeft, @NonNull RegularTextView tvYValueRight,
      @NonNull View viewPricePerUnitAfterFeeLine, @NonNull View viewPricePerUnitBeforeFeeLine) {
    this.rootView = rootView;
    this.brb1y = brb1y;
    this.brb30D = brb30D;
    this.brb7D = brb7D;
    this.brb90D = brb90D;
    this.brbAll = brbAll;
    this.fragmentEmpty = fragmentEmpty;
    this.groupDataViews = groupDataViews;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.markLineChart = markLineChart;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rtvEndTime = rtvEndTime;
    this.rtvStartTime = rtvStartTime;
    this.tvInceptionToDateApySymbol = tvInceptionToDateApySymbol;
    this.tvInceptionToDateApyTitle = tvInceptionToDateApyTitle;
    this.tvInceptionToDateApyValue = tvInceptionToDateApyValue;
    this.tvNetWorthTrendTitle = tvNetWorthTrendTitle;
    this.tvPricePerUnitAfterFee = tvPricePerUnitAfterFee;
    this.tvPricePerUnitBeforeFee = tvPricePerUnitBeforeFee;
    this.tvXValue = tvXValue;
    this.tvYValueLeft = tvYValueLeft;
    this.tvYValueRight = tvYValueRight;
    this.viewPricePerUnitAfterFeeLine = viewPricePerUnitAfterFeeLine;
    this.viewPricePerUnitBeforeFeeLine = viewPricePerUnitBeforeFeeLine;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is what the ViewBinding
   * interface asks for.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach. With no parent, the inflater builds no LayoutParams
   * from the layout_ attributes on the root element, so the caller's container decides them when
   * the view is added.
   */
  @NonNull
  public static ViewNetWorthTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that it can build matching LayoutParams for the root.
   * The attach flag is always false there, and the view is added by hand instead, so
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ViewNetWorthTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_net_worth_trend, parent, false);
    // The view is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById, which searches rootView itself and all of its
   * descendants, so a match may sit at any depth. Each result is cast to its field's type. A view
   * of another class at one of these ids therefore throws ClassCastException instead of reaching
   * the missing-id path. bind does not check which layout rootView was inflated from; it only
   * needs these ids.
   */
  @NonNull
  public static ViewNetWorthTrendBinding bind(@NonNull View rootView) {
    // Holds the id tried most recently, so at a failed lookup it still points at the absent view
    // that the error message reports.
    int id;
    // Any break missingId skips every later lookup and the return, and control lands on the throw
    // below. For example, if brb_1y is found but brb_30_d is not, id holds the brb_30_d id at the
    // break, and brb_7_d is never looked up.
    missingId: {
      id = R.id.brb_1y;
      MediumRadioButton brb1y = (MediumRadioButton) rootView.findViewById(id);
      if (brb1y == null) {
        break missingId;
      }

      id = R.id.brb_30_d;
      MediumRadioButton brb30D = (MediumRadioButton) rootView.findViewById(id);
      if (brb30D == null) {
        break missingId;
      }

      id = R.id.brb_7_d;
      MediumRadioButton brb7D = (MediumRadioButton) rootView.findViewById(id);
      if (brb7D == null) {
        break missingId;
      }

      id = R.id.brb_90_d;
      MediumRadioButton brb90D = (MediumRadioButton) rootView.findViewById(id);
      if (brb90D == null) {
        break missingId;
      }

      id = R.id.brb_all;
      MediumRadioButton brbAll = (MediumRadioButton) rootView.findViewById(id);
      if (brbAll == null) {
        break missingId;
      }

      id = R.id.fragment_empty;
      FrameLayout fragmentEmpty = (FrameLayout) rootView.findViewById(id);
      if (fragmentEmpty == null) {
        break missingId;
      }

      id = R.id.group_data_views;
      Group groupDataViews = (Group) rootView.findViewById(id);
      if (groupDataViews == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_center;
      Guideline guidelineVerticalCenter = (Guideline) rootView.findViewById(id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.mark_line_chart;
      MarkLineChart markLineChart = (MarkLineChart) rootView.findViewById(id);
      if (markLineChart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rtv_end_time;
      RegularTextView rtvEndTime = (RegularTextView) rootView.findViewById(id);
      if (rtvEndTime == null) {
        break missingId;
      }

      id = R.id.rtv_start_time;
      RegularTextView rtvStartTime = (RegularTextView) rootView.findViewById(id);
      if (rtvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_inception_to_date_apy_symbol;
      RegularTextView tvInceptionToDateApySymbol = (RegularTextView) rootView.findViewById(id);
      if (tvInceptionToDateApySymbol == null) {
        break missingId;
      }

      id = R.id.tv_inception_to_date_apy_title;
      RegularTextView tvInceptionToDateApyTitle = (RegularTextView) rootView.findViewById(id);
      if (tvInceptionToDateApyTitle == null) {
        break missingId;
      }

      id = R.id.tv_inception_to_date_apy_value;
      BoldTextView tvInceptionToDateApyValue = (BoldTextView) rootView.findViewById(id);
      if (tvInceptionToDateApyValue == null) {
        break missingId;
      }

      id = R.id.tv_net_worth_trend_title;
      BoldTextView tvNetWorthTrendTitle = (BoldTextView) rootView.findViewById(id);
      if (tvNetWorthTrendTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_per_unit_after_fee;
      RegularTextView tvPricePerUnitAfterFee = (RegularTextView) rootView.findViewById(id);
      if (tvPricePerUnitAfterFee == null) {
        break missingId;
      }

      id = R.id.tv_price_per_unit_before_fee;
      RegularTextView tvPricePerUnitBeforeFee = (RegularTextView) rootView.findViewById(id);
      if (tvPricePerUnitBeforeFee == null) {
        break missingId;
      }

      id = R.id.tv_x_value;
      RegularTextView tvXValue = (RegularTextView) rootView.findViewById(id);
      if (tvXValue == null) {
        break missingId;
      }

      id = R.id.tv_y_value_left;
      RegularTextView tvYValueLeft = (RegularTextView) rootView.findViewById(id);
      if (tvYValueLeft == null) {
        break missingId;
      }

      id = R.id.tv_y_value_right;
      RegularTextView tvYValueRight = (RegularTextView) rootView.findViewById(id);
      if (tvYValueRight == null) {
        break missingId;
      }

      id = R.id.view_price_per_unit_after_fee_line;
      View viewPricePerUnitAfterFeeLine = rootView.findViewById(id);
      if (viewPricePerUnitAfterFeeLine == null) {
        break missingId;
      }

      id = R.id.view_price_per_unit_before_fee_line;
      View viewPricePerUnitBeforeFeeLine = rootView.findViewById(id);
      if (viewPricePerUnitBeforeFeeLine == null) {
        break missingId;
      }

      // The root is cast only after all 24 children have been found, so a root of another class
      // passes every lookup and then fails here with ClassCastException.
      return new ViewNetWorthTrendBinding((ConstraintLayout) rootView, brb1y, brb30D, brb7D, brb90D,
          brbAll, fragmentEmpty, groupDataViews, guidelineVerticalCenter, markLineChart,
          progressBar, radioGroup, rtvEndTime, rtvStartTime, tvInceptionToDateApySymbol,
          tvInceptionToDateApyTitle, tvInceptionToDateApyValue, tvNetWorthTrendTitle,
          tvPricePerUnitAfterFee, tvPricePerUnitBeforeFee, tvXValue, tvYValueLeft, tvYValueRight,
          viewPricePerUnitAfterFeeLine, viewPricePerUnitBeforeFeeLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this point only through a break, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
