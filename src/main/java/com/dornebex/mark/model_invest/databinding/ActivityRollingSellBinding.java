/*
 * Gives typed access to the 33 child views of the activity_rolling_sell layout, whose root is a
 * LinearLayout. Control runs from inflate to bind to the private constructor. bind looks up each
 * child by id in the order the fields are declared, and the first lookup that returns null ends
 * the search with a NullPointerException naming that id. The constructor is reached only after all
 * 33 lookups succeed, so callers can use any field without a null check. The instance keeps
 * nothing beyond these final references, and it registers no listeners and sets no view content.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumRadioButton;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityRollingSellBinding implements ViewBinding {
  /**
   * Not looked up by id. bind casts the view it is given, so getRoot returns exactly that view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as MarkEditText, so the assignment in bind throws ClassCastException if the view with
   * this id is any other class. The same holds for every custom-typed field here.
   */
  @NonNull
  public final MarkEditText etPayAmount;

  @NonNull
  public final ImageView ivActiveTerminalCurrencyPay;

  @NonNull
  public final ImageView ivActiveTerminalCurrencyReceive;

  @NonNull
  public final ImageView ivPayCurrency;

  @NonNull
  public final ImageView ivSettlementNormalCurrency;

  @NonNull
  public final ImageView ivSettlementSystemCurrency;

  /**
   * Held as a separate reference from etPayAmount. Nothing in this class connects the keyboard to
   * the input field, so any link between them is made by the caller.
   */
  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * rbBTC and rbETH are bound apart from rgCurrency. bind only checks that each id exists
   * somewhere under the root, not that the buttons are children of that group.
   */
  @NonNull
  public final MediumRadioButton rbBTC;

  @NonNull
  public final MediumRadioButton rbETH;

  @NonNull
  public final RadioGroup rgCurrency;

  @NonNull
  public final RelativeLayout rlBuyPrice;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MediumTextView tvActiveTerminal;

  @NonNull
  public final RegularTextView tvActiveTerminalDesc;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final RegularTextView tvBalanceTips;

  @NonNull
  public final BoldTextView tvBuyPrice;

  @NonNull
  public final MediumTextView tvBuyPriceTitle;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final MediumTextView tvPayCurrency;

  /**
   * The three numbered settlement views have separate ids and are checked in order 1, 2, 3. If
   * several are absent, only tvSettlement1's id is reported.
   */
  @NonNull
  public final RegularTextView tvSettlement1;

  @NonNull
  public final RegularTextView tvSettlement2;

  @NonNull
  public final RegularTextView tvSettlement3;

  /**
   * The Normal and System settlement options each have their own title, description and currency
   * image fields. Each is bound by a separate id, so nothing here ties the three together as a
   * group.
   */
  @NonNull
  public final MediumTextView tvSettlementNormal;

  @NonNull
  public final RegularTextView tvSettlementNormalDesc;

  @NonNull
  public final MediumTextView tvSettlementSystem;

  @NonNull
  public final RegularTextView tvSettlementSystemDesc;

  /**
   * A BoldTextView rather than a Button, with no click handling set by this class. Any submit
   * action must be attached by the caller.
   */
  @NonNull
  public final BoldTextView tvSubmit;

  @NonNull
  public final BoldTextView tvTime;

  /**
   * Private, and called only from bind after every lookup has passed. The argument order there
   * must match this parameter order, since many neighbouring parameters share a type and a swap
   * would compile but bind the wrong views.
   */
  private ActivityRollingSellBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull MarkEditText etPayAmount, @NonNull ImageView ivActiveTerminalCurrencyPay,
      @NonNull ImageView ivActiveTerminalCurrencyReceive, @NonNull ImageView ivPayCurrency,
      @NonNull ImageView ivSettlementNormalCurrency, @NonNull ImageView ivSettlementSystemCurrency,
      @NonNull MarkKeyboard keyboard, @NonNull LinearLayout llAgreement,
      @NonNull MediumRadioButton rbBTC, @NonNull MediumRadioButton rbETH,
      @NonNull RadioGroup rgCurrency, @NonNull RelativeLayout rlBuyPrice,
      @NonNull RelativeLayout rlTime, @NonNull NestedScrollView scrollView,
      @NonNull MediumTextView tvActiveTerminal, @NonNull RegularTextView tvActiveTerminalDesc,
      @NonNull RegularTextView tvAgreement, @NonNull RegularTextView tvBalance,
      @NonNull RegularTextView tvBalanceTips, @NonNull BoldTextView tvBuyPrice,
      @NonNull MediumTextView tvBuyPriceTitle, @NonNull MediumTextView tvDeposit,
      @NonNull MediumTextView tvPayCurrency, @NonNull RegularTextView tvSettlement1,
      @NonNull RegularTextView tvSettlement2, @NonNull RegularTextView tvSettlement3,
      @NonNull MediumTextView tvSettlementNormal,
      @NonNull RegularTextView tvSettlementNormalDesc,
      @NonNull MediumTextView tvSettlementSystem, @NonNull RegularTextView tvSettlementSystemDesc,
      @NonNull BoldTextView tvSubmit, @NonNull BoldTextView tvTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etPayAmount = etPayAmount;
    this.ivActiveTerminalCurrencyPay = ivActiveTerminalCurrencyPay;
    this.ivActiveTerminalCurrencyReceive = ivActiveTerminalCurrencyReceive;
    this.ivPayCurrency = ivPayCurrency;
    this.ivSettlementNormalCurrency = ivSettlementNormalCurrency;
    this.ivSettlementSystemCurrency = ivSettlementSystemCurrency;
    this.keyboard = keyboard;
    this.llAgreement = llAgreement;
    this.rbBTC = rbBTC;
    this.rbETH = rbETH;
    this.rgCurrency = rgCurrency;
    this.rlBuyPrice = rlBuyPrice;
    this.rlTime = rlTime;
    this.scrollView = scrollView;
    this.tvActiveTerminal = tvActiveTerminal;
    this.tvActiveTerminalDesc = tvActiveTerminalDesc;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvBalanceTips = tvBalanceTips;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyPriceTitle = tvBuyPriceTitle;
    this.tvDeposit = tvDeposit;
    this.tvPayCurrency = tvPayCurrency;
    this.tvSettlement1 = tvSettlement1;
    this.tvSettlement2 = tvSettlement2;
    this.tvSettlement3 = tvSettlement3;
    this.tvSettlementNormal = tvSettlementNormal;
    this.tvSettlementNormalDesc = tvSettlementNormalDesc;
    this.tvSettlementSystem = tvSettlementSystem;
    this.tvSettlementSystemDesc = tvSettlementSystemDesc;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, already typed as LinearLayout by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityRollingSellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own width and height attributes on the root get no layout
    // params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollingSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root, so a later addView
    // keeps the sizes declared in the layout file.
    View root = inflater.inflate(R.layout.activity_rolling_sell, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, which is why a true attachToParent
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollingSellBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still set to that view. For example, if
    // checkbox and etPayAmount are found but ivActiveTerminalCurrencyPay is not, id equals
    // R.id.ivActiveTerminalCurrencyPay when control leaves the block, and no later lookups are
    // attempted.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etPayAmount;
      MarkEditText etPayAmount = rootView.findViewById(id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.ivActiveTerminalCurrencyPay;
      ImageView ivActiveTerminalCurrencyPay = rootView.findViewById(id);
      if (ivActiveTerminalCurrencyPay == null) {
        break missingId;
      }

      id = R.id.ivActiveTerminalCurrencyReceive;
      ImageView ivActiveTerminalCurrencyReceive = rootView.findViewById(id);
      if (ivActiveTerminalCurrencyReceive == null) {
        break missingId;
      }

      id = R.id.ivPayCurrency;
      ImageView ivPayCurrency = rootView.findViewById(id);
      if (ivPayCurrency == null) {
        break missingId;
      }

      id = R.id.ivSettlementNormalCurrency;
      ImageView ivSettlementNormalCurrency = rootView.findViewById(id);
      if (ivSettlementNormalCurrency == null) {
        break missingId;
      }

      id = R.id.ivSettlementSystemCurrency;
      ImageView ivSettlementSystemCurrency = rootView.findViewById(id);
      if (ivSettlementSystemCurrency == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      // rbBTC is checked before rbETH, and both before rgCurrency, so the group's id is reported
      // only when both buttons were found.
      id = R.id.rbBTC;
      MediumRadioButton rbBTC = rootView.findViewById(id);
      if (rbBTC == null) {
        break missingId;
      }

      id = R.id.rbETH;
      MediumRadioButton rbETH = rootView.findViewById(id);
      if (rbETH == null) {
        break missingId;
      }

      id = R.id.rgCurrency;
      RadioGroup rgCurrency = rootView.findViewById(id);
      if (rgCurrency == null) {
        break missingId;
      }

      id = R.id.rlBuyPrice;
      RelativeLayout rlBuyPrice = rootView.findViewById(id);
      if (rlBuyPrice == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the scroll view may sit at any
      // depth under the root.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvActiveTerminal;
      MediumTextView tvActiveTerminal = rootView.findViewById(id);
      if (tvActiveTerminal == null) {
        break missingId;
      }

      id = R.id.tvActiveTerminalDesc;
      RegularTextView tvActiveTerminalDesc = rootView.findViewById(id);
      if (tvActiveTerminalDesc == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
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

      id = R.id.tvBuyPrice;
      BoldTextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyPriceTitle;
      MediumTextView tvBuyPriceTitle = rootView.findViewById(id);
      if (tvBuyPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvPayCurrency;
      MediumTextView tvPayCurrency = rootView.findViewById(id);
      if (tvPayCurrency == null) {
        break missingId;
      }

      id = R.id.tvSettlement1;
      RegularTextView tvSettlement1 = rootView.findViewById(id);
      if (tvSettlement1 == null) {
        break missingId;
      }

      id = R.id.tvSettlement2;
      RegularTextView tvSettlement2 = rootView.findViewById(id);
      if (tvSettlement2 == null) {
        break missingId;
      }

      id = R.id.tvSettlement3;
      RegularTextView tvSettlement3 = rootView.findViewById(id);
      if (tvSettlement3 == null) {
        break missingId;
      }

      id = R.id.tvSettlementNormal;
      MediumTextView tvSettlementNormal = rootView.findViewById(id);
      if (tvSettlementNormal == null) {
        break missingId;
      }

      id = R.id.tvSettlementNormalDesc;
      RegularTextView tvSettlementNormalDesc = rootView.findViewById(id);
      if (tvSettlementNormalDesc == null) {
        break missingId;
      }

      id = R.id.tvSettlementSystem;
      MediumTextView tvSettlementSystem = rootView.findViewById(id);
      if (tvSettlementSystem == null) {
        break missingId;
      }

      id = R.id.tvSettlementSystemDesc;
      RegularTextView tvSettlementSystemDesc = rootView.findViewById(id);
      if (tvSettlementSystemDesc == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      BoldTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Last of the 33 checks. Passing it is the only route to the constructor below.
      id = R.id.tvTime;
      BoldTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found. A root of the wrong type with
      // all children present therefore fails with ClassCastException rather than the missing-view
      // message.
      return new ActivityRollingSellBinding((LinearLayout) rootView, checkbox, etPayAmount,
          ivActiveTerminalCurrencyPay, ivActiveTerminalCurrencyReceive, ivPayCurrency,
          ivSettlementNormalCurrency, ivSettlementSystemCurrency, keyboard, llAgreement, rbBTC, rbETH,
          rgCurrency, rlBuyPrice, rlTime, scrollView, tvActiveTerminal, tvActiveTerminalDesc,
          tvAgreement, tvBalance, tvBalanceTips, tvBuyPrice, tvBuyPriceTitle, tvDeposit,
          tvPayCurrency, tvSettlement1, tvSettlement2, tvSettlement3, tvSettlementNormal,
          tvSettlementNormalDesc, tvSettlementSystem, tvSettlementSystemDesc, tvSubmit, tvTime);
    }
    // getResourceName turns the stored id into a full resource name. For an id the resources
    // cannot resolve, it throws Resources.NotFoundException instead, so the NullPointerException
    // below is raised only for ids those resources know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
