/*
 * Gives typed access to the twelve child views of the dialog_bn_modify_limit_dialog layout, whose
 * root is a RelativeLayout. Its fields are the fifteen held by DialogBnModifyCloseDialogBinding
 * minus itemOpenPrice, itemPositionAmount and itemProfitAndLoss. The flow is the same: an inflate
 * overload builds the tree and bind checks each id in order. bind builds the instance only when
 * every view exists and otherwise throws naming the first absent id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.RegularTextView;

/**
 * A view binding for the <code>dialog_bn_modify_limit_dialog</code> layout.
 */
public final class DialogBnModifyLimitDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimationMarkEditText etAmount;

  @NonNull
  public final AnimationMarkEditText etPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  /**
   * latestPrice and markPrice are the only ItemDesLayout fields here; bind distinguishes them
   * solely by id.
   */
  @NonNull
  public final ItemDesLayout latestPrice;

  @NonNull
  public final ItemDesLayout markPrice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContract;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Typed as plain View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Private constructor; callers obtain instances through bind, which guarantees all twelve
   * references are non-null.
   */
  private DialogBnModifyLimitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimationMarkEditText etAmount, @NonNull AnimationMarkEditText etPrice,
      @NonNull ImageView ivClose, @NonNull MarkKeyboard keyboard, @NonNull ItemDesLayout latestPrice,
      @NonNull ItemDesLayout markPrice, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView scrollView, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContract, @NonNull BoldTextView tvTitle,
      @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.latestPrice = latestPrice;
    this.markPrice = markPrice;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvContract = tvContract;
    this.tvTitle = tvTitle;
    this.viewKeyboardHeight = viewKeyboardHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBnModifyLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnModifyLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, when asked, happens after.
    View root = inflater.inflate(R.layout.dialog_bn_modify_limit_dialog, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnModifyLimitDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The break skips every remaining lookup, so one run reports at most one missing view; if
    // tvConfirm alone were absent, the nine earlier lookups succeed and id equals R.id.tvConfirm
    // when the block is left.
    missingId: {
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

      id = R.id.latestPrice;
      ItemDesLayout latestPrice = rootView.findViewById(id);
      if (latestPrice == null) {
        break missingId;
      }

      id = R.id.markPrice;
      ItemDesLayout markPrice = rootView.findViewById(id);
      if (markPrice == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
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

      // Only reached when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new DialogBnModifyLimitDialogBinding((RelativeLayout) rootView, etAmount, etPrice,
          ivClose, keyboard, latestPrice, markPrice, rlTitle, scrollView, tvConfirm, tvContract,
          tvTitle, viewKeyboardHeight);
    }
    // id is still set to the lookup that failed; getResourceName turns it into a readable
    // package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
