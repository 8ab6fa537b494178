/*
 * Gives typed access to the fifteen child views of the dialog_bn_modify_close_dialog layout, whose
 * root is a RelativeLayout. Data flows one way: an inflate overload creates the tree, bind
 * resolves each child by id in a fixed sequence, and the private constructor stores the results in
 * final fields. A single missing id ends binding with a NullPointerException that names it, so a
 * returned binding always has every field set. The instance keeps no state beyond these
 * references, and getRoot hands back the root that bind was given.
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
 * A view binding for the <code>dialog_bn_modify_close_dialog</code> layout.
 */
public final class DialogBnModifyCloseDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it unchanged, so it is the same object the caller
   * passed to bind or that inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimationMarkEditText etAmount;

  @NonNull
  public final AnimationMarkEditText etPrice;

  /**
   * Five fields share the ItemDesLayout type (itemOpenPrice, itemPositionAmount,
   * itemProfitAndLoss, latestPrice, markPrice), so only their ids tell them apart in bind.
   */
  @NonNull
  public final ItemDesLayout itemOpenPrice;

  @NonNull
  public final ItemDesLayout itemPositionAmount;

  @NonNull
  public final ItemDesLayout itemProfitAndLoss;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final ItemDesLayout latestPrice;

  @NonNull
  public final ItemDesLayout markPrice;

  /**
   * A second RelativeLayout nested inside the tree; it is found by id and is distinct from
   * rootView.
   */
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
   * Declared as plain View, so bind accepts whatever widget carries this id without a type cast
   * failing.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Private, so bind is the sole creator and each argument is known to be non-null.
   */
  private DialogBnModifyCloseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimationMarkEditText etAmount, @NonNull AnimationMarkEditText etPrice,
      @NonNull ItemDesLayout itemOpenPrice, @NonNull ItemDesLayout itemPositionAmount,
      @NonNull ItemDesLayout itemProfitAndLoss, @NonNull ImageView ivClose,
      @NonNull MarkKeyboard keyboard, @NonNull ItemDesLayout latestPrice,
      @NonNull ItemDesLayout markPrice, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView scrollView, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContract, @NonNull BoldTextView tvTitle,
      @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etPrice = etPrice;
    this.itemOpenPrice = itemOpenPrice;
    this.itemPositionAmount = itemPositionAmount;
    this.itemProfitAndLoss = itemProfitAndLoss;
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
  public static DialogBnModifyCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnModifyCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's top view; with true,
    // inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_bn_modify_close_dialog, parent, false);
    // When true, parent must be non-null; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnModifyCloseDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each findViewById searches rootView and its descendants; the assignment to a typed local
    // casts the result, so a view of another class under the expected id throws ClassCastException
    // rather than breaking out.
    missingId: {
      // Order matters for error reporting: if etPrice and keyboard are both missing, etPrice is
      // checked first, so its id is the one left in id and named in the message.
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

      id = R.id.itemOpenPrice;
      ItemDesLayout itemOpenPrice = rootView.findViewById(id);
      if (itemOpenPrice == null) {
        break missingId;
      }

      id = R.id.itemPositionAmount;
      ItemDesLayout itemPositionAmount = rootView.findViewById(id);
      if (itemPositionAmount == null) {
        break missingId;
      }

      id = R.id.itemProfitAndLoss;
      ItemDesLayout itemProfitAndLoss = rootView.findViewById(id);
      if (itemProfitAndLoss == null) {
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

      // Reached only when all fifteen lookups return non-null; a root that is not a RelativeLayout
      // fails with ClassCastException at this cast.
      return new DialogBnModifyCloseDialogBinding((RelativeLayout) rootView, etAmount, etPrice,
          itemOpenPrice, itemPositionAmount, itemProfitAndLoss, ivClose, keyboard, latestPrice,
          markPrice, rlTitle, scrollView, tvConfirm, tvContract, tvTitle, viewKeyboardHeight);
    }
    // Runs only after a break, when id holds the first failing lookup; getResourceName yields the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
