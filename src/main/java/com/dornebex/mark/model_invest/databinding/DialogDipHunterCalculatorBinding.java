/*
 * Holds typed references to the views of the dialog_dip_hunter_calculator layout: a LinearLayout
 * result area, a SeekBar and ten text views, all under a LinearLayout root. Callers get an
 * instance from either inflate overload, which both end in bind, or by calling bind on a view they
 * inflated themselves. bind looks each view up by id in a fixed order and constructs the object
 * only when all twelve are found, so every public field is non-null once an instance exists. The
 * first id that cannot be found stops the lookup and is reported in a NullPointerException.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogDipHunterCalculatorBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; kept private and handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCalculateResult;

  @NonNull
  public final SeekBar seekCalculateDipHunter;

  @NonNull
  public final BoldTextView tvCalculateDipHunterBuy;

  @NonNull
  public final MediumTextView tvCalculateDipHunterGet;

  @NonNull
  public final MediumTextView tvCalculateDipHunterLinedPrice;

  @NonNull
  public final RegularTextView tvCalculateDipHunterPurchasePrice;

  /**
   * The five ruler labels are looked up in the order Left, Left2, Middle, Right, Right2, which is
   * also the order in which a missing one would be reported.
   */
  @NonNull
  public final RegularTextView tvCalculateDipHunterRulerLeft;

  @NonNull
  public final RegularTextView tvCalculateDipHunterRulerLeft2;

  @NonNull
  public final RegularTextView tvCalculateDipHunterRulerMiddle;

  @NonNull
  public final RegularTextView tvCalculateDipHunterRulerRight;

  @NonNull
  public final RegularTextView tvCalculateDipHunterRulerRight2;

  @NonNull
  public final BoldTextView tvCalculateResultTitle;

  /**
   * Private, so bind is the only way to build an instance. Six parameters share the
   * RegularTextView type, so bind's argument order must match this list exactly: a swap between
   * two of them would still compile but would cross the fields.
   */
  private DialogDipHunterCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCalculateResult, @NonNull SeekBar seekCalculateDipHunter,
      @NonNull BoldTextView tvCalculateDipHunterBuy, @NonNull MediumTextView tvCalculateDipHunterGet,
      @NonNull MediumTextView tvCalculateDipHunterLinedPrice,
      @NonNull RegularTextView tvCalculateDipHunterPurchasePrice,
      @NonNull RegularTextView tvCalculateDipHunterRulerLeft,
      @NonNull RegularTextView tvCalculateDipHunterRulerLeft2,
      @NonNull RegularTextView tvCalculateDipHunterRulerMiddle,
      @NonNull RegularTextView tvCalculateDipHunterRulerRight,
      @NonNull RegularTextView tvCalculateDipHunterRulerRight2,
      @NonNull BoldTextView tvCalculateResultTitle) {
    this.rootView = rootView;
    this.llCalculateResult = llCalculateResult;
    this.seekCalculateDipHunter = seekCalculateDipHunter;
    this.tvCalculateDipHunterBuy = tvCalculateDipHunterBuy;
    this.tvCalculateDipHunterGet = tvCalculateDipHunterGet;
    this.tvCalculateDipHunterLinedPrice = tvCalculateDipHunterLinedPrice;
    this.tvCalculateDipHunterPurchasePrice = tvCalculateDipHunterPurchasePrice;
    this.tvCalculateDipHunterRulerLeft = tvCalculateDipHunterRulerLeft;
    this.tvCalculateDipHunterRulerLeft2 = tvCalculateDipHunterRulerLeft2;
    this.tvCalculateDipHunterRulerMiddle = tvCalculateDipHunterRulerMiddle;
    this.tvCalculateDipHunterRulerRight = tvCalculateDipHunterRulerRight;
    this.tvCalculateDipHunterRulerRight2 = tvCalculateDipHunterRulerRight2;
    this.tvCalculateResultTitle = tvCalculateResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDipHunterCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's own layout_ attributes are not turned into
    // layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDipHunterCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false while still passing parent, which lets the inflater build
    // layout params that match the parent's type; attaching, if asked for, happens next by hand.
    View root = inflater.inflate(R.layout.dialog_dip_hunter_calculator, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDipHunterCalculatorBinding bind(@NonNull View rootView) {
    // Written before every lookup, so when a break leaves the block it still holds the id that was
    // just not found.
    int id;
    // Any break jumps past the return to the error path below; reaching the return means all
    // twelve lookups succeeded.
    missingId: {
      id = R.id.ll_calculate_result;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      LinearLayout llCalculateResult = rootView.findViewById(id);
      if (llCalculateResult == null) {
        break missingId;
      }

      id = R.id.seek_calculate_dip_hunter;
      SeekBar seekCalculateDipHunter = rootView.findViewById(id);
      if (seekCalculateDipHunter == null) {
        break missingId;
      }

      id = R.id.tv_calculate_dip_hunter_buy;
      BoldTextView tvCalculateDipHunterBuy = rootView.findViewById(id);
      if (tvCalculateDipHunterBuy == null) {
        break missingId;
      }

      id = R.id.tv_calculate_dip_hunter_get;
      MediumTextView tvCalculateDipHunterGet = rootView.findViewById(id);
      if (tvCalculateDipHunterGet == null) {
        break missingId;
      }

      id = R.id.tv_calculate_dip_hunter_lined_price;
      MediumTextView tvCalculateDipHunterLinedPrice = rootView.findViewById(id);
      if (tvCalculateDipHunterLinedPrice == null) {
        break missingId;
      }

      id = R.id.tv_calculate_dip_hunter_purchase_price;
      RegularTextView tvCalculateDipHunterPurchasePrice = rootView.findViewById(id);
      if (tvCalculateDipHunterPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_calculate_dip_hunter_ruler_left;
      RegularTextView tvCalculateDipHunterRulerLeft = rootView.findViewById(id);
      if (tvCalculateDipHunterRulerLeft == null) {
        break missingId;
      }

      id = R.id.tv_calculate_dip_hunter_ruler_left2;
      RegularTextView tvCalculateDipHunterRulerLeft2 = rootView.findViewById(id);
      if (tvCalculateDipHunterRulerLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_calculate_dip_hunter_ruler_middle;
      RegularTextView tvCalculateDipHunterRulerMiddle = rootView.findViewById(id);
      if (tvCalculateDipHunterRulerMiddle == null) {
        break missingId;
      }

      id = R.id.tv_calculate_dip_hunter_ruler_right;
      RegularTextView tvCalculateDipHunterRulerRight = rootView.findViewById(id);
      if (tvCalculateDipHunterRulerRight == null) {
        break missingId;
      }

      id = R.id.tv_calculate_dip_hunter_ruler_right2;
      RegularTextView tvCalculateDipHunterRulerRight2 = rootView.findViewById(id);
      if (tvCalculateDipHunterRulerRight2 == null) {
        break missingId;
      }

      id = R.id.tv_calculate_result_title;
      BoldTextView tvCalculateResultTitle = rootView.findViewById(id);
      if (tvCalculateResultTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a view of another type fails this cast even when
      // every child lookup passed.
      return new DialogDipHunterCalculatorBinding((LinearLayout) rootView, llCalculateResult,
          seekCalculateDipHunter, tvCalculateDipHunterBuy, tvCalculateDipHunterGet,
          tvCalculateDipHunterLinedPrice, tvCalculateDipHunterPurchasePrice,
          tvCalculateDipHunterRulerLeft, tvCalculateDipHunterRulerLeft2,
          tvCalculateDipHunterRulerMiddle, tvCalculateDipHunterRulerRight,
          tvCalculateDipHunterRulerRight2, tvCalculateResultTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, if both the seek bar and the title are absent, only seek_calculate_dip_hunter
    // is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
