/*
 * Binds the views of layout dialog_okx_spot_modify, whose root must be a RelativeLayout, to public
 * fields that are never null. The inflate overloads load the layout unattached, optionally add it
 * to the given parent, and pass the root to bind. bind looks up each required child by id in field
 * order and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.RegularTextView;

/**
 * 委托单 -->  点币币委托单的修改  Okx
 */
public final class DialogOkxSpotModifyBinding implements ViewBinding {
  /**
   * Cast from the view given to bind only after all child lookups succeed, so a root of another
   * type surfaces as ClassCastException, not as a missing view.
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

  @NonNull
  public final RelativeLayout rlTitle;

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

  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Reachable only through bind, which has already checked that every argument is non-null.
   */
  private DialogOkxSpotModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimationMarkEditText etAmount, @NonNull AnimationMarkEditText etPrice,
      @NonNull ImageView ivClose, @NonNull MarkKeyboard keyboard, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView scrollView, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContract, @NonNull RegularTextView tvModifyTips,
      @NonNull BoldTextView tvTitle, @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.rlTitle = rlTitle;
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
    return rootView;
  }

  @NonNull
  public static DialogOkxSpotModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkxSpotModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. Adding
    // happens below and needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_okx_spot_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkxSpotModifyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the failed lookup. For
    // example, if etAmount and etPrice exist but ivClose does not, the error names ivClose, and
    // the lookups from keyboard through viewKeyboardHeight never run.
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
      // Declared as a plain View, so a view of any class with this id passes.
      View viewKeyboardHeight = rootView.findViewById(id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      // Every field is filled here, in the constructor's parameter order, and only after all
      // lookups succeeded.
      return new DialogOkxSpotModifyBinding((RelativeLayout) rootView, etAmount, etPrice, ivClose,
          keyboard, rlTitle, scrollView, tvConfirm, tvContract, tvModifyTips, tvTitle,
          viewKeyboardHeight);
    }
    // Converts the id that failed into its package, type and entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
