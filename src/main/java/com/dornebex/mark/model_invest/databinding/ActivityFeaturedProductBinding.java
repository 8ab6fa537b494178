/*
 * Wraps the view tree of the activity_featured_product layout in an object holding typed
 * references to its ConstraintLayout root and thirty-three child views. Both inflate overloads
 * create the tree and hand its root to bind, which resolves every child by id in a fixed sequence.
 * Bind calls the private constructor only when all of them are found. The first absent id aborts
 * with an exception naming it, so callers never receive a partly filled binding.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFeaturedProductBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the inflated root to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeaturedProductCurrency;

  @NonNull
  public final ImageView ivFeaturedProductInterestRules;

  /**
   * Declared as plain View, so the lookup accepts whatever widget class carries this id; only its
   * presence is checked.
   */
  @NonNull
  public final View lineFeaturedProductCardDivide;

  @NonNull
  public final LinearLayout llFeaturedProductBottom;

  @NonNull
  public final LinearLayout llFeaturedProductHeader;

  @NonNull
  public final LinearLayout llFeaturedProductLimitInfo;

  @NonNull
  public final LinearLayout llFeaturedProductMaxLimit;

  @NonNull
  public final LinearLayout llFeaturedProductMinLimit;

  @NonNull
  public final LinearLayout llFeaturedProductQuota;

  @NonNull
  public final LinearLayout llFeaturedProductQuotaLimit;

  @NonNull
  public final LinearLayout llFeaturedProductRules;

  @NonNull
  public final LinearLayout llFeaturedProductSaleSchedule;

  /**
   * RangeSeekBar comes from the com.jaygoo.widget library, so the layout must declare that class
   * or a subclass under this id for the typed assignment in bind to succeed.
   */
  @NonNull
  public final RangeSeekBar seekFeaturedProduct;

  /**
   * Typed as SwipeRefreshLayout, so the view with this id must be that class or a subclass; a
   * plain container with the same id would make bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeFeaturedProduct;

  /**
   * The text fields use three project widget classes, BoldTextView, MediumTextView and
   * RegularTextView; each field's declared class must match the element in the layout for bind to
   * assign it.
   */
  @NonNull
  public final BoldTextView tvFeaturedProductBuyNow;

  @NonNull
  public final RegularTextView tvFeaturedProductInterestRules;

  @NonNull
  public final MediumTextView tvFeaturedProductMaxLimit;

  @NonNull
  public final RegularTextView tvFeaturedProductMaxLimitKey;

  @NonNull
  public final MediumTextView tvFeaturedProductMinLimit;

  @NonNull
  public final RegularTextView tvFeaturedProductMinLimitKey;

  @NonNull
  public final MediumTextView tvFeaturedProductQuota;

  @NonNull
  public final MediumTextView tvFeaturedProductQuotaLimit;

  @NonNull
  public final RegularTextView tvFeaturedProductQuotaLimitKey;

  @NonNull
  public final MediumTextView tvFeaturedProductSaleSchedule;

  @NonNull
  public final RegularTextView tvFeaturedProductStartTimeCountdown;

  @NonNull
  public final MediumTextView tvFeaturedProductTenor;

  @NonNull
  public final MediumTextView tvFeaturedProductTenorDays;

  @NonNull
  public final RegularTextView tvFeaturedProductTenorKey;

  @NonNull
  public final RegularTextView tvFeaturedProductTimeDesc;

  @NonNull
  public final MediumTextView tvFeaturedProductYield;

  @NonNull
  public final RegularTextView tvFeaturedProductYieldKey;

  @NonNull
  public final RegularTextView tvTotalSubscribing;

  /**
   * Like the divider line, held only as View, so its widget class in the layout can change without
   * a matching type change here.
   */
  @NonNull
  public final View viewFilter;

  /**
   * Parameters are positional and many share a type, so reordering them here or in the call inside
   * bind still compiles while wiring the wrong views to the wrong fields; keep both lists in step
   * with the field declarations.
   */
  private ActivityFeaturedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeaturedProductCurrency,
      @NonNull ImageView ivFeaturedProductInterestRules,
      @NonNull View lineFeaturedProductCardDivide, @NonNull LinearLayout llFeaturedProductBottom,
      @NonNull LinearLayout llFeaturedProductHeader,
      @NonNull LinearLayout llFeaturedProductLimitInfo,
      @NonNull LinearLayout llFeaturedProductMaxLimit,
      @NonNull LinearLayout llFeaturedProductMinLimit, @NonNull LinearLayout llFeaturedProductQuota,
      @NonNull LinearLayout llFeaturedProductQuotaLimit,
      @NonNull LinearLayout llFeaturedProductRules,
      @NonNull LinearLayout llFeaturedProductSaleSchedule,
      @NonNull RangeSeekBar seekFeaturedProduct, @NonNull SwipeRefreshLayout swipeFeaturedProduct,
      @NonNull BoldTextView tvFeaturedProductBuyNow,
      @NonNull RegularTextView tvFeaturedProductInterestRules,
      @NonNull MediumTextView tvFeaturedProductMaxLimit,
      @NonNull RegularTextView tvFeaturedProductMaxLimitKey,
      @NonNull MediumTextView tvFeaturedProductMinLimit,
      @NonNull RegularTextView tvFeaturedProductMinLimitKey,
      @NonNull MediumTextView tvFeaturedProductQuota,
      @NonNull MediumTextView tvFeaturedProductQuotaLimit,
      @NonNull RegularTextView tvFeaturedProductQuotaLimitKey,
      @NonNull MediumTextView tvFeaturedProductSaleSchedule,
      @NonNull RegularTextView tvFeaturedProductStartTimeCountdown,
      @NonNull MediumTextView tvFeaturedProductTenor,
      @NonNull MediumTextView tvFeaturedProductTenorDays,
      @NonNull RegularTextView tvFeaturedProductTenorKey,
      @NonNull RegularTextView tvFeaturedProductTimeDesc,
      @NonNull MediumTextView tvFeaturedProductYield,
      @NonNull RegularTextView tvFeaturedProductYieldKey, @NonNull RegularTextView tvTotalSubscribing,
      @NonNull View viewFilter) {
    // Every field is final and assigned exactly once here, so a binding never changes which views
    // it points to after construction.
    this.rootView = rootView;
    this.ivFeaturedProductCurrency = ivFeaturedProductCurrency;
    this.ivFeaturedProductInterestRules = ivFeaturedProductInterestRules;
    this.lineFeaturedProductCardDivide = lineFeaturedProductCardDivide;
    this.llFeaturedProductBottom = llFeaturedProductBottom;
    this.llFeaturedProductHeader = llFeaturedProductHeader;
    this.llFeaturedProductLimitInfo = llFeaturedProductLimitInfo;
    this.llFeaturedProductMaxLimit = llFeaturedProductMaxLimit;
    this.llFeaturedProductMinLimit = llFeaturedProductMinLimit;
    this.llFeaturedProductQuota = llFeaturedProductQuota;
    this.llFeaturedProductQuotaLimit = llFeaturedProductQuotaLimit;
    this.llFeaturedProductRules = llFeaturedProductRules;
    this.llFeaturedProductSaleSchedule = llFeaturedProductSaleSchedule;
    this.seekFeaturedProduct = seekFeaturedProduct;
    this.swipeFeaturedProduct = swipeFeaturedProduct;
    this.tvFeaturedProductBuyNow = tvFeaturedProductBuyNow;
    this.tvFeaturedProductInterestRules = tvFeaturedProductInterestRules;
    this.tvFeaturedProductMaxLimit = tvFeaturedProductMaxLimit;
    this.tvFeaturedProductMaxLimitKey = tvFeaturedProductMaxLimitKey;
    this.tvFeaturedProductMinLimit = tvFeaturedProductMinLimit;
    this.tvFeaturedProductMinLimitKey = tvFeaturedProductMinLimitKey;
    this.tvFeaturedProductQuota = tvFeaturedProductQuota;
    this.tvFeaturedProductQuotaLimit = tvFeaturedProductQuotaLimit;
    this.tvFeaturedProductQuotaLimitKey = tvFeaturedProductQuotaLimitKey;
    this.tvFeaturedProductSaleSchedule = tvFeaturedProductSaleSchedule;
    this.tvFeaturedProductStartTimeCountdown = tvFeaturedProductStartTimeCountdown;
    this.tvFeaturedProductTenor = tvFeaturedProductTenor;
    this.tvFeaturedProductTenorDays = tvFeaturedProductTenorDays;
    this.tvFeaturedProductTenorKey = tvFeaturedProductTenorKey;
    this.tvFeaturedProductTimeDesc = tvFeaturedProductTimeDesc;
    this.tvFeaturedProductYield = tvFeaturedProductYield;
    this.tvFeaturedProductYieldKey = tvFeaturedProductYieldKey;
    this.tvTotalSubscribing = tvTotalSubscribing;
    this.viewFilter = viewFilter;
  }

  /**
   * Returns the ConstraintLayout type instead of View, narrowing the ViewBinding contract so
   * callers can use the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a binding not yet placed in any container; the caller is responsible for
   * attaching getRoot wherever it is shown.
   */
  @NonNull
  public static ActivityFeaturedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_* attributes have no parent to generate params
    // from, so they are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so the returned view is the layout's own root; with attach
    // set to true, inflate would return parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_featured_product, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, provided its root is a ConstraintLayout holding
   * all thirty-three ids; this method neither inflates nor attaches anything.
   */
  @NonNull
  public static ActivityFeaturedProductBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in declaration order and stop at the first absent view, so if both the buy-now
    // text and viewFilter were missing, only tv_featured_product_buy_now would appear in the
    // error.
    missingId: {
      id = R.id.iv_featured_product_currency;
      // findViewById searches the root and all its descendants and returns the first view whose id
      // matches, so an id repeated inside the layout resolves to whichever copy the search meets
      // first.
      ImageView ivFeaturedProductCurrency = rootView.findViewById(id);
      if (ivFeaturedProductCurrency == null) {
        break missingId;
      }

      id = R.id.iv_featured_product_interest_rules;
      ImageView ivFeaturedProductInterestRules = rootView.findViewById(id);
      if (ivFeaturedProductInterestRules == null) {
        break missingId;
      }

      id = R.id.line_featured_product_card_divide;
      View lineFeaturedProductCardDivide = rootView.findViewById(id);
      if (lineFeaturedProductCardDivide == null) {
        break missingId;
      }

      id = R.id.ll_featured_product_bottom;
      LinearLayout llFeaturedProductBottom = rootView.findViewById(id);
      if (llFeaturedProductBottom == null) {
        break missingId;
      }

      id = R.id.ll_featured_product_header;
      LinearLayout llFeaturedProductHeader = rootView.findViewById(id);
      if (llFeaturedProductHeader == null) {
        break missingId;
      }

      id = R.id.ll_featured_product_limit_info;
      LinearLayout llFeaturedProductLimitInfo = rootView.findViewById(id);
      if (llFeaturedProductLimitInfo == null) {
        break missingId;
      }

      id = R.id.ll_featured_product_max_limit;
      LinearLayout llFeaturedProductMaxLimit = rootView.findViewById(id);
      if (llFeaturedProductMaxLimit == null) {
        break missingId;
      }

      id = R.id.ll_featured_product_min_limit;
      LinearLayout llFeaturedProductMinLimit = rootView.findViewById(id);
      if (llFeaturedProductMinLimit == null) {
        break missingId;
      }

      id = R.id.ll_featured_product_quota;
      LinearLayout llFeaturedProductQuota = rootView.findViewById(id);
      if (llFeaturedProductQuota == null) {
        break missingId;
      }

      id = R.id.ll_featured_product_quota_limit;
      LinearLayout llFeaturedProductQuotaLimit = rootView.findViewById(id);
      if (llFeaturedProductQuotaLimit == null) {
        break missingId;
      }

      id = R.id.ll_featured_product_rules;
      LinearLayout llFeaturedProductRules = rootView.findViewById(id);
      if (llFeaturedProductRules == null) {
        break missingId;
      }

      id = R.id.ll_featured_product_sale_schedule;
      LinearLayout llFeaturedProductSaleSchedule = rootView.findViewById(id);
      if (llFeaturedProductSaleSchedule == null) {
        break missingId;
      }

      id = R.id.seek_featured_product;
      // The generic findViewById result is cast to the local's declared type on assignment, so a
      // view with this id but of another class throws ClassCastException here rather than yielding
      // null.
      RangeSeekBar seekFeaturedProduct = rootView.findViewById(id);
      if (seekFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.swipe_featured_product;
      SwipeRefreshLayout swipeFeaturedProduct = rootView.findViewById(id);
      if (swipeFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_buy_now;
      BoldTextView tvFeaturedProductBuyNow = rootView.findViewById(id);
      if (tvFeaturedProductBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_interest_rules;
      RegularTextView tvFeaturedProductInterestRules = rootView.findViewById(id);
      if (tvFeaturedProductInterestRules == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_max_limit;
      MediumTextView tvFeaturedProductMaxLimit = rootView.findViewById(id);
      if (tvFeaturedProductMaxLimit == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_max_limit_key;
      RegularTextView tvFeaturedProductMaxLimitKey = rootView.findViewById(id);
      if (tvFeaturedProductMaxLimitKey == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_min_limit;
      MediumTextView tvFeaturedProductMinLimit = rootView.findViewById(id);
      if (tvFeaturedProductMinLimit == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_min_limit_key;
      RegularTextView tvFeaturedProductMinLimitKey = rootView.findViewById(id);
      if (tvFeaturedProductMinLimitKey == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_quota;
      MediumTextView tvFeaturedProductQuota = rootView.findViewById(id);
      if (tvFeaturedProductQuota == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_quota_limit;
      MediumTextView tvFeaturedProductQuotaLimit = rootView.findViewById(id);
      if (tvFeaturedProductQuotaLimit == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_quota_limit_key;
      RegularTextView tvFeaturedProductQuotaLimitKey = rootView.findViewById(id);
      if (tvFeaturedProductQuotaLimitKey == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_sale_schedule;
      MediumTextView tvFeaturedProductSaleSchedule = rootView.findViewById(id);
      if (tvFeaturedProductSaleSchedule == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_start_time_countdown;
      RegularTextView tvFeaturedProductStartTimeCountdown = rootView.findViewById(id);
      if (tvFeaturedProductStartTimeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_tenor;
      MediumTextView tvFeaturedProductTenor = rootView.findViewById(id);
      if (tvFeaturedProductTenor == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_tenor_days;
      MediumTextView tvFeaturedProductTenorDays = rootView.findViewById(id);
      if (tvFeaturedProductTenorDays == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_tenor_key;
      RegularTextView tvFeaturedProductTenorKey = rootView.findViewById(id);
      if (tvFeaturedProductTenorKey == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_time_desc;
      RegularTextView tvFeaturedProductTimeDesc = rootView.findViewById(id);
      if (tvFeaturedProductTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_yield;
      MediumTextView tvFeaturedProductYield = rootView.findViewById(id);
      if (tvFeaturedProductYield == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_yield_key;
      RegularTextView tvFeaturedProductYieldKey = rootView.findViewById(id);
      if (tvFeaturedProductYieldKey == null) {
        break missingId;
      }

      // This id and viewFilter use camelCase resource names, unlike the snake_case ids above; each
      // R.id constant must match the layout's android:id spelling exactly.
      id = R.id.tvTotalSubscribing;
      RegularTextView tvTotalSubscribing = rootView.findViewById(id);
      if (tvTotalSubscribing == null) {
        break missingId;
      }

      // Last lookup; once it passes, control falls through to the constructor call rather than to
      // the throw below.
      id = R.id.viewFilter;
      View viewFilter = rootView.findViewById(id);
      if (viewFilter == null) {
        break missingId;
      }

      // Reaching this point means all thirty-three lookups returned non-null; the arguments must
      // follow the constructor's parameter order one for one.
      return new ActivityFeaturedProductBinding((ConstraintLayout) rootView,
          ivFeaturedProductCurrency, ivFeaturedProductInterestRules, lineFeaturedProductCardDivide,
          llFeaturedProductBottom, llFeaturedProductHeader, llFeaturedProductLimitInfo,
          llFeaturedProductMaxLimit, llFeaturedProductMinLimit, llFeaturedProductQuota,
          llFeaturedProductQuotaLimit, llFeaturedProductRules, llFeaturedProductSaleSchedule,
          seekFeaturedProduct, swipeFeaturedProduct, tvFeaturedProductBuyNow,
          tvFeaturedProductInterestRules, tvFeaturedProductMaxLimit, tvFeaturedProductMaxLimitKey,
          tvFeaturedProductMinLimit, tvFeaturedProductMinLimitKey, tvFeaturedProductQuota,
          tvFeaturedProductQuotaLimit, tvFeaturedProductQuotaLimitKey,
          tvFeaturedProductSaleSchedule, tvFeaturedProductStartTimeCountdown, tvFeaturedProductTenor,
          tvFeaturedProductTenorDays, tvFeaturedProductTenorKey, tvFeaturedProductTimeDesc,
          tvFeaturedProductYield, tvFeaturedProductYieldKey, tvTotalSubscribing, viewFilter);
    }
    // Only reached through a break, so id holds the constant of the failed lookup; getResourceName
    // converts it to the full package:id/entry name, ending in id/viewFilter when that view is the
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes into the exception so the stack trace names the missing view at bind time
    // instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
