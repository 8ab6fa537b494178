package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * A view binding for the layout file {@code dialog_gmx_reserve_to_redeem_confirm.xml}.
 * This class provides a convenient way to reference views in the layout file.
 */
public final class DialogGmxReserveToRedeemConfirmBinding implements ViewBinding {
  /**
   * The root view of the layout file {@code dialog_gmx_reserve_to_redeem_confirm.xml}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link View} {@link R.id#btn_cancel} in this layout.
   */
  @NonNull
  public final BoldTextView btnCancel;

  /**
   * The {@link View} {@link R.id#btn_confirm} in this layout.
   */
  @NonNull
  public final BoldTextView btnConfirm;

  /**
   * The {@link View} {@link R.id#line_dotted} in this layout.
   */
  @NonNull
  public final View lineDotted;

  /**
   * The {@link View} {@link R.id#rtv_redemption_value_calculation_date} in this layout.
   */
  @NonNull
  public final RegularTextView rtvRedemptionValueCalculationDate;

  /**
   * The {@link View} {@link R.id#rtv_settlement_date} in this layout.
   */
  @NonNull
  public final RegularTextView rtvSettlementDate;

  /**
   * The {@link View} {@link R.id#rtv_value_redemption_value_calculation_date} in this layout.
   */
  @NonNull
  public final MediumTextView rtvValueRedemptionValueCalculationDate;

  /**
   * The {@link View} {@link R.id#rtv_value_settlement_date} in this layout.
   */
  @NonNull
  public final MediumTextView rtvValueSettlementDate;

  /**
   * The {@link View} {@link R.id#tv_bottom_dialog_title} in this layout.
   */
  @NonNull
  public final MediumTextView tvBottomDialogTitle;

  /**
   * The {@link View} {@link R.id#tv_tips} in this layout.
   */
  @NonNull
  public final RegularTextView tvTips;

  /**
   * Nine required views plus the root; bind is the only caller and passes them only when all were
   * found.
   */
  private DialogGmxReserveToRedeemConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnCancel, @NonNull BoldTextView btnConfirm, @NonNull View lineDotted,
      @NonNull RegularTextView rtvRedemptionValueCalculationDate,
      @NonNull RegularTextView rtvSettlementDate,
      @NonNull MediumTextView rtvValueRedemptionValueCalculationDate,
      @NonNull MediumTextView rtvValueSettlementDate, @NonNull MediumTextView tvBottomDialogTitle,
      @NonNull RegularTextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.lineDotted = lineDotted;
    this.rtvRedemptionValueCalculationDate = rtvRedemptionValueCalculationDate;
    this.rtvSettlementDate = rtvSettlementDate;
    this.rtvValueRedemptionValueCalculationDate = rtvValueRedemptionValueCalculationDate;
    this.rtvValueSettlementDate = rtvValueSettlementDate;
    this.tvBottomDialogTitle = tvBottomDialogTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from a LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate this view binding.
   * @return A new instance of this view binding.
   */
  @NonNull
  public static DialogGmxReserveToRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate this view binding.
   * @param parent The parent ViewGroup into which the view will be inflated.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return A new instance of this view binding.
   */
  @NonNull
  public static DialogGmxReserveToRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, comes back; it is attached below if asked.
    View root = inflater.inflate(R.layout.dialog_gmx_reserve_to_redeem_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to a new instance of this view binding.
   *
   * @param rootView The root view to bind.
   * @return A new instance of this view binding.
   * @throws NullPointerException If a view is missing.
   */
  @NonNull
  public static DialogGmxReserveToRedeemConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Every id is written before its lookup, so a break leaves id pointing at the first view that
    // was not found.
    missingId: {
      id = R.id.btn_cancel;
      BoldTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id satisfies the check.
      id = R.id.line_dotted;
      View lineDotted = rootView.findViewById(id);
      if (lineDotted == null) {
        break missingId;
      }

      id = R.id.rtv_redemption_value_calculation_date;
      RegularTextView rtvRedemptionValueCalculationDate = rootView.findViewById(id);
      if (rtvRedemptionValueCalculationDate == null) {
        break missingId;
      }

      id = R.id.rtv_settlement_date;
      RegularTextView rtvSettlementDate = rootView.findViewById(id);
      if (rtvSettlementDate == null) {
        break missingId;
      }

      id = R.id.rtv_value_redemption_value_calculation_date;
      MediumTextView rtvValueRedemptionValueCalculationDate = rootView.findViewById(id);
      if (rtvValueRedemptionValueCalculationDate == null) {
        break missingId;
      }

      id = R.id.rtv_value_settlement_date;
      MediumTextView rtvValueSettlementDate = rootView.findViewById(id);
      if (rtvValueSettlementDate == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_title;
      MediumTextView tvBottomDialogTitle = rootView.findViewById(id);
      if (tvBottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RegularTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogGmxReserveToRedeemConfirmBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, lineDotted, rtvRedemptionValueCalculationDate, rtvSettlementDate,
          rtvValueRedemptionValueCalculationDate, rtvValueSettlementDate, tvBottomDialogTitle,
          tvTips);
    }
    // Reached only after a failed lookup; the resource name identifies the missing view in the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
