/*
 * Binds the views of the dialog_bn_position_set_stop_profit_loss_new layout to typed final fields,
 * so callers can reach each child without looking it up again. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up fourteen children in a fixed order and builds the instance
 * only when every one of them is found. Otherwise it throws, naming the first id that is absent.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.ViewPagerInScroll;

/**
 * Every public field is final and is set once, through the private constructor, from the views
 * bind found under the root.
 */
public final class DialogBnPositionSetStopProfitLossNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the layout root but cannot
   * replace it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemDesLayout itemLastPrice;

  @NonNull
  public final ItemDesLayout itemMarkPrice;

  @NonNull
  public final RegularTextView itemName;

  @NonNull
  public final ItemDesLayout itemOpenPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPositionType;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BoldTextView tvPositionAll;

  @NonNull
  public final BoldTextView tvPositionPartial;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View viewKeyboardHeight;

  @NonNull
  public final ViewPagerInScroll viewpager;

  /**
   * Private, so bind is the only caller, and every instance holds fourteen non-null children that
   * have already passed its checks.
   */
  private DialogBnPositionSetStopProfitLossNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDesLayout itemLastPrice, @NonNull ItemDesLayout itemMarkPrice,
      @NonNull RegularTextView itemName, @NonNull ItemDesLayout itemOpenPrice,
      @NonNull ImageView ivClose, @NonNull ImageView ivPositionType, @NonNull MarkKeyboard keyboard,
      @NonNull ConstraintLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull BoldTextView tvPositionAll, @NonNull BoldTextView tvPositionPartial,
      @NonNull BoldTextView tvTitle, @NonNull View viewKeyboardHeight,
      @NonNull ViewPagerInScroll viewpager) {
    this.rootView = rootView;
    this.itemLastPrice = itemLastPrice;
    this.itemMarkPrice = itemMarkPrice;
    this.itemName = itemName;
    this.itemOpenPrice = itemOpenPrice;
    this.ivClose = ivClose;
    this.ivPositionType = ivPositionType;
    this.keyboard = keyboard;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvPositionAll = tvPositionAll;
    this.tvPositionPartial = tvPositionPartial;
    this.tvTitle = tvTitle;
    this.viewKeyboardHeight = viewKeyboardHeight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, which is the one a caller attaches or shows.
    return rootView;
  }

  @NonNull
  public static DialogBnPositionSetStopProfitLossNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnPositionSetStopProfitLossNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout root rather than the parent;
    // bind needs that root. When attachment is asked for, it is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_bn_position_set_stop_profit_loss_new, parent, false);
    // Passing true for attachToParent requires a non-null parent; with a null parent, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnPositionSetStopProfitLossNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemLastPrice;
      // findViewById searches rootView and all its descendants. Assigning the result to a typed
      // local adds a cast, so a view with this id but of another type throws ClassCastException
      // here instead of returning null.
      ItemDesLayout itemLastPrice = rootView.findViewById(id);
      if (itemLastPrice == null) {
        break missingId;
      }

      id = R.id.itemMarkPrice;
      ItemDesLayout itemMarkPrice = rootView.findViewById(id);
      if (itemMarkPrice == null) {
        break missingId;
      }

      id = R.id.itemName;
      RegularTextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemOpenPrice;
      ItemDesLayout itemOpenPrice = rootView.findViewById(id);
      if (itemOpenPrice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPositionType;
      ImageView ivPositionType = rootView.findViewById(id);
      if (ivPositionType == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvPositionAll;
      BoldTextView tvPositionAll = rootView.findViewById(id);
      if (tvPositionAll == null) {
        break missingId;
      }

      id = R.id.tvPositionPartial;
      BoldTextView tvPositionPartial = rootView.findViewById(id);
      if (tvPositionPartial == null) {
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

      id = R.id.viewpager;
      ViewPagerInScroll viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new DialogBnPositionSetStopProfitLossNewBinding((ConstraintLayout) rootView,
          itemLastPrice, itemMarkPrice, itemName, itemOpenPrice, ivClose, ivPositionType, keyboard,
          rlTitle, scrollView, tvPositionAll, tvPositionPartial, tvTitle, viewKeyboardHeight,
          viewpager);
    }
    // For example, if itemLastPrice and itemMarkPrice are found but itemName is not, id still
    // holds R.id.itemName. getResourceName turns that into the package:type/entry form that the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
