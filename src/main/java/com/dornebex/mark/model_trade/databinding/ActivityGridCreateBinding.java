/*
 * Holds typed references to the views of the activity_grid_create layout, so callers reach them as
 * fields instead of repeating lookups. Either inflate method turns the layout resource into a view
 * tree and passes its root to bind. A caller can also pass an already inflated root to bind
 * directly. bind looks up each required view by resource ID in a fixed order. It then either
 * builds an instance through the private constructor or throws, naming the first ID it could not
 * find.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.sliderSwitch.SliderSwitchIndicator;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the bound tree through
 * getRoot.
 */
public final class ActivityGridCreateBinding implements ViewBinding {
  /**
   * Root of the bound tree. Unlike the child views, which are public fields, it is kept private
   * and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under its ID by bind. bind refuses to build an
   * instance if any of them is absent, so none of these fields is null once an instance exists.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final MarkEditText editGridNum;

  @NonNull
  public final MarkEditText editInvestAmount;

  @NonNull
  public final MarkEditText editLowerLimit;

  @NonNull
  public final MarkEditText editUpperLimit;

  /**
   * Looked up under the snake_case ID iv_common_header_back rather than an ID spelled like the
   * field. A change to that ID in the layout must be matched in bind's lookup.
   */
  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivGridModeDesc;

  @NonNull
  public final ImageView ivGridNumDesc;

  @NonNull
  public final ImageView ivInvestCurrency;

  @NonNull
  public final ImageView ivPair;

  @NonNull
  public final ImageView ivPriceRangeDesc;

  /**
   * Typed as MarkKeyboard. If the view under R.id.keyboard is some other class, bind fails with a
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutChooseDirection;

  @NonNull
  public final LinearLayout layoutGridNumDesc;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutInvestAmount;

  @NonNull
  public final ConstraintLayout layoutPair;

  @NonNull
  public final ConstraintLayout layoutPriceRange;

  @NonNull
  public final ConstraintLayout layoutTrigger;

  @NonNull
  public final RelativeLayout rlKnowGrid;

  @NonNull
  public final SliderSwitchIndicator sliderGridMode;

  @NonNull
  public final SwitchMaterial switchTrigger;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final RegularTextView tvBalanceKey;

  /**
   * Looked up under the snake_case ID tv_board.
   */
  @NonNull
  public final MediumTextView tvBoard;

  @NonNull
  public final MediumTextView tvChooseDirection;

  /**
   * Looked up under the snake_case ID tv_common_header_title.
   */
  @NonNull
  public final BoldTextView tvCommonHeaderTitle;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final BoldTextView tvFluctuateBearish;

  @NonNull
  public final BoldTextView tvFluctuateBullish;

  @NonNull
  public final MediumTextView tvGridMode;

  @NonNull
  public final MediumTextView tvGridNum;

  @NonNull
  public final RegularTextView tvGridNumError;

  @NonNull
  public final RegularTextView tvGridProfitRate;

  @NonNull
  public final RegularTextView tvGridProfitRateKey;

  /**
   * tvIndex is found under R.id.tvIndex, while tvIndexKey below uses the separate ID tv_index_key.
   * The two lookups do not depend on each other.
   */
  @NonNull
  public final MediumTextView tvIndex;

  @NonNull
  public final RegularTextView tvIndexKey;

  @NonNull
  public final RegularTextView tvInvestAmountError;

  @NonNull
  public final MediumTextView tvInvestCurrency;

  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final MediumTextView tvPriceRange;

  @NonNull
  public final RegularTextView tvPriceRangeNotice;

  @NonNull
  public final MediumTextView tvPriceRangeTo;

  @NonNull
  public final RegularTextView tvReferenceApy;

  @NonNull
  public final RegularTextView tvReferenceApyKey;

  @NonNull
  public final MediumTextView tvSetTriggerKey;

  /**
   * Declared as plain View, so any view class placed under R.id.viewInvestDivider satisfies bind.
   */
  @NonNull
  public final View viewInvestDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivityGridCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull MarkEditText editGridNum,
      @NonNull MarkEditText editInvestAmount, @NonNull MarkEditText editLowerLimit,
      @NonNull MarkEditText editUpperLimit, @NonNull ImageView ivCommonHeaderBack,
      @NonNull ImageView ivGridModeDesc, @NonNull ImageView ivGridNumDesc,
      @NonNull ImageView ivInvestCurrency, @NonNull ImageView ivPair,
      @NonNull ImageView ivPriceRangeDesc, @NonNull MarkKeyboard keyboard,
      @NonNull LinearLayout layoutAgreement, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutChooseDirection, @NonNull LinearLayout layoutGridNumDesc,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutInvestAmount,
      @NonNull ConstraintLayout layoutPair, @NonNull ConstraintLayout layoutPriceRange,
      @NonNull ConstraintLayout layoutTrigger, @NonNull RelativeLayout rlKnowGrid,
      @NonNull SliderSwitchIndicator sliderGridMode, @NonNull SwitchMaterial switchTrigger,
      @NonNull RegularTextView tvAgreement, @NonNull RegularTextView tvBalance,
      @NonNull RegularTextView tvBalanceKey, @NonNull MediumTextView tvBoard,
      @NonNull MediumTextView tvChooseDirection, @NonNull BoldTextView tvCommonHeaderTitle,
      @NonNull BoldTextView tvContinue, @NonNull MediumTextView tvDeposit,
      @NonNull BoldTextView tvFluctuateBearish, @NonNull BoldTextView tvFluctuateBullish,
      @NonNull MediumTextView tvGridMode, @NonNull MediumTextView tvGridNum,
      @NonNull RegularTextView tvGridNumError, @NonNull RegularTextView tvGridProfitRate,
      @NonNull RegularTextView tvGridProfitRateKey, @NonNull MediumTextView tvIndex,
      @NonNull RegularTextView tvIndexKey, @NonNull RegularTextView tvInvestAmountError,
      @NonNull MediumTextView tvInvestCurrency, @NonNull MediumTextView tvPair,
      @NonNull MediumTextView tvPriceRange, @NonNull RegularTextView tvPriceRangeNotice,
      @NonNull MediumTextView tvPriceRangeTo, @NonNull RegularTextView tvReferenceApy,
      @NonNull RegularTextView tvReferenceApyKey, @NonNull MediumTextView tvSetTriggerKey,
      @NonNull View viewInvestDivider) {
    // Many parameters share a type, such as the MarkEditText and RegularTextView ones. A swapped
    // argument in bind's call would still compile but would wire the wrong view into a field, so
    // the parameter order here and the argument order there must stay in step.
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.editGridNum = editGridNum;
    this.editInvestAmount = editInvestAmount;
    this.editLowerLimit = editLowerLimit;
    this.editUpperLimit = editUpperLimit;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivGridModeDesc = ivGridModeDesc;
    this.ivGridNumDesc = ivGridNumDesc;
    this.ivInvestCurrency = ivInvestCurrency;
    this.ivPair = ivPair;
    this.ivPriceRangeDesc = ivPriceRangeDesc;
    this.keyboard = keyboard;
    this.layoutAgreement = layoutAgreement;
    this.layoutBalance = layoutBalance;
    this.layoutChooseDirection = layoutChooseDirection;
    this.layoutGridNumDesc = layoutGridNumDesc;
    this.layoutHeader = layoutHeader;
    this.layoutInvestAmount = layoutInvestAmount;
    this.layoutPair = layoutPair;
    this.layoutPriceRange = layoutPriceRange;
    this.layoutTrigger = layoutTrigger;
    this.rlKnowGrid = rlKnowGrid;
    this.sliderGridMode = sliderGridMode;
    this.switchTrigger = switchTrigger;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvBalanceKey = tvBalanceKey;
    this.tvBoard = tvBoard;
    this.tvChooseDirection = tvChooseDirection;
    this.tvCommonHeaderTitle = tvCommonHeaderTitle;
    this.tvContinue = tvContinue;
    this.tvDeposit = tvDeposit;
    this.tvFluctuateBearish = tvFluctuateBearish;
    this.tvFluctuateBullish = tvFluctuateBullish;
    this.tvGridMode = tvGridMode;
    this.tvGridNum = tvGridNum;
    this.tvGridNumError = tvGridNumError;
    this.tvGridProfitRate = tvGridProfitRate;
    this.tvGridProfitRateKey = tvGridProfitRateKey;
    this.tvIndex = tvIndex;
    this.tvIndexKey = tvIndexKey;
    this.tvInvestAmountError = tvInvestAmountError;
    this.tvInvestCurrency = tvInvestCurrency;
    this.tvPair = tvPair;
    this.tvPriceRange = tvPriceRange;
    this.tvPriceRangeNotice = tvPriceRangeNotice;
    this.tvPriceRangeTo = tvPriceRangeTo;
    this.tvReferenceApy = tvReferenceApy;
    this.tvReferenceApyKey = tvReferenceApyKey;
    this.tvSetTriggerKey = tvSetTriggerKey;
    this.viewInvestDivider = viewInvestDivider;
  }

  /**
   * Returns the same view that was passed to bind. For inflate, that is the freshly inflated
   * layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attaching. With no parent,
   * LayoutInflater ignores the layout_* attributes on the XML root, and the caller has to place
   * the view itself.
   */
  @NonNull
  public static ActivityGridCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. Passing true for
   * attachToParent requires a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityGridCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it create LayoutParams
    // suited to that parent. Attaching one step later keeps root as the inflated view, whereas
    // inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_grid_create, parent, false);
    if (attachToParent) {
      // addView with one argument appends root after any children parent already has.
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the exception is thrown while
    // the inflated tree is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every required ID. The view itself must also be a
   * ConstraintLayout, or the final cast throws after all lookups have passed.
   */
  @NonNull
  public static ActivityGridCreateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a failed lookup, it still holds the ID
    // that was not found for the code after the block to report.
    int id;
    // A labeled block used only as a jump target. Each failed lookup breaks out of it and skips
    // the return, so control reaching the code after the block always means a view was not found.
    missingId: {
      id = R.id.cbAgreement;
      // findViewById checks rootView itself and then its descendants, returning null if none has
      // this ID. The result is cast to the local's declared type, so a view of the wrong class
      // throws ClassCastException here instead of taking the break.
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        // The scan stops at the first miss. If both cbAgreement and viewInvestDivider were absent,
        // only the cbAgreement ID would be reported, and the later IDs would not be searched at
        // all.
        break missingId;
      }

      id = R.id.editGridNum;
      MarkEditText editGridNum = rootView.findViewById(id);
      if (editGridNum == null) {
        break missingId;
      }

      id = R.id.editInvestAmount;
      MarkEditText editInvestAmount = rootView.findViewById(id);
      if (editInvestAmount == null) {
        break missingId;
      }

      id = R.id.editLowerLimit;
      MarkEditText editLowerLimit = rootView.findViewById(id);
      if (editLowerLimit == null) {
        break missingId;
      }

      id = R.id.editUpperLimit;
      MarkEditText editUpperLimit = rootView.findViewById(id);
      if (editUpperLimit == null) {
        break missingId;
      }

      // One of the snake_case IDs; the field it fills is still named ivCommonHeaderBack.
      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.ivGridModeDesc;
      ImageView ivGridModeDesc = rootView.findViewById(id);
      if (ivGridModeDesc == null) {
        break missingId;
      }

      id = R.id.ivGridNumDesc;
      ImageView ivGridNumDesc = rootView.findViewById(id);
      if (ivGridNumDesc == null) {
        break missingId;
      }

      id = R.id.ivInvestCurrency;
      ImageView ivInvestCurrency = rootView.findViewById(id);
      if (ivInvestCurrency == null) {
        break missingId;
      }

      id = R.id.ivPair;
      ImageView ivPair = rootView.findViewById(id);
      if (ivPair == null) {
        break missingId;
      }

      id = R.id.ivPriceRangeDesc;
      ImageView ivPriceRangeDesc = rootView.findViewById(id);
      if (ivPriceRangeDesc == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = rootView.findViewById(id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutChooseDirection;
      LinearLayout layoutChooseDirection = rootView.findViewById(id);
      if (layoutChooseDirection == null) {
        break missingId;
      }

      id = R.id.layoutGridNumDesc;
      LinearLayout layoutGridNumDesc = rootView.findViewById(id);
      if (layoutGridNumDesc == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutInvestAmount;
      ConstraintLayout layoutInvestAmount = rootView.findViewById(id);
      if (layoutInvestAmount == null) {
        break missingId;
      }

      id = R.id.layoutPair;
      ConstraintLayout layoutPair = rootView.findViewById(id);
      if (layoutPair == null) {
        break missingId;
      }

      id = R.id.layoutPriceRange;
      ConstraintLayout layoutPriceRange = rootView.findViewById(id);
      if (layoutPriceRange == null) {
        break missingId;
      }

      id = R.id.layoutTrigger;
      ConstraintLayout layoutTrigger = rootView.findViewById(id);
      if (layoutTrigger == null) {
        break missingId;
      }

      id = R.id.rlKnowGrid;
      RelativeLayout rlKnowGrid = rootView.findViewById(id);
      if (rlKnowGrid == null) {
        break missingId;
      }

      id = R.id.sliderGridMode;
      SliderSwitchIndicator sliderGridMode = rootView.findViewById(id);
      if (sliderGridMode == null) {
        break missingId;
      }

      id = R.id.switchTrigger;
      SwitchMaterial switchTrigger = rootView.findViewById(id);
      if (switchTrigger == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceKey;
      RegularTextView tvBalanceKey = rootView.findViewById(id);
      if (tvBalanceKey == null) {
        break missingId;
      }

      // A snake_case ID feeding the camelCase local tvBoard, like tv_common_header_title and
      // tv_index_key further down.
      id = R.id.tv_board;
      MediumTextView tvBoard = rootView.findViewById(id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvChooseDirection;
      MediumTextView tvChooseDirection = rootView.findViewById(id);
      if (tvChooseDirection == null) {
        break missingId;
      }

      id = R.id.tv_common_header_title;
      BoldTextView tvCommonHeaderTitle = rootView.findViewById(id);
      if (tvCommonHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      BoldTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvFluctuateBearish;
      BoldTextView tvFluctuateBearish = rootView.findViewById(id);
      if (tvFluctuateBearish == null) {
        break missingId;
      }

      id = R.id.tvFluctuateBullish;
      BoldTextView tvFluctuateBullish = rootView.findViewById(id);
      if (tvFluctuateBullish == null) {
        break missingId;
      }

      id = R.id.tvGridMode;
      MediumTextView tvGridMode = rootView.findViewById(id);
      if (tvGridMode == null) {
        break missingId;
      }

      id = R.id.tvGridNum;
      MediumTextView tvGridNum = rootView.findViewById(id);
      if (tvGridNum == null) {
        break missingId;
      }

      id = R.id.tvGridNumError;
      RegularTextView tvGridNumError = rootView.findViewById(id);
      if (tvGridNumError == null) {
        break missingId;
      }

      id = R.id.tvGridProfitRate;
      RegularTextView tvGridProfitRate = rootView.findViewById(id);
      if (tvGridProfitRate == null) {
        break missingId;
      }

      id = R.id.tvGridProfitRateKey;
      RegularTextView tvGridProfitRateKey = rootView.findViewById(id);
      if (tvGridProfitRateKey == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      MediumTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // A different ID from R.id.tvIndex looked up above, so a layout must define both names for
      // bind to succeed.
      id = R.id.tv_index_key;
      RegularTextView tvIndexKey = rootView.findViewById(id);
      if (tvIndexKey == null) {
        break missingId;
      }

      id = R.id.tvInvestAmountError;
      RegularTextView tvInvestAmountError = rootView.findViewById(id);
      if (tvInvestAmountError == null) {
        break missingId;
      }

      id = R.id.tvInvestCurrency;
      MediumTextView tvInvestCurrency = rootView.findViewById(id);
      if (tvInvestCurrency == null) {
        break missingId;
      }

      id = R.id.tvPair;
      MediumTextView tvPair = rootView.findViewById(id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      MediumTextView tvPriceRange = rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tvPriceRangeNotice;
      RegularTextView tvPriceRangeNotice = rootView.findViewById(id);
      if (tvPriceRangeNotice == null) {
        break missingId;
      }

      id = R.id.tvPriceRangeTo;
      MediumTextView tvPriceRangeTo = rootView.findViewById(id);
      if (tvPriceRangeTo == null) {
        break missingId;
      }

      id = R.id.tvReferenceApy;
      RegularTextView tvReferenceApy = rootView.findViewById(id);
      if (tvReferenceApy == null) {
        break missingId;
      }

      id = R.id.tvReferenceApyKey;
      RegularTextView tvReferenceApyKey = rootView.findViewById(id);
      if (tvReferenceApyKey == null) {
        break missingId;
      }

      id = R.id.tvSetTriggerKey;
      MediumTextView tvSetTriggerKey = rootView.findViewById(id);
      if (tvSetTriggerKey == null) {
        break missingId;
      }

      // The last lookup. Because the local is a plain View, this one can fail only by the ID being
      // absent, never by a wrong class.
      id = R.id.viewInvestDivider;
      View viewInvestDivider = rootView.findViewById(id);
      if (viewInvestDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the tree's top view is a
      // ConstraintLayout; any other class throws ClassCastException here, after all the searching
      // has been done.
      return new ActivityGridCreateBinding((ConstraintLayout) rootView, cbAgreement, editGridNum,
          editInvestAmount, editLowerLimit, editUpperLimit, ivCommonHeaderBack, ivGridModeDesc,
          ivGridNumDesc, ivInvestCurrency, ivPair, ivPriceRangeDesc, keyboard, layoutAgreement,
          layoutBalance, layoutChooseDirection, layoutGridNumDesc, layoutHeader, layoutInvestAmount,
          layoutPair, layoutPriceRange, layoutTrigger, rlKnowGrid, sliderGridMode, switchTrigger,
          tvAgreement, tvBalance, tvBalanceKey, tvBoard, tvChooseDirection, tvCommonHeaderTitle,
          tvContinue, tvDeposit, tvFluctuateBearish, tvFluctuateBullish, tvGridMode, tvGridNum,
          tvGridNumError, tvGridProfitRate, tvGridProfitRateKey, tvIndex, tvIndexKey,
          tvInvestAmountError, tvInvestCurrency, tvPair, tvPriceRange, tvPriceRangeNotice,
          tvPriceRangeTo, tvReferenceApy, tvReferenceApyKey, tvSetTriggerKey, viewInvestDivider);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into its full
    // package:type/entry name; for example, a missing tv_board gives a name ending in id/tv_board.
    // If the number matches no resource in this view's Resources, getResourceName throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException, rather than returning null, means callers never receive a
    // partly bound instance. The message names only the first missing ID, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
