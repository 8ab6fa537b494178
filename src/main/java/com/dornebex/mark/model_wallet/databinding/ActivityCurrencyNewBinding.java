/*
 * Collects the views of the activity_currency_new layout into one object of final, non-null
 * fields, so callers reach each child without doing their own lookups. A caller gets an instance
 * in one of two ways: inflate the layout through one of the two inflate methods, or hand an
 * already inflated root to bind. Both paths end in bind. It looks up each child by resource ID,
 * stops at the first one that is absent, and names that ID in a NullPointerException, so a
 * returned binding never holds a null field. The root must be a SwipeRefreshLayout; getRoot
 * returns it, and it also fills the swipeRefreshLayout field.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Implements ViewBinding, whose one required member here is getRoot. Every field is final and set
 * once by the private constructor, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class ActivityCurrencyNewBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, because bind passes the cast root for both, so changes made
   * through either field act on one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrency;

  @NonNull
  public final LinearLayout currencyLl;

  @NonNull
  public final ConstraintLayout currencyMarketLL;

  @NonNull
  public final ConstraintLayout headerRl;

  @NonNull
  public final LinearLayout investListLL;

  /**
   * Only a reference is stored here; nothing in this class gives the list an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView investRV;

  @NonNull
  public final HorizontalScrollView investSV;

  @NonNull
  public final BoldTextView investTv;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivCurrencyEye;

  @NonNull
  public final ImageView ivCurrencyHeaderMiniLogo;

  @NonNull
  public final ImageView ivCurrencyLogo;

  @NonNull
  public final ConstraintLayout layoutCurrencyInOrder;

  @NonNull
  public final LinearLayout layoutHeaderRight;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSettingKey;

  @NonNull
  public final LinearLayout noAssestSwapLL;

  @NonNull
  public final BoldTextView noAssestTv;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View offV;

  @NonNull
  public final ImageView priceNotifyIV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BoldTextView subtitle;

  /**
   * Not found by ID like the other fields; bind assigns the root itself, so this field and getRoot
   * always return the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BoldTextView titleTv;

  /**
   * Also a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View topbottomV;

  @NonNull
  public final LinearLayout tradeLl;

  @NonNull
  public final RecyclerView tradeRV;

  @NonNull
  public final BoldTextView tradeTv;

  @NonNull
  public final RegularTextView tvAnnouncement;

  @NonNull
  public final BoldTextView tvClaimBTC;

  @NonNull
  public final BoldTextView tvCommonHeaderTitle;

  @NonNull
  public final BoldTextView tvCurrency;

  @NonNull
  public final BoldTextView tvCurrencyAbvBalance;

  @NonNull
  public final RegularTextView tvCurrencyAbvBalanceKey;

  @NonNull
  public final BoldTextView tvCurrencyAmount;

  @NonNull
  public final RegularTextView tvCurrencyFullName;

  @NonNull
  public final BoldTextView tvCurrencyInOrder;

  @NonNull
  public final RegularTextView tvCurrencyInOrderBalanceKey;

  @NonNull
  public final BoldTextView tvCurrencySettling;

  @NonNull
  public final RegularTextView tvCurrencyType;

  @NonNull
  public final MediumTextView tvCurrencyUsdAmount;

  @NonNull
  public final RegularTextView tvDcaPlan;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final MediumTextView tvHistory;

  @NonNull
  public final MediumTextView tvIndex;

  @NonNull
  public final RegularTextView tvSettingKey;

  @NonNull
  public final MediumTextView tvTransfer;

  @NonNull
  public final MediumTextView tvWithdraw;

  @NonNull
  public final RegularTextView uidTv;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null. Many parameters share a type, so a caller that passes arguments
   * in the wrong order still compiles.
   */
  private ActivityCurrencyNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clCurrency, @NonNull LinearLayout currencyLl,
      @NonNull ConstraintLayout currencyMarketLL, @NonNull ConstraintLayout headerRl,
      @NonNull LinearLayout investListLL, @NonNull RecyclerView investRV,
      @NonNull HorizontalScrollView investSV, @NonNull BoldTextView investTv,
      @NonNull ImageView ivAnnouncement, @NonNull ImageView ivCommonHeaderBack,
      @NonNull ImageView ivCurrencyEye, @NonNull ImageView ivCurrencyHeaderMiniLogo,
      @NonNull ImageView ivCurrencyLogo, @NonNull ConstraintLayout layoutCurrencyInOrder,
      @NonNull LinearLayout layoutHeaderRight, @NonNull LinearLayout llAnnouncement,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llSettingKey,
      @NonNull LinearLayout noAssestSwapLL, @NonNull BoldTextView noAssestTv, @NonNull View offV,
      @NonNull ImageView priceNotifyIV, @NonNull NestedScrollView scrollView,
      @NonNull BoldTextView subtitle, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull BoldTextView titleTv, @NonNull View topbottomV, @NonNull LinearLayout tradeLl,
      @NonNull RecyclerView tradeRV, @NonNull BoldTextView tradeTv,
      @NonNull RegularTextView tvAnnouncement, @NonNull BoldTextView tvClaimBTC,
      @NonNull BoldTextView tvCommonHeaderTitle, @NonNull BoldTextView tvCurrency,
      @NonNull BoldTextView tvCurrencyAbvBalance,
      @NonNull RegularTextView tvCurrencyAbvBalanceKey, @NonNull BoldTextView tvCurrencyAmount,
      @NonNull RegularTextView tvCurrencyFullName, @NonNull BoldTextView tvCurrencyInOrder,
      @NonNull RegularTextView tvCurrencyInOrderBalanceKey,
      @NonNull BoldTextView tvCurrencySettling, @NonNull RegularTextView tvCurrencyType,
      @NonNull MediumTextView tvCurrencyUsdAmount, @NonNull RegularTextView tvDcaPlan,
      @NonNull MediumTextView tvDeposit, @NonNull MediumTextView tvHistory,
      @NonNull MediumTextView tvIndex, @NonNull RegularTextView tvSettingKey,
      @NonNull MediumTextView tvTransfer, @NonNull MediumTextView tvWithdraw,
      @NonNull RegularTextView uidTv) {
    // Only references are copied, so a change made through any field acts directly on the live
    // view inside the inflated hierarchy.
    this.rootView = rootView;
    this.clCurrency = clCurrency;
    this.currencyLl = currencyLl;
    this.currencyMarketLL = currencyMarketLL;
    this.headerRl = headerRl;
    this.investListLL = investListLL;
    this.investRV = investRV;
    this.investSV = investSV;
    this.investTv = investTv;
    this.ivAnnouncement = ivAnnouncement;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivCurrencyEye = ivCurrencyEye;
    this.ivCurrencyHeaderMiniLogo = ivCurrencyHeaderMiniLogo;
    this.ivCurrencyLogo = ivCurrencyLogo;
    this.layoutCurrencyInOrder = layoutCurrencyInOrder;
    this.layoutHeaderRight = layoutHeaderRight;
    this.llAnnouncement = llAnnouncement;
    this.llMenu = llMenu;
    this.llSettingKey = llSettingKey;
    this.noAssestSwapLL = noAssestSwapLL;
    this.noAssestTv = noAssestTv;
    this.offV = offV;
    this.priceNotifyIV = priceNotifyIV;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.topbottomV = topbottomV;
    this.tradeLl = tradeLl;
    this.tradeRV = tradeRV;
    this.tradeTv = tradeTv;
    this.tvAnnouncement = tvAnnouncement;
    this.tvClaimBTC = tvClaimBTC;
    this.tvCommonHeaderTitle = tvCommonHeaderTitle;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyAbvBalance = tvCurrencyAbvBalance;
    this.tvCurrencyAbvBalanceKey = tvCurrencyAbvBalanceKey;
    this.tvCurrencyAmount = tvCurrencyAmount;
    this.tvCurrencyFullName = tvCurrencyFullName;
    this.tvCurrencyInOrder = tvCurrencyInOrder;
    this.tvCurrencyInOrderBalanceKey = tvCurrencyInOrderBalanceKey;
    this.tvCurrencySettling = tvCurrencySettling;
    this.tvCurrencyType = tvCurrencyType;
    this.tvCurrencyUsdAmount = tvCurrencyUsdAmount;
    this.tvDcaPlan = tvDcaPlan;
    this.tvDeposit = tvDeposit;
    this.tvHistory = tvHistory;
    this.tvIndex = tvIndex;
    this.tvSettingKey = tvSettingKey;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
    this.uidTv = uidTv;
  }

  /**
   * The covariant return type narrows ViewBinding's View to SwipeRefreshLayout, so callers can use
   * refresh features on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build LayoutParams from, so layout_
   * attributes on the XML root element take no effect until the view is added somewhere with its
   * own params.
   */
  @NonNull
  public static ActivityCurrencyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to create the root's LayoutParams even though
   * attachment is deferred. If attachToParent is true, parent must be non-null, or the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityCurrencyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, LayoutInflater.inflate returns the parent rather than
    // the inflated root, and bind needs the root to cast and search.
    View root = inflater.inflate(R.layout.activity_currency_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change what bind finds, because findViewById searches downward from
    // the root and never up into the parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, for example by an activity. Preconditions: rootView
   * is a SwipeRefreshLayout, and it or a descendant carries every ID listed below. Lookups run in
   * a fixed order, so when several IDs are absent only the first one checked is reported.
   */
  @NonNull
  public static ActivityCurrencyNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and still names
        // the view whose lookup failed.
        int id;
// The labeled block works as a forward jump: any failed lookup breaks out and falls to the error
// lines after the block, while full success returns from inside it.
missingId: {
      id = R.id.clCurrency;
      // findViewById checks the view itself and then its descendants. Its generic result is cast
      // on assignment, so a view with the right ID but the wrong class throws ClassCastException
      // here instead of the missing-ID error.
      ConstraintLayout clCurrency = rootView.findViewById(id);
      if (clCurrency == null) {
        break missingId;
      }

      id = R.id.currencyLl;
      LinearLayout currencyLl = rootView.findViewById(id);
      if (currencyLl == null) {
        break missingId;
      }

      id = R.id.currencyMarketLL;
      ConstraintLayout currencyMarketLL = rootView.findViewById(id);
      if (currencyMarketLL == null) {
        break missingId;
      }

      id = R.id.headerRl;
      ConstraintLayout headerRl = rootView.findViewById(id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.investListLL;
      LinearLayout investListLL = rootView.findViewById(id);
      if (investListLL == null) {
        break missingId;
      }

      id = R.id.investRV;
      RecyclerView investRV = rootView.findViewById(id);
      if (investRV == null) {
        break missingId;
      }

      id = R.id.investSV;
      HorizontalScrollView investSV = rootView.findViewById(id);
      if (investSV == null) {
        break missingId;
      }

      id = R.id.investTv;
      BoldTextView investTv = rootView.findViewById(id);
      if (investTv == null) {
        break missingId;
      }

      id = R.id.ivAnnouncement;
      ImageView ivAnnouncement = rootView.findViewById(id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      // XML IDs written with underscores, such as iv_common_header_back, map to camelCase fields,
      // so the R.id name and the field name differ; search by the R.id form when tracing a view to
      // the layout.
      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.ivCurrencyEye;
      ImageView ivCurrencyEye = rootView.findViewById(id);
      if (ivCurrencyEye == null) {
        break missingId;
      }

      id = R.id.iv_currency_header_mini_logo;
      ImageView ivCurrencyHeaderMiniLogo = rootView.findViewById(id);
      if (ivCurrencyHeaderMiniLogo == null) {
        break missingId;
      }

      id = R.id.ivCurrencyLogo;
      ImageView ivCurrencyLogo = rootView.findViewById(id);
      if (ivCurrencyLogo == null) {
        break missingId;
      }

      id = R.id.layout_currency_in_order;
      ConstraintLayout layoutCurrencyInOrder = rootView.findViewById(id);
      if (layoutCurrencyInOrder == null) {
        break missingId;
      }

      id = R.id.layoutHeaderRight;
      LinearLayout layoutHeaderRight = rootView.findViewById(id);
      if (layoutHeaderRight == null) {
        break missingId;
      }

      id = R.id.llAnnouncement;
      LinearLayout llAnnouncement = rootView.findViewById(id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llSettingKey;
      LinearLayout llSettingKey = rootView.findViewById(id);
      if (llSettingKey == null) {
        break missingId;
      }

      id = R.id.noAssestSwapLL;
      LinearLayout noAssestSwapLL = rootView.findViewById(id);
      if (noAssestSwapLL == null) {
        break missingId;
      }

      id = R.id.noAssestTv;
      BoldTextView noAssestTv = rootView.findViewById(id);
      if (noAssestTv == null) {
        break missingId;
      }

      id = R.id.offV;
      // Any view class found under offV is accepted, since the local is typed as View.
      View offV = rootView.findViewById(id);
      if (offV == null) {
        break missingId;
      }

      id = R.id.priceNotifyIV;
      ImageView priceNotifyIV = rootView.findViewById(id);
      if (priceNotifyIV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      BoldTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no null check is needed. A root of another
      // class throws ClassCastException here, after every earlier lookup has already succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.titleTv;
      BoldTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topbottomV;
      View topbottomV = rootView.findViewById(id);
      if (topbottomV == null) {
        break missingId;
      }

      id = R.id.tradeLl;
      LinearLayout tradeLl = rootView.findViewById(id);
      if (tradeLl == null) {
        break missingId;
      }

      id = R.id.tradeRV;
      RecyclerView tradeRV = rootView.findViewById(id);
      if (tradeRV == null) {
        break missingId;
      }

      id = R.id.tradeTv;
      BoldTextView tradeTv = rootView.findViewById(id);
      if (tradeTv == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      RegularTextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvClaimBTC;
      BoldTextView tvClaimBTC = rootView.findViewById(id);
      if (tvClaimBTC == null) {
        break missingId;
      }

      id = R.id.tv_common_header_title;
      BoldTextView tvCommonHeaderTitle = rootView.findViewById(id);
      if (tvCommonHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      BoldTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_abv_balance;
      BoldTextView tvCurrencyAbvBalance = rootView.findViewById(id);
      if (tvCurrencyAbvBalance == null) {
        break missingId;
      }

      id = R.id.tv_currency_abv_balance_key;
      RegularTextView tvCurrencyAbvBalanceKey = rootView.findViewById(id);
      if (tvCurrencyAbvBalanceKey == null) {
        break missingId;
      }

      id = R.id.tv_currency_amount;
      BoldTextView tvCurrencyAmount = rootView.findViewById(id);
      if (tvCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrencyFullName;
      RegularTextView tvCurrencyFullName = rootView.findViewById(id);
      if (tvCurrencyFullName == null) {
        break missingId;
      }

      id = R.id.tv_currency_in_order;
      BoldTextView tvCurrencyInOrder = rootView.findViewById(id);
      if (tvCurrencyInOrder == null) {
        break missingId;
      }

      id = R.id.tv_currency_in_order_balance_key;
      RegularTextView tvCurrencyInOrderBalanceKey = rootView.findViewById(id);
      if (tvCurrencyInOrderBalanceKey == null) {
        break missingId;
      }

      id = R.id.tv_currency_settling;
      BoldTextView tvCurrencySettling = rootView.findViewById(id);
      if (tvCurrencySettling == null) {
        break missingId;
      }

      id = R.id.tvCurrencyType;
      RegularTextView tvCurrencyType = rootView.findViewById(id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_currency_usd_amount;
      MediumTextView tvCurrencyUsdAmount = rootView.findViewById(id);
      if (tvCurrencyUsdAmount == null) {
        break missingId;
      }

      id = R.id.tvDcaPlan;
      RegularTextView tvDcaPlan = rootView.findViewById(id);
      if (tvDcaPlan == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MediumTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      MediumTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvSettingKey;
      RegularTextView tvSettingKey = rootView.findViewById(id);
      if (tvSettingKey == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      MediumTextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      MediumTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The final lookup; if it passes, every field has a non-null value and construction can
      // proceed.
      id = R.id.uid_tv;
      RegularTextView uidTv = rootView.findViewById(id);
      if (uidTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. When adding a view, insert
      // it at the same position in the field list, the parameter list and this call, or two views
      // of the same type can end up swapped.
      return new ActivityCurrencyNewBinding((SwipeRefreshLayout) rootView, clCurrency, currencyLl,
          currencyMarketLL, headerRl, investListLL, investRV, investSV, investTv, ivAnnouncement,
          ivCommonHeaderBack, ivCurrencyEye, ivCurrencyHeaderMiniLogo, ivCurrencyLogo,
          layoutCurrencyInOrder, layoutHeaderRight, llAnnouncement, llMenu, llSettingKey,
          noAssestSwapLL, noAssestTv, offV, priceNotifyIV, scrollView, subtitle, swipeRefreshLayout,
          titleTv, topbottomV, tradeLl, tradeRV, tradeTv, tvAnnouncement, tvClaimBTC,
          tvCommonHeaderTitle, tvCurrency, tvCurrencyAbvBalance, tvCurrencyAbvBalanceKey,
          tvCurrencyAmount, tvCurrencyFullName, tvCurrencyInOrder, tvCurrencyInOrderBalanceKey,
          tvCurrencySettling, tvCurrencyType, tvCurrencyUsdAmount, tvDcaPlan, tvDeposit, tvHistory,
          tvIndex, tvSettingKey, tvTransfer, tvWithdraw, uidTv);
    }
    // Reached only through a break. Example: if every lookup before tvDeposit succeeds and that
    // one returns null, id still equals R.id.tvDeposit, and getResourceName yields a
    // package:id/tvDeposit style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because both inflate methods end in bind, this exception can also surface from them; callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
