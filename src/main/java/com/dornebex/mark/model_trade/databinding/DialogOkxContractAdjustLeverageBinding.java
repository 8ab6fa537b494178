/*
 * Holds typed references to the views of the dialog_okx_contract_adjust_leverage layout, so
 * callers reach them as fields instead of repeated findViewById lookups. Callers get an instance
 * either through inflate, which builds the layout and then delegates to bind, or through bind on a
 * view tree that is already inflated. bind resolves all fifteen child views before it constructs
 * the object, so a returned instance has every field set. A layout lacking any of them fails in
 * bind with a NullPointerException naming the missing id, and the root must be a LinearLayout
 * because bind casts it.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.TextViewDrawable;

public final class DialogOkxContractAdjustLeverageBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and exposed only through getRoot, which satisfies
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child field is final and assigned once in the constructor, and is non-null because
   * bind refuses to build an instance while any lookup returns null.
   */
  @NonNull
  public final MarkEditText etLeverage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvErrorDesc;

  @NonNull
  public final TextViewDrawable tvLeverageIsolatedTip;

  @NonNull
  public final MediumTextView tvLeverageIsolatedTipValue;

  @NonNull
  public final TextViewDrawable tvLiquidatePrice;

  @NonNull
  public final MediumTextView tvLiquidatePriceValue;

  @NonNull
  public final RegularTextView tvMarginType;

  @NonNull
  public final TextViewDrawable tvMaxPosition;

  @NonNull
  public final MediumTextView tvMaxPositionValue;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogOkxContractAdjustLeverageBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etLeverage, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivSub, @NonNull RecyclerView recyclerView, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvErrorDesc, @NonNull TextViewDrawable tvLeverageIsolatedTip,
      @NonNull MediumTextView tvLeverageIsolatedTipValue,
      @NonNull TextViewDrawable tvLiquidatePrice, @NonNull MediumTextView tvLiquidatePriceValue,
      @NonNull RegularTextView tvMarginType, @NonNull TextViewDrawable tvMaxPosition,
      @NonNull MediumTextView tvMaxPositionValue, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.etLeverage = etLeverage;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivSub = ivSub;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvErrorDesc = tvErrorDesc;
    this.tvLeverageIsolatedTip = tvLeverageIsolatedTip;
    this.tvLeverageIsolatedTipValue = tvLeverageIsolatedTipValue;
    this.tvLiquidatePrice = tvLiquidatePrice;
    this.tvLiquidatePriceValue = tvLiquidatePriceValue;
    this.tvMarginType = tvMarginType;
    this.tvMaxPosition = tvMaxPosition;
    this.tvMaxPositionValue = tvMaxPositionValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkxContractAdjustLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkxContractAdjustLeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach set to false so the inflater can create layout params suited
    // to the parent, while attaching is done by hand below; this makes the result the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_okx_contract_adjust_leverage, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so the missing-view check also applies to freshly
    // inflated layouts.
    return bind(root);
  }

  @NonNull
  public static DialogOkxContractAdjustLeverageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and id is reassigned before each search
      // so that after a break it holds the id that failed.
      id = R.id.etLeverage;
      MarkEditText etLeverage = rootView.findViewById(id);
      if (etLeverage == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      RegularTextView tvErrorDesc = rootView.findViewById(id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvLeverageIsolatedTip;
      TextViewDrawable tvLeverageIsolatedTip = rootView.findViewById(id);
      if (tvLeverageIsolatedTip == null) {
        break missingId;
      }

      id = R.id.tvLeverageIsolatedTipValue;
      MediumTextView tvLeverageIsolatedTipValue = rootView.findViewById(id);
      if (tvLeverageIsolatedTipValue == null) {
        break missingId;
      }

      id = R.id.tvLiquidatePrice;
      TextViewDrawable tvLiquidatePrice = rootView.findViewById(id);
      if (tvLiquidatePrice == null) {
        break missingId;
      }

      id = R.id.tvLiquidatePriceValue;
      MediumTextView tvLiquidatePriceValue = rootView.findViewById(id);
      if (tvLiquidatePriceValue == null) {
        break missingId;
      }

      id = R.id.tvMarginType;
      RegularTextView tvMarginType = rootView.findViewById(id);
      if (tvMarginType == null) {
        break missingId;
      }

      id = R.id.tvMaxPosition;
      TextViewDrawable tvMaxPosition = rootView.findViewById(id);
      if (tvMaxPosition == null) {
        break missingId;
      }

      id = R.id.tvMaxPositionValue;
      MediumTextView tvMaxPositionValue = rootView.findViewById(id);
      if (tvMaxPositionValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new DialogOkxContractAdjustLeverageBinding((LinearLayout) rootView, etLeverage, ivAdd,
          ivClose, ivSub, recyclerView, tvConfirm, tvErrorDesc, tvLeverageIsolatedTip,
          tvLeverageIsolatedTipValue, tvLiquidatePrice, tvLiquidatePriceValue, tvMarginType,
          tvMaxPosition, tvMaxPositionValue, tvTitle);
    }
    // Turns the failing numeric id into its full resource name for the exception message; for
    // example, a missing ivClose yields a name ending in "id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
