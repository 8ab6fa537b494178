/*
 * Holds typed references to the views of the activity_dualccy_trigger layout, whose root is a
 * LinearLayout, so callers read fields instead of repeating lookups. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds each required view by ID and calls the
 * private constructor only after every lookup succeeds. If a view is absent, bind throws a
 * NullPointerException that names the first missing ID. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.BalanceView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.sliderSwitch.SliderSwitchIndicator;

/**
 * Because it implements ViewBinding, code that knows only that interface can still reach the root
 * through getRoot.
 */
public final class ActivityDualccyTriggerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind returns only after all
   * lookups succeed. This one and lineInputTriggerPrice are plain View, so bind applies no cast to
   * them and accepts any view class.
   */
  @NonNull
  public final View amountLine;

  @NonNull
  public final MarkEditText etPayAmount;

  @NonNull
  public final MarkEditText etTriggerPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconCurrency;

  @NonNull
  public final ImageView ivPayCurrency;

  @NonNull
  public final ImageView ivUArrowDown;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final View lineInputTriggerPrice;

  @NonNull
  public final LinearLayout llPayCurrency;

  @NonNull
  public final RelativeLayout rlBuyPrice;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlInvestAmount;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SliderSwitchIndicator sliderGridMode;

  @NonNull
  public final RegularTextView tvBalanceTips;

  @NonNull
  public final MediumTextView tvBuyPrice;

  @NonNull
  public final MediumTextView tvBuyPriceTitle;

  @NonNull
  public final MediumTextView tvCategory;

  @NonNull
  public final RegularTextView tvCurrentPrice;

  @NonNull
  public final MediumTextView tvDate;

  @NonNull
  public final MediumTextView tvDay;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final MediumTextView tvFaq;

  @NonNull
  public final MediumTextView tvOrder;

  @NonNull
  public final MediumTextView tvPayCurrency;

  @NonNull
  public final BoldTextView tvSubmit;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final RegularTextView tvTriggerPriceTips;

  @NonNull
  public final BalanceView viewBalance;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument in the order
   * bind passes them and does no checks of its own.
   */
  private ActivityDualccyTriggerBinding(@NonNull LinearLayout rootView, @NonNull View amountLine,
      @NonNull MarkEditText etPayAmount, @NonNull MarkEditText etTriggerPrice,
      @NonNull ImageView ivBack, @NonNull ImageView ivIconCurrency,
      @NonNull ImageView ivPayCurrency, @NonNull ImageView ivUArrowDown,
      @NonNull MarkKeyboard keyboard, @NonNull View lineInputTriggerPrice,
      @NonNull LinearLayout llPayCurrency, @NonNull RelativeLayout rlBuyPrice,
      @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlInvestAmount,
      @NonNull RelativeLayout rlTime, @NonNull NestedScrollView scrollView,
      @NonNull SliderSwitchIndicator sliderGridMode, @NonNull RegularTextView tvBalanceTips,
      @NonNull MediumTextView tvBuyPrice, @NonNull MediumTextView tvBuyPriceTitle,
      @NonNull MediumTextView tvCategory, @NonNull RegularTextView tvCurrentPrice,
      @NonNull MediumTextView tvDate, @NonNull MediumTextView tvDay, @NonNull MediumTextView tvDeposit,
      @NonNull MediumTextView tvFaq, @NonNull MediumTextView tvOrder,
      @NonNull MediumTextView tvPayCurrency, @NonNull BoldTextView tvSubmit,
      @NonNull MediumTextView tvTitle, @NonNull RegularTextView tvTriggerPriceTips,
      @NonNull BalanceView viewBalance) {
    this.rootView = rootView;
    this.amountLine = amountLine;
    this.etPayAmount = etPayAmount;
    this.etTriggerPrice = etTriggerPrice;
    this.ivBack = ivBack;
    this.ivIconCurrency = ivIconCurrency;
    this.ivPayCurrency = ivPayCurrency;
    this.ivUArrowDown = ivUArrowDown;
    this.keyboard = keyboard;
    this.lineInputTriggerPrice = lineInputTriggerPrice;
    this.llPayCurrency = llPayCurrency;
    this.rlBuyPrice = rlBuyPrice;
    this.rlCategory = rlCategory;
    this.rlInvestAmount = rlInvestAmount;
    this.rlTime = rlTime;
    this.scrollView = scrollView;
    this.sliderGridMode = sliderGridMode;
    this.tvBalanceTips = tvBalanceTips;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyPriceTitle = tvBuyPriceTitle;
    this.tvCategory = tvCategory;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDeposit = tvDeposit;
    this.tvFaq = tvFaq;
    this.tvOrder = tvOrder;
    this.tvPayCurrency = tvPayCurrency;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTriggerPriceTips = tvTriggerPriceTips;
    this.viewBalance = viewBalance;
  }

  /**
   * Returns the same root that bind received. The LinearLayout return type narrows the View type
   * that ViewBinding declares, so callers get the concrete class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the inflated root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static ActivityDualccyTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityDualccyTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only to build the root's layout params
    // and returns the root itself rather than the parent. Attaching then happens exactly once, by
    // hand, below.
    View root = inflater.inflate(R.layout.activity_dualccy_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional attach, so if bind throws, root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. rootView must be a LinearLayout or the final cast
   * throws ClassCastException. Each found view must also match its cast type, or that cast fails
   * before the missing-ID check can report anything.
   */
  @NonNull
  public static ActivityDualccyTriggerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block knows which lookup failed.
    int id;
    // Each lookup sets id first, then breaks out of this block on a null result, so the first
    // missing view wins. For example, if amount_line is found but etPayAmount is not, id is left
    // at R.id.etPayAmount and every later lookup is skipped.
    missingId: {
      id = R.id.amount_line;
      // findViewById searches rootView and all of its descendants and returns null when no view
      // carries the ID.
      View amountLine = rootView.findViewById(id);
      if (amountLine == null) {
        break missingId;
      }

      id = R.id.etPayAmount;
      MarkEditText etPayAmount = (MarkEditText) rootView.findViewById(id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.et_trigger_price;
      MarkEditText etTriggerPrice = (MarkEditText) rootView.findViewById(id);
      if (etTriggerPrice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIconCurrency;
      ImageView ivIconCurrency = (ImageView) rootView.findViewById(id);
      if (ivIconCurrency == null) {
        break missingId;
      }

      id = R.id.ivPayCurrency;
      ImageView ivPayCurrency = (ImageView) rootView.findViewById(id);
      if (ivPayCurrency == null) {
        break missingId;
      }

      id = R.id.iv_u_arrow_down;
      ImageView ivUArrowDown = (ImageView) rootView.findViewById(id);
      if (ivUArrowDown == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = (MarkKeyboard) rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.line_input_trigger_price;
      View lineInputTriggerPrice = rootView.findViewById(id);
      if (lineInputTriggerPrice == null) {
        break missingId;
      }

      id = R.id.ll_pay_currency;
      LinearLayout llPayCurrency = (LinearLayout) rootView.findViewById(id);
      if (llPayCurrency == null) {
        break missingId;
      }

      id = R.id.rlBuyPrice;
      RelativeLayout rlBuyPrice = (RelativeLayout) rootView.findViewById(id);
      if (rlBuyPrice == null) {
        break missingId;
      }

      id = R.id.rlCategory;
      RelativeLayout rlCategory = (RelativeLayout) rootView.findViewById(id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_invest_amount;
      RelativeLayout rlInvestAmount = (RelativeLayout) rootView.findViewById(id);
      if (rlInvestAmount == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = (RelativeLayout) rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliderGridMode;
      SliderSwitchIndicator sliderGridMode = (SliderSwitchIndicator) rootView.findViewById(id);
      if (sliderGridMode == null) {
        break missingId;
      }

      id = R.id.tvBalanceTips;
      RegularTextView tvBalanceTips = (RegularTextView) rootView.findViewById(id);
      if (tvBalanceTips == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      MediumTextView tvBuyPrice = (MediumTextView) rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyPriceTitle;
      MediumTextView tvBuyPriceTitle = (MediumTextView) rootView.findViewById(id);
      if (tvBuyPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MediumTextView tvCategory = (MediumTextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      RegularTextView tvCurrentPrice = (RegularTextView) rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MediumTextView tvDate = (MediumTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      MediumTextView tvDay = (MediumTextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = (MediumTextView) rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      MediumTextView tvFaq = (MediumTextView) rootView.findViewById(id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_order;
      MediumTextView tvOrder = (MediumTextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPayCurrency;
      MediumTextView tvPayCurrency = (MediumTextView) rootView.findViewById(id);
      if (tvPayCurrency == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      BoldTextView tvSubmit = (BoldTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTriggerPriceTips;
      RegularTextView tvTriggerPriceTips = (RegularTextView) rootView.findViewById(id);
      if (tvTriggerPriceTips == null) {
        break missingId;
      }

      id = R.id.viewBalance;
      BalanceView viewBalance = (BalanceView) rootView.findViewById(id);
      if (viewBalance == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. Many parameters share types such as
      // MediumTextView, so a swapped argument would still compile; the order here must match the
      // constructor's parameter order by hand.
      return new ActivityDualccyTriggerBinding((LinearLayout) rootView, amountLine, etPayAmount,
          etTriggerPrice, ivBack, ivIconCurrency, ivPayCurrency, ivUArrowDown, keyboard,
          lineInputTriggerPrice, llPayCurrency, rlBuyPrice, rlCategory, rlInvestAmount, rlTime,
          scrollView, sliderGridMode, tvBalanceTips, tvBuyPrice, tvBuyPriceTitle, tvCategory,
          tvCurrentPrice, tvDate, tvDay, tvDeposit, tvFaq, tvOrder, tvPayCurrency, tvSubmit,
          tvTitle, tvTriggerPriceTips, viewBalance);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry, such as one
    // ending in id/etPayAmount. The message therefore names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
