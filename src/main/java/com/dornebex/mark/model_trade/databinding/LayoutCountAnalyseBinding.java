/*
 * Holds direct references to the views of the layout_count_analyse layout so callers can reach
 * them without searching the tree again. Callers either use one of the two inflate methods, both
 * of which end in bind, or pass an already inflated tree straight to bind. bind finds twenty-one
 * child views by id in a fixed order. When all are present it passes them, with the root, to the
 * private constructor. The first absent id stops binding with a NullPointerException that names
 * that resource. Every reference is final, so a binding always points at the one tree it was built
 * from.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.chart.MoreBarChart;

public final class LayoutCountAnalyseBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so a root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countShareIV;

  @NonNull
  public final LinearLayout customLL;

  /**
   * The seven date views are separate fields, one per id from date1TV to date7TV, and each is
   * required. A layout that drops any one of them fails in bind.
   */
  @NonNull
  public final RegularTextView date1TV;

  @NonNull
  public final RegularTextView date2TV;

  @NonNull
  public final RegularTextView date3TV;

  @NonNull
  public final RegularTextView date4TV;

  @NonNull
  public final RegularTextView date5TV;

  @NonNull
  public final RegularTextView date6TV;

  @NonNull
  public final RegularTextView date7TV;

  @NonNull
  public final LinearLayout dateLL;

  @NonNull
  public final MediumTextView leaderboardTypeTV;

  /**
   * View of the project's MoreBarChart type. bind only checks that it exists, and the caller
   * supplies its data and setup.
   */
  @NonNull
  public final MoreBarChart moreBarchart;

  @NonNull
  public final LinearLayout moreBottomLL;

  @NonNull
  public final RegularTextView otherTV;

  @NonNull
  public final MediumTextView selecterTV;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final SwitchMaterial showSwitch;

  /**
   * The three symbol views are required individually, like the date views, so all three ids must
   * stay in the layout.
   */
  @NonNull
  public final RegularTextView symbol1TV;

  @NonNull
  public final RegularTextView symbol2TV;

  @NonNull
  public final RegularTextView symbol3TV;

  @NonNull
  public final BoldTextView tradeCountTV;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor only stores the references.
   */
  private LayoutCountAnalyseBinding(@NonNull LinearLayout rootView, @NonNull ImageView countShareIV,
      @NonNull LinearLayout customLL, @NonNull RegularTextView date1TV,
      @NonNull RegularTextView date2TV, @NonNull RegularTextView date3TV,
      @NonNull RegularTextView date4TV, @NonNull RegularTextView date5TV,
      @NonNull RegularTextView date6TV, @NonNull RegularTextView date7TV,
      @NonNull LinearLayout dateLL, @NonNull MediumTextView leaderboardTypeTV,
      @NonNull MoreBarChart moreBarchart, @NonNull LinearLayout moreBottomLL,
      @NonNull RegularTextView otherTV, @NonNull MediumTextView selecterTV,
      @NonNull LinearLayout shareLL, @NonNull SwitchMaterial showSwitch,
      @NonNull RegularTextView symbol1TV, @NonNull RegularTextView symbol2TV,
      @NonNull RegularTextView symbol3TV, @NonNull BoldTextView tradeCountTV) {
    this.rootView = rootView;
    this.countShareIV = countShareIV;
    this.customLL = customLL;
    this.date1TV = date1TV;
    this.date2TV = date2TV;
    this.date3TV = date3TV;
    this.date4TV = date4TV;
    this.date5TV = date5TV;
    this.date6TV = date6TV;
    this.date7TV = date7TV;
    this.dateLL = dateLL;
    this.leaderboardTypeTV = leaderboardTypeTV;
    this.moreBarchart = moreBarchart;
    this.moreBottomLL = moreBottomLL;
    this.otherTV = otherTV;
    this.selecterTV = selecterTV;
    this.shareLL = shareLL;
    this.showSwitch = showSwitch;
    this.symbol1TV = symbol1TV;
    this.symbol2TV = symbol2TV;
    this.symbol3TV = symbol3TV;
    this.tradeCountTV = tradeCountTV;
  }

  /**
   * Returns the LinearLayout given to bind, which is the top of the inflated layout and the view a
   * caller adds to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached. The caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutCountAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static LayoutCountAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build the root's LayoutParams
    // from parent without attaching it. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_count_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, including one inflated elsewhere.
   * findViewById searches rootView itself and its descendants.
   */
  @NonNull
  public static LayoutCountAnalyseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    // Finishing this labelled block returns the binding, while any break skips to the error path
    // with id still holding the failed lookup. Example: if date3TV is absent, id stays at
    // R.id.date3TV and the checks for date4TV onward never run.
    missingId: {
      // The checks run in field order and only the first missing id is reported. Restoring that
      // view can therefore expose the next missing one on the following run.
      id = R.id.countShareIV;
      ImageView countShareIV = rootView.findViewById(id);
      if (countShareIV == null) {
        break missingId;
      }

      id = R.id.customLL;
      LinearLayout customLL = rootView.findViewById(id);
      if (customLL == null) {
        break missingId;
      }

      id = R.id.date1TV;
      RegularTextView date1TV = rootView.findViewById(id);
      if (date1TV == null) {
        break missingId;
      }

      id = R.id.date2TV;
      RegularTextView date2TV = rootView.findViewById(id);
      if (date2TV == null) {
        break missingId;
      }

      id = R.id.date3TV;
      RegularTextView date3TV = rootView.findViewById(id);
      if (date3TV == null) {
        break missingId;
      }

      id = R.id.date4TV;
      RegularTextView date4TV = rootView.findViewById(id);
      if (date4TV == null) {
        break missingId;
      }

      id = R.id.date5TV;
      RegularTextView date5TV = rootView.findViewById(id);
      if (date5TV == null) {
        break missingId;
      }

      id = R.id.date6TV;
      RegularTextView date6TV = rootView.findViewById(id);
      if (date6TV == null) {
        break missingId;
      }

      id = R.id.date7TV;
      RegularTextView date7TV = rootView.findViewById(id);
      if (date7TV == null) {
        break missingId;
      }

      id = R.id.dateLL;
      LinearLayout dateLL = rootView.findViewById(id);
      if (dateLL == null) {
        break missingId;
      }

      id = R.id.leaderboardTypeTV;
      MediumTextView leaderboardTypeTV = rootView.findViewById(id);
      if (leaderboardTypeTV == null) {
        break missingId;
      }

      id = R.id.moreBarchart;
      MoreBarChart moreBarchart = rootView.findViewById(id);
      if (moreBarchart == null) {
        break missingId;
      }

      id = R.id.moreBottomLL;
      LinearLayout moreBottomLL = rootView.findViewById(id);
      if (moreBottomLL == null) {
        break missingId;
      }

      id = R.id.otherTV;
      RegularTextView otherTV = rootView.findViewById(id);
      if (otherTV == null) {
        break missingId;
      }

      id = R.id.selecterTV;
      MediumTextView selecterTV = rootView.findViewById(id);
      if (selecterTV == null) {
        break missingId;
      }

      id = R.id.shareLL;
      LinearLayout shareLL = rootView.findViewById(id);
      if (shareLL == null) {
        break missingId;
      }

      id = R.id.showSwitch;
      SwitchMaterial showSwitch = rootView.findViewById(id);
      if (showSwitch == null) {
        break missingId;
      }

      id = R.id.symbol1TV;
      RegularTextView symbol1TV = rootView.findViewById(id);
      if (symbol1TV == null) {
        break missingId;
      }

      id = R.id.symbol2TV;
      RegularTextView symbol2TV = rootView.findViewById(id);
      if (symbol2TV == null) {
        break missingId;
      }

      id = R.id.symbol3TV;
      RegularTextView symbol3TV = rootView.findViewById(id);
      if (symbol3TV == null) {
        break missingId;
      }

      id = R.id.tradeCountTV;
      BoldTextView tradeCountTV = rootView.findViewById(id);
      if (tradeCountTV == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have succeeded.
      return new LayoutCountAnalyseBinding((LinearLayout) rootView, countShareIV, customLL, date1TV,
          date2TV, date3TV, date4TV, date5TV, date6TV, date7TV, dateLL, leaderboardTypeTV,
          moreBarchart, moreBottomLL, otherTV, selecterTV, shareLL, showSwitch, symbol1TV,
          symbol2TV, symbol3TV, tradeCountTV);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
