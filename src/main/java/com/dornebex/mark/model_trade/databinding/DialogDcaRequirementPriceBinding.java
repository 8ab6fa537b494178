/*
 * Binds the dialog_dca_requirement_price layout, a LinearLayout root holding a MarkEditText, a
 * close icon, a MarkKeyboard and two text views. inflate creates the tree and delegates to bind.
 * bind locates the five children by id in order and returns a holder only if all are found;
 * otherwise it throws naming the first gap. The edit field and the keyboard are exposed side by
 * side as fields, and any link between them is left to the caller.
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

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogDcaRequirementPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final MediumTextView tvDollar;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * bind is the only caller, so every field is assigned exactly once with a view already checked
   * for null.
   */
  private DialogDcaRequirementPriceBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etPrice, @NonNull ImageView ivClose, @NonNull MarkKeyboard keyboard,
      @NonNull MediumTextView tvDollar, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.tvDollar = tvDollar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDcaRequirementPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDcaRequirementPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams without attaching. When attachToParent is true, the root
    // is added below, so a null parent there throws at addView.
    View root = inflater.inflate(R.layout.dialog_dca_requirement_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDcaRequirementPriceBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // The order is etPrice, ivClose, keyboard, tvDollar, tvTitle. A layout missing both keyboard
    // and tvTitle reports keyboard, because the search stops at the first miss.
    missingId: {
      id = R.id.etPrice;
      MarkEditText etPrice = rootView.findViewById(id);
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

      id = R.id.tvDollar;
      MediumTextView tvDollar = rootView.findViewById(id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children exist, so a wrong root type
      // surfaces here and not as a missing id.
      return new DialogDcaRequirementPriceBinding((LinearLayout) rootView, etPrice, ivClose,
          keyboard, tvDollar, tvTitle);
    }
    // The resource name, for example one ending in id/etPrice, makes the exception point at the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
