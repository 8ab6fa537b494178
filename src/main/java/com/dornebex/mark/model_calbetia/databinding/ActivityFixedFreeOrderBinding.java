/*
 * Wraps one inflated screen layout so callers reach its views through typed fields instead of
 * repeated lookups. A caller either passes a LayoutInflater to one of the inflate methods, which
 * inflate the layout resource and hand its root to bind, or passes an already inflated root
 * straight to bind. bind resolves every required child id under that root in a fixed order and
 * builds the binding through the private constructor only when all of them exist. If any lookup
 * fails, it throws an exception naming the first missing id. getRoot then returns the same root
 * view the binding was built from.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.DottedLine;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Each instance holds final, non-null references to every child view that bind found, plus the
 * root, so the fields can be read without null checks for as long as the binding is kept.
 */
public final class ActivityFixedFreeOrderBinding implements ViewBinding {
   /**
    * The root is private and exposed only through getRoot, while the child views below are public
    * final fields read directly by callers.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final MediumTextView annualizedYield;
   @NonNull
   public final RegularTextView annualizedYieldKey;
   @NonNull
   public final BoldTextView bottomButton;
   /**
    * The two DottedLine fields and the three indicator ImageViews are looked up like every other
    * view, so the layout must contain all five or bind fails.
    */
   @NonNull
   public final DottedLine dottedLineEffectiveTime;
   @NonNull
   public final DottedLine dottedLinePurchaseTime;
   @NonNull
   public final MediumTextView effectiveTime;
   @NonNull
   public final RegularTextView effectiveTimeKey;
   @NonNull
   public final ImageView indicatorEffectiveTime;
   @NonNull
   public final ImageView indicatorPurchaseTime;
   @NonNull
   public final ImageView indicatorSettlementTime;
   /**
    * infoDivider and productNameDivider are typed as plain View, so bind accepts any view class
    * under those ids without a cast.
    */
   @NonNull
   public final View infoDivider;
   @NonNull
   public final ImageView ivCommonHeaderBack;
   @NonNull
   public final ImageView ivShare;
   /**
    * layoutHeader is a nested ConstraintLayout found by id inside the root; it is a different
    * object from the root returned by getRoot.
    */
   @NonNull
   public final ConstraintLayout layoutHeader;
   @NonNull
   public final RegularTextView principalKey;
   @NonNull
   public final MediumTextView principalTv;
   @NonNull
   public final MediumTextView productName;
   @NonNull
   public final View productNameDivider;
   @NonNull
   public final MediumTextView purchaseTime;
   @NonNull
   public final MediumTextView revenue;
   @NonNull
   public final RegularTextView revenueKey;
   @NonNull
   public final MediumTextView settlementAmount;
   @NonNull
   public final RegularTextView settlementAmountKey;
   @NonNull
   public final MediumTextView settlementTime;
   @NonNull
   public final RegularTextView settlementTimeKey;
   @NonNull
   public final MediumTextView statusTip;
   @NonNull
   public final RegularTextView tenorKey;
   @NonNull
   public final MediumTextView tenorTv;
   @NonNull
   public final MediumTextView tenorUnit;
   @NonNull
   public final BoldTextView tvCommonHeaderTitle;
   @NonNull
   public final RegularTextView tvUid;

   /**
    * The constructor is private, so bind is the only way to create an instance, and every argument
    * it receives has already passed a null check there.
    */
   private ActivityFixedFreeOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MediumTextView annualizedYield, @NonNull RegularTextView annualizedYieldKey, @NonNull BoldTextView bottomButton, @NonNull DottedLine dottedLineEffectiveTime, @NonNull DottedLine dottedLinePurchaseTime, @NonNull MediumTextView effectiveTime, @NonNull RegularTextView effectiveTimeKey, @NonNull ImageView indicatorEffectiveTime, @NonNull ImageView indicatorPurchaseTime, @NonNull ImageView indicatorSettlementTime, @NonNull View infoDivider, @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutHeader, @NonNull RegularTextView principalKey, @NonNull MediumTextView principalTv, @NonNull MediumTextView productName, @NonNull View productNameDivider, @NonNull MediumTextView purchaseTime, @NonNull MediumTextView revenue, @NonNull RegularTextView revenueKey, @NonNull MediumTextView settlementAmount, @NonNull RegularTextView settlementAmountKey, @NonNull MediumTextView settlementTime, @NonNull RegularTextView settlementTimeKey, @NonNull MediumTextView statusTip, @NonNull RegularTextView tenorKey, @NonNull MediumTextView tenorTv, @NonNull MediumTextView tenorUnit, @NonNull BoldTextView tvCommonHeaderTitle, @NonNull RegularTextView tvUid) {
      // The constructor only assigns fields and does no checks of its own; nullness rests entirely
      // on bind having tested each lookup.
      this.rootView = rootView;
      this.annualizedYield = annualizedYield;
      this.annualizedYieldKey = annualizedYieldKey;
      this.bottomButton = bottomButton;
      this.dottedLineEffectiveTime = dottedLineEffectiveTime;
      this.dottedLinePurchaseTime = dottedLinePurchaseTime;
      this.effectiveTime = effectiveTime;
      this.effectiveTimeKey = effectiveTimeKey;
      this.indicatorEffectiveTime = indicatorEffectiveTime;
      this.indicatorPurchaseTime = indicatorPurchaseTime;
      this.indicatorSettlementTime = indicatorSettlementTime;
      this.infoDivider = infoDivider;
      this.ivCommonHeaderBack = ivCommonHeaderBack;
      this.ivShare = ivShare;
      this.layoutHeader = layoutHeader;
      this.principalKey = principalKey;
      this.principalTv = principalTv;
      this.productName = productName;
      this.productNameDivider = productNameDivider;
      this.purchaseTime = purchaseTime;
      this.revenue = revenue;
      this.revenueKey = revenueKey;
      this.settlementAmount = settlementAmount;
      this.settlementAmountKey = settlementAmountKey;
      this.settlementTime = settlementTime;
      this.settlementTimeKey = settlementTimeKey;
      this.statusTip = statusTip;
      this.tenorKey = tenorKey;
      this.tenorTv = tenorTv;
      this.tenorUnit = tenorUnit;
      this.tvCommonHeaderTitle = tvCommonHeaderTitle;
      this.tvUid = tvUid;
   }

   /**
    * getRoot returns the view that was passed to bind, cast to ConstraintLayout, which is the
    * layout's own root because inflate never lets the inflater substitute the parent.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * With a null parent and no attaching, the inflater has no container from which to build layout
    * parameters for the root, so the root's own layout_ attributes are not turned into
    * LayoutParams until some container later adds it.
    */
   @NonNull
   public static ActivityFixedFreeOrderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * parent may be null only when attachToParent is false. Passing true with a null parent reaches
    * addView on null and throws a NullPointerException.
    */
   @NonNull
   public static ActivityFixedFreeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, because with attach set it returns the parent
      // rather than the inflated view. Passing parent here still lets the root's layout_
      // attributes produce LayoutParams that suit that parent.
      View root = inflater.inflate(R.layout.activity_fixed_free_order, parent, false);
      // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
      // is what bind expects to receive.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any attaching, so if a required view is missing, the exception is thrown
      // after the root has already been added to parent.
      return bind(root);
   }

   /**
    * rootView must be the root of this layout (or a view holding all its ids) and must itself be a
    * ConstraintLayout. The lookups run in the order of the nested checks below, and the first null
    * stops the chain.
    */
   @NonNull
   public static ActivityFixedFreeOrderBinding bind(@NonNull View rootView) {
      // id always holds the resource id of the lookup currently being tried, so when a check fails
      // and control falls out of the nesting, it still names the view that was not found.
      int id = R.id.annualized_yield;
      // findViewById searches rootView and its descendants. The cast trusts the layout's view
      // class, so a view with the right id but another class raises ClassCastException here rather
      // than the missing-view exception.
      MediumTextView annualizedYield = (MediumTextView)rootView.findViewById(id);
      // Each if guards one required view. For example, if annualized_yield is found but
      // annualized_yield_key is not, id is left at R.id.annualized_yield_key and every remaining
      // lookup is skipped.
      if (annualizedYield != null) {
         id = R.id.annualized_yield_key;
         RegularTextView annualizedYieldKey = (RegularTextView)rootView.findViewById(id);
         if (annualizedYieldKey != null) {
            id = R.id.bottom_button;
            BoldTextView bottomButton = (BoldTextView)rootView.findViewById(id);
            if (bottomButton != null) {
               id = R.id.dotted_line_effective_time;
               DottedLine dottedLineEffectiveTime = (DottedLine)rootView.findViewById(id);
               if (dottedLineEffectiveTime != null) {
                  id = R.id.dotted_line_purchase_time;
                  DottedLine dottedLinePurchaseTime = (DottedLine)rootView.findViewById(id);
                  if (dottedLinePurchaseTime != null) {
                     id = R.id.effective_time;
                     MediumTextView effectiveTime = (MediumTextView)rootView.findViewById(id);
                     if (effectiveTime != null) {
                        id = R.id.effective_time_key;
                        RegularTextView effectiveTimeKey = (RegularTextView)rootView.findViewById(id);
                        if (effectiveTimeKey != null) {
                           id = R.id.indicator_effective_time;
                           ImageView indicatorEffectiveTime = (ImageView)rootView.findViewById(id);
                           if (indicatorEffectiveTime != null) {
                              id = R.id.indicator_purchase_time;
                              ImageView indicatorPurchaseTime = (ImageView)rootView.findViewById(id);
                              if (indicatorPurchaseTime != null) {
                                 id = R.id.indicator_settlement_time;
                                 ImageView indicatorSettlementTime = (ImageView)rootView.findViewById(id);
                                 if (indicatorSettlementTime != null) {
                                    id = R.id.info_divider;
                                    // No cast is applied here, so this lookup can fail only by
                                    // returning null, never by a class mismatch.
                                    View infoDivider = rootView.findViewById(id);
                                    if (infoDivider != null) {
                                       id = R.id.iv_common_header_back;
                                       ImageView ivCommonHeaderBack = (ImageView)rootView.findViewById(id);
                                       if (ivCommonHeaderBack != null) {
                                          id = R.id.iv_share;
                                          ImageView ivShare = (ImageView)rootView.findViewById(id);
                                          if (ivShare != null) {
                                             id = R.id.layoutHeader;
                                             // This id follows a different naming style from its
                                             // neighbours, but it is looked up the same way. A
                                             // layout that renames it would fail at this step.
                                             ConstraintLayout layoutHeader = (ConstraintLayout)rootView.findViewById(id);
                                             if (layoutHeader != null) {
                                                id = R.id.principal_key;
                                                RegularTextView principalKey = (RegularTextView)rootView.findViewById(id);
                                                if (principalKey != null) {
                                                   id = R.id.principal_tv;
                                                   MediumTextView principalTv = (MediumTextView)rootView.findViewById(id);
                                                   if (principalTv != null) {
                                                      id = R.id.product_name;
                                                      MediumTextView productName = (MediumTextView)rootView.findViewById(id);
                                                      if (productName != null) {
                                                         id = R.id.product_name_divider;
                                                         // Like infoDivider, this is accepted as any View;
                                                         // only its presence is checked.
                                                         View productNameDivider = rootView.findViewById(id);
                                                         if (productNameDivider != null) {
                                                            id = R.id.purchase_time;
                                                            MediumTextView purchaseTime = (MediumTextView)rootView.findViewById(id);
                                                            if (purchaseTime != null) {
                                                               id = R.id.revenue;
                                                               MediumTextView revenue = (MediumTextView)rootView.findViewById(id);
                                                               if (revenue != null) {
                                                                  id = R.id.revenue_key;
                                                                  RegularTextView revenueKey = (RegularTextView)rootView.findViewById(id);
                                                                  if (revenueKey != null) {
                                                                     id = R.id.settlement_amount;
                                                                     MediumTextView settlementAmount = (MediumTextView)rootView.findViewById(id);
                                                                     if (settlementAmount != null) {
                                                                        id = R.id.settlement_amount_key;
                                                                        RegularTextView settlementAmountKey = (RegularTextView)rootView.findViewById(id);
                                                                        if (settlementAmountKey != null) {
                                                                           id = R.id.settlement_time;
                                                                           MediumTextView settlementTime = (MediumTextView)rootView.findViewById(id);
                                                                           if (settlementTime != null) {
                                                                              id = R.id.settlement_time_key;
                                                                              RegularTextView settlementTimeKey = (RegularTextView)rootView.findViewById(id);
                                                                              if (settlementTimeKey != null) {
                                                                                 id = R.id.status_tip;
                                                                                 MediumTextView statusTip = (MediumTextView)rootView.findViewById(id);
                                                                                 if (statusTip != null) {
                                                                                    id = R.id.tenor_key;
                                                                                    RegularTextView tenorKey = (RegularTextView)rootView.findViewById(id);
                                                                                    if (tenorKey != null) {
                                                                                       id = R.id.tenor_tv;
                                                                                       MediumTextView tenorTv = (MediumTextView)rootView.findViewById(id);
                                                                                       if (tenorTv != null) {
                                                                                          id = R.id.tenor_unit;
                                                                                          MediumTextView tenorUnit = (MediumTextView)rootView.findViewById(id);
                                                                                          if (tenorUnit != null) {
                                                                                             id = R.id.tv_common_header_title;
                                                                                             BoldTextView tvCommonHeaderTitle = (BoldTextView)rootView.findViewById(id);
                                                                                             if (tvCommonHeaderTitle != null) {
                                                                                                // tvUid is the last lookup, so a missing tvUid is
                                                                                                // reported only after all thirty other views have
                                                                                                // been found.
                                                                                                id = R.id.tvUid;
                                                                                                RegularTextView tvUid = (RegularTextView)rootView.findViewById(id);
                                                                                                if (tvUid != null) {
                                                                                                   // The root is cast to ConstraintLayout only here,
                                                                                                   // after every child lookup has succeeded. A root of
                                                                                                   // another class therefore passes all the null checks
                                                                                                   // and then fails with ClassCastException.
                                                                                                   return new ActivityFixedFreeOrderBinding((ConstraintLayout)rootView, annualizedYield, annualizedYieldKey, bottomButton, dottedLineEffectiveTime, dottedLinePurchaseTime, effectiveTime, effectiveTimeKey, indicatorEffectiveTime, indicatorPurchaseTime, indicatorSettlementTime, infoDivider, ivCommonHeaderBack, ivShare, layoutHeader, principalKey, principalTv, productName, productNameDivider, purchaseTime, revenue, revenueKey, settlementAmount, settlementAmountKey, settlementTime, settlementTimeKey, statusTip, tenorKey, tenorTv, tenorUnit, tvCommonHeaderTitle, tvUid);
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns id into its full
      // package:type/entry name for the message, and it throws Resources.NotFoundException itself
      // if the id is unknown to rootView's resources.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is unchecked, so callers of bind and inflate are not forced to handle it.
      // The message names exactly one id, the first one missing, even if later ones would also be
      // absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
