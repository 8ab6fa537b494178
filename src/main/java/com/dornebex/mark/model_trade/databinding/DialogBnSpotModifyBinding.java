/*
 * Binds the children of the dialog_bn_spot_modify layout to typed final fields, so callers reach
 * each child without their own lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind finds each required child by ID, stops at the first one that is absent, and
 * otherwise builds the binding through the private constructor. The root must be a RelativeLayout,
 * because bind casts it to that type before getRoot can return it. Every field is set once in the
 * constructor and never reassigned.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.PercentageView;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Holds one reference per required child, all found under a single root, so the fields stay tied
 * to one view tree for the life of the object.
 */
public final class DialogBnSpotModifyBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final AnimationMarkEditText etAmount;

  @NonNull
  public final AnimationMarkEditText etPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final PercentageView percentageView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RegularTextView rtvPercent0;

  @NonNull
  public final RegularTextView rtvPercent100;

  @NonNull
  public final RegularTextView rtvPercent25;

  @NonNull
  public final RegularTextView rtvPercent50;

  @NonNull
  public final RegularTextView rtvPercent75;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContract;

  @NonNull
  public final RegularTextView tvModifyTips;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a built
   * instance is null.
   */
  private DialogBnSpotModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull AnimationMarkEditText etAmount,
      @NonNull AnimationMarkEditText etPrice, @NonNull ImageView ivClose,
      @NonNull MarkKeyboard keyboard, @NonNull PercentageView percentageView,
      @NonNull RelativeLayout rlTitle, @NonNull RegularTextView rtvPercent0,
      @NonNull RegularTextView rtvPercent100, @NonNull RegularTextView rtvPercent25,
      @NonNull RegularTextView rtvPercent50, @NonNull RegularTextView rtvPercent75,
      @NonNull NestedScrollView scrollView, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContract, @NonNull RegularTextView tvModifyTips,
      @NonNull BoldTextView tvTitle, @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.etAmount = etAmount;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.percentageView = percentageView;
    this.rlTitle = rlTitle;
    this.rtvPercent0 = rtvPercent0;
    this.rtvPercent100 = rtvPercent100;
    this.rtvPercent25 = rtvPercent25;
    this.rtvPercent50 = rtvPercent50;
    this.rtvPercent75 = rtvPercent75;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvContract = tvContract;
    this.tvModifyTips = tvModifyTips;
    this.tvTitle = tvTitle;
    this.viewKeyboardHeight = viewKeyboardHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; the binding never swaps it.
    return rootView;
  }

  @NonNull
  public static DialogBnSpotModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build the root's LayoutParams from, so
    // layout attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnSpotModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The root is still measured against parent for its
    // LayoutParams, and the add is done by hand below. A true attachToParent therefore needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bn_spot_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogBnSpotModifyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // A break jumps past the block with id still holding the ID that failed. For example, if
    // etPrice is absent, id is R.id.etPrice and every later lookup is skipped. Reaching the return
    // means all 18 children were found.
    missingId: {
      id = R.id.cl_progress;
      ConstraintLayout clProgress = rootView.findViewById(id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AnimationMarkEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AnimationMarkEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.percentage_view;
      PercentageView percentageView = rootView.findViewById(id);
      if (percentageView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The percent views are looked up in the order 0, 100, 25, 50, 75; this order matters only
      // for which missing ID is reported first.
      id = R.id.rtv_percent_0;
      RegularTextView rtvPercent0 = rootView.findViewById(id);
      if (rtvPercent0 == null) {
        break missingId;
      }

      id = R.id.rtv_percent_100;
      RegularTextView rtvPercent100 = rootView.findViewById(id);
      if (rtvPercent100 == null) {
        break missingId;
      }

      id = R.id.rtv_percent_25;
      RegularTextView rtvPercent25 = rootView.findViewById(id);
      if (rtvPercent25 == null) {
        break missingId;
      }

      id = R.id.rtv_percent_50;
      RegularTextView rtvPercent50 = rootView.findViewById(id);
      if (rtvPercent50 == null) {
        break missingId;
      }

      id = R.id.rtv_percent_75;
      RegularTextView rtvPercent75 = rootView.findViewById(id);
      if (rtvPercent75 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContract;
      RegularTextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvModifyTips;
      RegularTextView tvModifyTips = rootView.findViewById(id);
      if (tvModifyTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewKeyboardHeight;
      View viewKeyboardHeight = rootView.findViewById(id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogBnSpotModifyBinding((RelativeLayout) rootView, clProgress, etAmount, etPrice,
          ivClose, keyboard, percentageView, rlTitle, rtvPercent0, rtvPercent100, rtvPercent25,
          rtvPercent50, rtvPercent75, scrollView, tvConfirm, tvContract, tvModifyTips, tvTitle,
          viewKeyboardHeight);
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in id/etPrice,
    // so the message identifies the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
