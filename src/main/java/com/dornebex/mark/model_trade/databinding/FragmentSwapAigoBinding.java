/*
 * Inflates or wraps the fragment_swap_aigo layout and keeps direct references to its views in
 * typed final fields, so callers look each view up only once. Callers reach `bind` either through
 * one of the two `inflate` methods or directly with a view tree they inflated themselves. `bind`
 * resolves every required id under that root in a fixed order and calls the private constructor
 * only after all lookups succeed. The root must be a RelativeLayout because `bind` casts it. All
 * fields are assigned once, so an instance stays tied to the single view tree it was built from.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Satisfies the ViewBinding contract through `getRoot`; every other view is reached through the
 * public final fields below, which hold whatever `bind` found and are never reassigned.
 */
public final class FragmentSwapAigoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aigoRL;

  @NonNull
  public final RelativeLayout aigoSwitchRl;

  @NonNull
  public final MediumTextView aigoTV;

  @NonNull
  public final RelativeLayout aigoValueRL;

  @NonNull
  public final RegularTextView bnPriceTV;

  @NonNull
  public final RelativeLayout bnRl;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final CheckBox cbSwapConfirm;

  /**
   * Both amount inputs are MarkEditText, so any method specific to that widget is available here
   * without a cast.
   */
  @NonNull
  public final MarkEditText etPayAmount;

  @NonNull
  public final MarkEditText etReceiveAmount;

  @NonNull
  public final RegularTextView historyTV;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivToIcon;

  /**
   * Looked up like every other field, so the layout must contain a view with this id under the
   * root or `bind` fails.
   */
  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final MediumTextView mPriceTV;

  @NonNull
  public final RegularTextView okPriceTV;

  @NonNull
  public final RelativeLayout okRl;

  /**
   * Typed as plain View, so `bind` accepts any view class under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View payClickV;

  @NonNull
  public final RelativeLayout payRL;

  @NonNull
  public final BoldTextView payTitleTV;

  @NonNull
  public final RelativeLayout receiveRL;

  @NonNull
  public final BoldTextView receiveTitleTV;

  @NonNull
  public final LinearLayout rivalPriceLL;

  @NonNull
  public final LinearLayout swapLimitLL;

  @NonNull
  public final RegularTextView swapLimitTV;

  @NonNull
  public final RegularTextView swapLimitValueTV;

  /**
   * Found by id among the root's descendants rather than being the root itself; `getRoot` still
   * returns the outer RelativeLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchMaterial switchAigoSM;

  /**
   * Like `payClickV`, held as a plain View, so its concrete class in the layout can change without
   * breaking `bind`.
   */
  @NonNull
  public final View toClickV;

  @NonNull
  public final MediumTextView tv24Hours;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final MediumTextView tvMax;

  @NonNull
  public final MediumTextView tvPayCurrency;

  @NonNull
  public final MediumTextView tvReceiveAmount;

  @NonNull
  public final RegularTextView tvSwapAgreement;

  @NonNull
  public final RegularTextView tvTimer;

  @NonNull
  public final MediumTextView tvToCurrency;

  @NonNull
  public final RegularTextView tvdoc;

  @NonNull
  public final MediumTextView typeTV;

  private FragmentSwapAigoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aigoRL,
      @NonNull RelativeLayout aigoSwitchRl, @NonNull MediumTextView aigoTV,
      @NonNull RelativeLayout aigoValueRL, @NonNull RegularTextView bnPriceTV,
      @NonNull RelativeLayout bnRl, @NonNull BoldTextView btnConfirm,
      @NonNull CheckBox cbSwapConfirm, @NonNull MarkEditText etPayAmount,
      @NonNull MarkEditText etReceiveAmount, @NonNull RegularTextView historyTV,
      @NonNull ImageView ivExchange, @NonNull ImageView ivLoading, @NonNull ImageView ivPayIcon,
      @NonNull ImageView ivToIcon, @NonNull MarkKeyboard keyboard, @NonNull LinearLayout llLoading,
      @NonNull MediumTextView mPriceTV, @NonNull RegularTextView okPriceTV,
      @NonNull RelativeLayout okRl, @NonNull View payClickV, @NonNull RelativeLayout payRL,
      @NonNull BoldTextView payTitleTV, @NonNull RelativeLayout receiveRL,
      @NonNull BoldTextView receiveTitleTV, @NonNull LinearLayout rivalPriceLL,
      @NonNull LinearLayout swapLimitLL, @NonNull RegularTextView swapLimitTV,
      @NonNull RegularTextView swapLimitValueTV, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwitchMaterial switchAigoSM, @NonNull View toClickV,
      @NonNull MediumTextView tv24Hours, @NonNull RegularTextView tvBalance,
      @NonNull MediumTextView tvMax, @NonNull MediumTextView tvPayCurrency,
      @NonNull MediumTextView tvReceiveAmount, @NonNull RegularTextView tvSwapAgreement,
      @NonNull RegularTextView tvTimer, @NonNull MediumTextView tvToCurrency,
      @NonNull RegularTextView tvdoc, @NonNull MediumTextView typeTV) {
    this.rootView = rootView;
    this.aigoRL = aigoRL;
    this.aigoSwitchRl = aigoSwitchRl;
    this.aigoTV = aigoTV;
    this.aigoValueRL = aigoValueRL;
    this.bnPriceTV = bnPriceTV;
    this.bnRl = bnRl;
    this.btnConfirm = btnConfirm;
    this.cbSwapConfirm = cbSwapConfirm;
    this.etPayAmount = etPayAmount;
    this.etReceiveAmount = etReceiveAmount;
    this.historyTV = historyTV;
    this.ivExchange = ivExchange;
    this.ivLoading = ivLoading;
    this.ivPayIcon = ivPayIcon;
    this.ivToIcon = ivToIcon;
    this.keyboard = keyboard;
    this.llLoading = llLoading;
    this.mPriceTV = mPriceTV;
    this.okPriceTV = okPriceTV;
    this.okRl = okRl;
    this.payClickV = payClickV;
    this.payRL = payRL;
    this.payTitleTV = payTitleTV;
    this.receiveRL = receiveRL;
    this.receiveTitleTV = receiveTitleTV;
    this.rivalPriceLL = rivalPriceLL;
    this.swapLimitLL = swapLimitLL;
    this.swapLimitTV = swapLimitTV;
    this.swapLimitValueTV = swapLimitValueTV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchAigoSM = switchAigoSM;
    this.toClickV = toClickV;
    this.tv24Hours = tv24Hours;
    this.tvBalance = tvBalance;
    this.tvMax = tvMax;
    this.tvPayCurrency = tvPayCurrency;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvSwapAgreement = tvSwapAgreement;
    this.tvTimer = tvTimer;
    this.tvToCurrency = tvToCurrency;
    this.tvdoc = tvdoc;
    this.typeTV = typeTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapAigoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, the inflater has nothing to build
    // LayoutParams from, so the root's layout_* attributes are not turned into LayoutParams until
    // someone adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapAigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when `attachToParent` is true. The parent is used
    // only to build LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_swap_aigo, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, since `addView` is called on it
    // directly. With a null parent and true, the call fails here before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional `addView`. If a required view is missing, the exception
    // from `bind` leaves the inflated root already added to `parent`.
    return bind(root);
  }

  @NonNull
  public static FragmentSwapAigoBinding bind(@NonNull View rootView) {
    // On the first missing view, the lookup stops and its id is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call while `id`
    // still holds the failing identifier. For example, if `aigoRL` is found but `aigoSwitchRl` is
    // not, `id` equals R.id.aigoSwitchRl at the break, and the message below names that resource.
    // Lookups after it are never tried.
    missingId: {
      id = R.id.aigoRL;
      RelativeLayout aigoRL = rootView.findViewById(id);
      if (aigoRL == null) {
        break missingId;
      }

      id = R.id.aigoSwitchRl;
      RelativeLayout aigoSwitchRl = rootView.findViewById(id);
      if (aigoSwitchRl == null) {
        break missingId;
      }

      id = R.id.aigoTV;
      MediumTextView aigoTV = rootView.findViewById(id);
      if (aigoTV == null) {
        break missingId;
      }

      id = R.id.aigoValueRL;
      RelativeLayout aigoValueRL = rootView.findViewById(id);
      if (aigoValueRL == null) {
        break missingId;
      }

      id = R.id.bnPriceTV;
      RegularTextView bnPriceTV = rootView.findViewById(id);
      if (bnPriceTV == null) {
        break missingId;
      }

      id = R.id.bnRl;
      RelativeLayout bnRl = rootView.findViewById(id);
      if (bnRl == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The resource entry uses underscores while the field uses camel case, so searching the
      // layout for the field's name will not find it. The generic `findViewById` infers CheckBox
      // from the variable type.
      id = R.id.cb_swap_confirm;
      CheckBox cbSwapConfirm = rootView.findViewById(id);
      if (cbSwapConfirm == null) {
        break missingId;
      }

      id = R.id.etPayAmount;
      MarkEditText etPayAmount = rootView.findViewById(id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.etReceiveAmount;
      MarkEditText etReceiveAmount = rootView.findViewById(id);
      if (etReceiveAmount == null) {
        break missingId;
      }

      id = R.id.historyTV;
      RegularTextView historyTV = rootView.findViewById(id);
      if (historyTV == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = rootView.findViewById(id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.ivToIcon;
      ImageView ivToIcon = rootView.findViewById(id);
      if (ivToIcon == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.mPriceTV;
      MediumTextView mPriceTV = rootView.findViewById(id);
      if (mPriceTV == null) {
        break missingId;
      }

      id = R.id.okPriceTV;
      RegularTextView okPriceTV = rootView.findViewById(id);
      if (okPriceTV == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = rootView.findViewById(id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.payClickV;
      // The lookup accepts any view type at this id, so the only failure possible here is a
      // missing id. A wrong class cannot fail for this field.
      View payClickV = rootView.findViewById(id);
      if (payClickV == null) {
        break missingId;
      }

      id = R.id.payRL;
      RelativeLayout payRL = rootView.findViewById(id);
      if (payRL == null) {
        break missingId;
      }

      id = R.id.payTitleTV;
      BoldTextView payTitleTV = rootView.findViewById(id);
      if (payTitleTV == null) {
        break missingId;
      }

      id = R.id.receiveRL;
      RelativeLayout receiveRL = rootView.findViewById(id);
      if (receiveRL == null) {
        break missingId;
      }

      id = R.id.receiveTitleTV;
      BoldTextView receiveTitleTV = rootView.findViewById(id);
      if (receiveTitleTV == null) {
        break missingId;
      }

      id = R.id.rivalPriceLL;
      LinearLayout rivalPriceLL = rootView.findViewById(id);
      if (rivalPriceLL == null) {
        break missingId;
      }

      id = R.id.swapLimitLL;
      LinearLayout swapLimitLL = rootView.findViewById(id);
      if (swapLimitLL == null) {
        break missingId;
      }

      id = R.id.swapLimitTV;
      RegularTextView swapLimitTV = rootView.findViewById(id);
      if (swapLimitTV == null) {
        break missingId;
      }

      id = R.id.swapLimitValueTV;
      RegularTextView swapLimitValueTV = rootView.findViewById(id);
      if (swapLimitValueTV == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // A SwipeRefreshLayout nested anywhere under the root satisfies this lookup. Its position in
      // the hierarchy is not checked, only its id and its class at the point of assignment.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchAigoSM;
      SwitchMaterial switchAigoSM = rootView.findViewById(id);
      if (switchAigoSM == null) {
        break missingId;
      }

      id = R.id.toClickV;
      View toClickV = rootView.findViewById(id);
      if (toClickV == null) {
        break missingId;
      }

      id = R.id.tv24Hours;
      MediumTextView tv24Hours = rootView.findViewById(id);
      if (tv24Hours == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvMax;
      MediumTextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvPayCurrency;
      MediumTextView tvPayCurrency = rootView.findViewById(id);
      if (tvPayCurrency == null) {
        break missingId;
      }

      id = R.id.tvReceiveAmount;
      MediumTextView tvReceiveAmount = rootView.findViewById(id);
      if (tvReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tvSwapAgreement;
      RegularTextView tvSwapAgreement = rootView.findViewById(id);
      if (tvSwapAgreement == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      RegularTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvToCurrency;
      MediumTextView tvToCurrency = rootView.findViewById(id);
      if (tvToCurrency == null) {
        break missingId;
      }

      id = R.id.tvdoc;
      RegularTextView tvdoc = rootView.findViewById(id);
      if (tvdoc == null) {
        break missingId;
      }

      id = R.id.typeTV;
      MediumTextView typeTV = rootView.findViewById(id);
      // This is the last lookup. Reaching the `return` means each of the 42 named views was found.
      if (typeTV == null) {
        break missingId;
      }

      // The cast of `rootView` throws ClassCastException if the layout's root is not a
      // RelativeLayout, even when every child lookup succeeded. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentSwapAigoBinding((RelativeLayout) rootView, aigoRL, aigoSwitchRl, aigoTV,
          aigoValueRL, bnPriceTV, bnRl, btnConfirm, cbSwapConfirm, etPayAmount, etReceiveAmount,
          historyTV, ivExchange, ivLoading, ivPayIcon, ivToIcon, keyboard, llLoading, mPriceTV,
          okPriceTV, okRl, payClickV, payRL, payTitleTV, receiveRL, receiveTitleTV, rivalPriceLL,
          swapLimitLL, swapLimitTV, swapLimitValueTV, swipeRefreshLayout, switchAigoSM, toClickV,
          tv24Hours, tvBalance, tvMax, tvPayCurrency, tvReceiveAmount, tvSwapAgreement, tvTimer,
          tvToCurrency, tvdoc, typeTV);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into the
    // package:type/entry form, so the message shows a readable name such as the layout id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly filled
    // binding. Any code that inflates this layout must supply every listed id, or it fails at bind
    // time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
