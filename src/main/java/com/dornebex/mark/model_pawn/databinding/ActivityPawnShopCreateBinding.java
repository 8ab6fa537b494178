/*
 * Binds the activity_pawn_shop_create layout's LinearLayout root and twenty-three child views to
 * final, typed fields. Both inflate overloads inflate without attaching and pass the resulting
 * root to bind. bind looks up every child ID in declaration order, breaks out of a labelled block
 * at the first null, and otherwise casts the root and calls the private constructor. Callers
 * therefore either get a binding whose fields are all non-null or get a NullPointerException that
 * names the first missing ID.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPawnShopCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries R.id.divider in the layout passes the
   * lookup; every other field requires its ID to resolve to the declared class or a subclass.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MarkEditText etAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBorrowCurrency;

  @NonNull
  public final ImageView ivPledgeCurrency;

  /**
   * Like etAmount, this must be the project's MarkKeyboard class or a subclass in the layout, or
   * the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBorrowCurrency;

  @NonNull
  public final LinearLayout llPledgeCurrency;

  @NonNull
  public final MediumTextView tvAmountTitle;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final RegularTextView tvBalanceTips;

  @NonNull
  public final MediumTextView tvBorrowCurrency;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final MediumTextView tvHowMuch;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final RegularTextView tvOr;

  @NonNull
  public final MediumTextView tvOrders;

  @NonNull
  public final MediumTextView tvPledgeCurrency;

  @NonNull
  public final MediumTextView tvPledgeTitle;

  @NonNull
  public final MediumTextView tvSwitchType;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final MediumTextView tvTitleDesc;

  /**
   * The argument order must match the new call in bind exactly; with nine MediumTextView and three
   * RegularTextView parameters, a swapped pair would still compile but would put views in the
   * wrong fields.
   */
  private ActivityPawnShopCreateBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull MarkEditText etAmount, @NonNull ImageView ivBack,
      @NonNull ImageView ivBorrowCurrency, @NonNull ImageView ivPledgeCurrency,
      @NonNull MarkKeyboard keyboard, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBorrowCurrency, @NonNull LinearLayout llPledgeCurrency,
      @NonNull MediumTextView tvAmountTitle, @NonNull RegularTextView tvBalance,
      @NonNull RegularTextView tvBalanceTips, @NonNull MediumTextView tvBorrowCurrency,
      @NonNull MediumTextView tvDeposit, @NonNull MediumTextView tvHowMuch,
      @NonNull BoldTextView tvNext, @NonNull RegularTextView tvOr, @NonNull MediumTextView tvOrders,
      @NonNull MediumTextView tvPledgeCurrency, @NonNull MediumTextView tvPledgeTitle,
      @NonNull MediumTextView tvSwitchType, @NonNull BoldTextView tvTitle,
      @NonNull MediumTextView tvTitleDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivBorrowCurrency = ivBorrowCurrency;
    this.ivPledgeCurrency = ivPledgeCurrency;
    this.keyboard = keyboard;
    this.llBalance = llBalance;
    this.llBorrowCurrency = llBorrowCurrency;
    this.llPledgeCurrency = llPledgeCurrency;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBalance = tvBalance;
    this.tvBalanceTips = tvBalanceTips;
    this.tvBorrowCurrency = tvBorrowCurrency;
    this.tvDeposit = tvDeposit;
    this.tvHowMuch = tvHowMuch;
    this.tvNext = tvNext;
    this.tvOr = tvOr;
    this.tvOrders = tvOrders;
    this.tvPledgeCurrency = tvPledgeCurrency;
    this.tvPledgeTitle = tvPledgeTitle;
    this.tvSwitchType = tvSwitchType;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed as LinearLayout so callers can use
    // it without casting.
    return rootView;
  }

  @NonNull
  public static ActivityPawnShopCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no layout params; pass a parent to
    // the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnShopCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // requires; the optional addView then attaches that root to the parent.
    View root = inflater.inflate(R.layout.activity_pawn_shop_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPawnShopCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed check breaks past the return to the throw below, so reaching the return means
    // all twenty-three lookups succeeded.
    missingId: {
      id = R.id.divider;
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth in the layout rather than only as direct children.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAmount;
      // findViewById is generic, so this assignment casts implicitly; an etAmount view of another
      // class throws ClassCastException here instead of being reported as missing.
      MarkEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBorrowCurrency;
      ImageView ivBorrowCurrency = rootView.findViewById(id);
      if (ivBorrowCurrency == null) {
        break missingId;
      }

      id = R.id.ivPledgeCurrency;
      ImageView ivPledgeCurrency = rootView.findViewById(id);
      if (ivPledgeCurrency == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llBorrowCurrency;
      LinearLayout llBorrowCurrency = rootView.findViewById(id);
      if (llBorrowCurrency == null) {
        break missingId;
      }

      id = R.id.llPledgeCurrency;
      LinearLayout llPledgeCurrency = rootView.findViewById(id);
      if (llPledgeCurrency == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      MediumTextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTips;
      RegularTextView tvBalanceTips = rootView.findViewById(id);
      if (tvBalanceTips == null) {
        break missingId;
      }

      id = R.id.tvBorrowCurrency;
      MediumTextView tvBorrowCurrency = rootView.findViewById(id);
      if (tvBorrowCurrency == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvHowMuch;
      MediumTextView tvHowMuch = rootView.findViewById(id);
      if (tvHowMuch == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BoldTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOr;
      RegularTextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      MediumTextView tvOrders = rootView.findViewById(id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tvPledgeCurrency;
      MediumTextView tvPledgeCurrency = rootView.findViewById(id);
      if (tvPledgeCurrency == null) {
        break missingId;
      }

      id = R.id.tvPledgeTitle;
      MediumTextView tvPledgeTitle = rootView.findViewById(id);
      if (tvPledgeTitle == null) {
        break missingId;
      }

      id = R.id.tvSwitchType;
      MediumTextView tvSwitchType = rootView.findViewById(id);
      if (tvSwitchType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      MediumTextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup passes, so a root of another
      // class throws ClassCastException here even when all children exist.
      return new ActivityPawnShopCreateBinding((LinearLayout) rootView, divider, etAmount, ivBack,
          ivBorrowCurrency, ivPledgeCurrency, keyboard, llBalance, llBorrowCurrency,
          llPledgeCurrency, tvAmountTitle, tvBalance, tvBalanceTips, tvBorrowCurrency, tvDeposit,
          tvHowMuch, tvNext, tvOr, tvOrders, tvPledgeCurrency, tvPledgeTitle, tvSwitchType, tvTitle,
          tvTitleDesc);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvOr produces
    // "Missing required view with ID: <package>:id/tvOr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
