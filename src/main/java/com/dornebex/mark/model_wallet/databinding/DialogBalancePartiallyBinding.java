/*
 * Binds the dialog_balance_partially layout, keeping typed references to its EyeView, three
 * ItemDesLayout entries, two ImageViews and four text views. inflate inflates the layout and
 * passes the root to bind, which looks the ten views up one by one under the root. The first
 * lookup that returns null ends the search, and bind throws a NullPointerException naming that ID;
 * otherwise it hands every view to the private constructor. Each field is final, so the references
 * never change after bind returns.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.EyeView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogBalancePartiallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EyeView is a custom widget; bind casts whatever view carries eyeView to this type, so the
   * layout must declare it with that class.
   */
  @NonNull
  public final EyeView eyeView;

  /**
   * itemAvailable, itemInOrder and itemSetting share the ItemDesLayout type and differ only in the
   * layout ID each one is bound from.
   */
  @NonNull
  public final ItemDesLayout itemAvailable;

  @NonNull
  public final ItemDesLayout itemInOrder;

  @NonNull
  public final ItemDesLayout itemSetting;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final RegularTextView tvDollarAmount;

  private DialogBalancePartiallyBinding(@NonNull LinearLayout rootView,
      @NonNull EyeView eyeView, @NonNull ItemDesLayout itemAvailable,
      @NonNull ItemDesLayout itemInOrder, @NonNull ItemDesLayout itemSetting,
      @NonNull ImageView ivClose, @NonNull ImageView ivCurrency, @NonNull MediumTextView tvAmount,
      @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvCurrency,
      @NonNull RegularTextView tvDollarAmount) {
    this.rootView = rootView;
    this.eyeView = eyeView;
    this.itemAvailable = itemAvailable;
    this.itemInOrder = itemInOrder;
    this.itemSetting = itemSetting;
    this.ivClose = ivClose;
    this.ivCurrency = ivCurrency;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvCurrency = tvCurrency;
    this.tvDollarAmount = tvDollarAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalancePartiallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalancePartiallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching happens below, and
    // a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_balance_partially, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalancePartiallyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so with both eyeView and itemSetting absent the exception
      // names eyeView, the first one checked.
      id = R.id.eyeView;
      EyeView eyeView = rootView.findViewById(id);
      if (eyeView == null) {
        break missingId;
      }

      id = R.id.itemAvailable;
      ItemDesLayout itemAvailable = rootView.findViewById(id);
      if (itemAvailable == null) {
        break missingId;
      }

      id = R.id.itemInOrder;
      ItemDesLayout itemInOrder = rootView.findViewById(id);
      if (itemInOrder == null) {
        break missingId;
      }

      id = R.id.itemSetting;
      ItemDesLayout itemSetting = rootView.findViewById(id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDollarAmount;
      RegularTextView tvDollarAmount = rootView.findViewById(id);
      if (tvDollarAmount == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogBalancePartiallyBinding((LinearLayout) rootView, eyeView, itemAvailable,
          itemInOrder, itemSetting, ivClose, ivCurrency, tvAmount, tvConfirm, tvCurrency,
          tvDollarAmount);
    }
    // Only reached through a break, with id holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
