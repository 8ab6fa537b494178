/*
 * Wraps the views of the activity_currency layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up every required child by resource id in a fixed
 * sequence and, only when all are found, passes them to the private constructor. The first id that
 * yields no view stops the sequence and becomes a NullPointerException naming that id, so a
 * binding never exists with a missing child. The root must be a RelativeLayout, because bind casts
 * it to one.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.widget.MarkScrollView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances come only from bind, since the constructor is private. Each field is assigned once
 * there and never reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityCurrencyBinding implements ViewBinding {
    /**
     * The inflated or supplied root, kept private and exposed through getRoot; bind casts the
     * passed view to RelativeLayout before it is stored here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.all_tv. Like every public field here, it is non-null once the binding
     * exists, because bind refuses to construct the binding when any lookup returns null.
     */
    @NonNull
    public final MediumTextView allTv;

    @NonNull
    public final MediumTextView allTv2;

    @NonNull
    public final LinearLayout currencyContenttLl;

    @NonNull
    public final LinearLayout currencyLl;

    @NonNull
    public final MediumTextView depositTv;

    @NonNull
    public final MediumTextView depositTv2;

    /**
     * Found under R.id.deposity_tip_iv; the field name follows that id exactly, so renaming either
     * one means changing the constant used in bind as well.
     */
    @NonNull
    public final ImageView deposityTipIv;

    @NonNull
    public final RegularTextView infoTv;

    @NonNull
    public final ImageView ivCommonHeaderBack;

    @NonNull
    public final ImageView ivCurrencyEye;

    @NonNull
    public final ImageView ivCurrencyHeaderMiniLogo;

    @NonNull
    public final ImageView ivCurrencyLogo;

    /**
     * Declared as an androidx ConstraintLayout, so the view under R.id.layout_currency_in_order
     * must be that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ConstraintLayout layoutCurrencyInOrder;

    @NonNull
    public final LinearLayout llCurrencyBottom;

    @NonNull
    public final LinearLayout llCurrencyEmptyUsdc;

    @NonNull
    public final LinearLayout llCurrencyFlowRecords;

    @NonNull
    public final LinearLayout llCurrencyTabFloat;

    @NonNull
    public final LinearLayout llCurrencyTopInfo;

    @NonNull
    public final RelativeLayout rlCommonHeader;

    /**
     * Declared as the project's MarkScrollView rather than a platform scroll view, so bind's
     * lookup for R.id.scroll_currency returns it already typed as that class.
     */
    @NonNull
    public final MarkScrollView scrollCurrency;

    @NonNull
    public final LinearLayout tipLl;

    @NonNull
    public final RegularTextView tipTv;

    @NonNull
    public final LinearLayout tradeLl;

    @NonNull
    public final MediumTextView tradeTv;

    /**
     * Taken from R.id.tvClaimBTC, one of the few camelCase ids in this layout; the constant name
     * must match the layout id exactly.
     */
    @NonNull
    public final BoldTextView tvClaimBTC;

    @NonNull
    public final BoldTextView tvCommonHeaderTitle;

    @NonNull
    public final BoldTextView tvCommonTitle;

    @NonNull
    public final BoldTextView tvCurrencyAbvBalance;

    @NonNull
    public final RegularTextView tvCurrencyAbvBalanceKey;

    @NonNull
    public final BoldTextView tvCurrencyAmount;

    @NonNull
    public final MediumTextView tvCurrencyDca;

    @NonNull
    public final BoldTextView tvCurrencyDeposit;

    @NonNull
    public final BoldTextView tvCurrencyInOrder;

    @NonNull
    public final RegularTextView tvCurrencyInOrderBalanceKey;

    @NonNull
    public final RegularTextView tvCurrencySettingKey;

    @NonNull
    public final BoldTextView tvCurrencySettling;

    @NonNull
    public final BoldTextView tvCurrencyTransfer;

    @NonNull
    public final MediumTextView tvCurrencyUsdAmount;

    @NonNull
    public final BoldTextView tvCurrencyWithdraw;

    @NonNull
    public final RegularTextView uidTv;

    /**
     * Typed as plain View, so bind accepts any view class under R.id.view_currency_ruler, and only
     * the view's absence can make that lookup fail.
     */
    @NonNull
    public final View viewCurrencyRuler;

    /**
     * The binding only holds this ViewPager reference and configures nothing on it; it has no
     * adapter or listener from this class.
     */
    @NonNull
    public final ViewPager viewpagerCurrencyRecord;

    @NonNull
    public final MediumTextView withdrawTv;

    @NonNull
    public final MediumTextView withdrawTv2;

    /**
     * Receives already-resolved views in the same order bind looks them up. It only stores
     * references and does no checks of its own, relying on bind having rejected nulls.
     */
    private ActivityCurrencyBinding(@NonNull RelativeLayout rootView, @NonNull MediumTextView allTv,
                                    @NonNull MediumTextView allTv2, @NonNull LinearLayout currencyContenttLl,
                                    @NonNull LinearLayout currencyLl, @NonNull MediumTextView depositTv,
                                    @NonNull MediumTextView depositTv2, @NonNull ImageView deposityTipIv,
                                    @NonNull RegularTextView infoTv, @NonNull ImageView ivCommonHeaderBack,
                                    @NonNull ImageView ivCurrencyEye, @NonNull ImageView ivCurrencyHeaderMiniLogo,
                                    @NonNull ImageView ivCurrencyLogo,
                                    @NonNull ConstraintLayout layoutCurrencyInOrder,
                                    @NonNull LinearLayout llCurrencyBottom, @NonNull LinearLayout llCurrencyEmptyUsdc,
                                    @NonNull LinearLayout llCurrencyFlowRecords,
                                    @NonNull LinearLayout llCurrencyTabFloat, @NonNull LinearLayout llCurrencyTopInfo,
                                    @NonNull RelativeLayout rlCommonHeader, @NonNull MarkScrollView scrollCurrency,
                                    @NonNull LinearLayout tipLl, @NonNull RegularTextView tipTv,
                                    @NonNull LinearLayout tradeLl, @NonNull MediumTextView tradeTv,
                                    @NonNull BoldTextView tvClaimBTC, @NonNull BoldTextView tvCommonHeaderTitle,
                                    @NonNull BoldTextView tvCommonTitle, @NonNull BoldTextView tvCurrencyAbvBalance,
                                    @NonNull RegularTextView tvCurrencyAbvBalanceKey,
                                    @NonNull BoldTextView tvCurrencyAmount, @NonNull MediumTextView tvCurrencyDca,
                                    @NonNull BoldTextView tvCurrencyDeposit, @NonNull BoldTextView tvCurrencyInOrder,
                                    @NonNull RegularTextView tvCurrencyInOrderBalanceKey,
                                    @NonNull RegularTextView tvCurrencySettingKey,
                                    @NonNull BoldTextView tvCurrencySettling,
                                    @NonNull BoldTextView tvCurrencyTransfer,
                                    @NonNull MediumTextView tvCurrencyUsdAmount,
                                    @NonNull BoldTextView tvCurrencyWithdraw, @NonNull RegularTextView uidTv,
                                    @NonNull View viewCurrencyRuler, @NonNull ViewPager viewpagerCurrencyRecord,
                                    @NonNull MediumTextView withdrawTv, @NonNull MediumTextView withdrawTv2) {
        // Plain field assignments; nothing here touches the views themselves, so building a
        // binding has no side effect on the layout.
        this.rootView = rootView;
        this.allTv = allTv;
        this.allTv2 = allTv2;
        this.currencyContenttLl = currencyContenttLl;
        this.currencyLl = currencyLl;
        this.depositTv = depositTv;
        this.depositTv2 = depositTv2;
        this.deposityTipIv = deposityTipIv;
        this.infoTv = infoTv;
        this.ivCommonHeaderBack = ivCommonHeaderBack;
        this.ivCurrencyEye = ivCurrencyEye;
        this.ivCurrencyHeaderMiniLogo = ivCurrencyHeaderMiniLogo;
        this.ivCurrencyLogo = ivCurrencyLogo;
        this.layoutCurrencyInOrder = layoutCurrencyInOrder;
        this.llCurrencyBottom = llCurrencyBottom;
        this.llCurrencyEmptyUsdc = llCurrencyEmptyUsdc;
        this.llCurrencyFlowRecords = llCurrencyFlowRecords;
        this.llCurrencyTabFloat = llCurrencyTabFloat;
        this.llCurrencyTopInfo = llCurrencyTopInfo;
        this.rlCommonHeader = rlCommonHeader;
        this.scrollCurrency = scrollCurrency;
        this.tipLl = tipLl;
        this.tipTv = tipTv;
        this.tradeLl = tradeLl;
        this.tradeTv = tradeTv;
        this.tvClaimBTC = tvClaimBTC;
        this.tvCommonHeaderTitle = tvCommonHeaderTitle;
        this.tvCommonTitle = tvCommonTitle;
        this.tvCurrencyAbvBalance = tvCurrencyAbvBalance;
        this.tvCurrencyAbvBalanceKey = tvCurrencyAbvBalanceKey;
        this.tvCurrencyAmount = tvCurrencyAmount;
        this.tvCurrencyDca = tvCurrencyDca;
        this.tvCurrencyDeposit = tvCurrencyDeposit;
        this.tvCurrencyInOrder = tvCurrencyInOrder;
        this.tvCurrencyInOrderBalanceKey = tvCurrencyInOrderBalanceKey;
        this.tvCurrencySettingKey = tvCurrencySettingKey;
        this.tvCurrencySettling = tvCurrencySettling;
        this.tvCurrencyTransfer = tvCurrencyTransfer;
        this.tvCurrencyUsdAmount = tvCurrencyUsdAmount;
        this.tvCurrencyWithdraw = tvCurrencyWithdraw;
        this.uidTv = uidTv;
        this.viewCurrencyRuler = viewCurrencyRuler;
        this.viewpagerCurrencyRecord = viewpagerCurrencyRecord;
        this.withdrawTv = withdrawTv;
        this.withdrawTv2 = withdrawTv2;
    }

    /**
     * Returns the root as a RelativeLayout, narrowing ViewBinding's View return type so callers
     * can use it without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment. The root then has no
     * container to produce layout parameters from its layout_ attributes.
     */
    @NonNull
    public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent so the root gets LayoutParams suited to that container, but always passes
        // false for attaching. With true, the inflater would return the parent instead of the
        // layout's root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_currency, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; the one-argument overload never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, on the inflated root itself, so the lookups stay within
        // this layout even when the parent holds other children.
        return bind(root);
    }

    @NonNull
    public static ActivityCurrencyBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up. It is declared outside the labeled block so that
        // after a break it still names the view that was not found.
        int id;
        // Labeled block used as an early exit: any break jumps past the return to the exception
        // code, so the constructor is reached only when every lookup succeeded. Example: if all_tv
        // and all_tv2 exist but currency_contentt_ll does not, id equals R.id.currency_contentt_ll
        // at the break, and the lookups after it never run.
        missingId: {
            id = R.id.all_tv;
            // findViewById searches rootView and its descendants. Its generic result is cast to
            // the declared type on assignment, so a view of another class under this id throws
            // ClassCastException instead of reaching the missing-view path.
            MediumTextView allTv = rootView.findViewById(id);
            if (allTv == null) {
                break missingId;
            }

            id = R.id.all_tv2;
            MediumTextView allTv2 = rootView.findViewById(id);
            if (allTv2 == null) {
                break missingId;
            }

            id = R.id.currency_contentt_ll;
            LinearLayout currencyContenttLl = rootView.findViewById(id);
            if (currencyContenttLl == null) {
                break missingId;
            }

            id = R.id.currency_ll;
            LinearLayout currencyLl = rootView.findViewById(id);
            if (currencyLl == null) {
                break missingId;
            }

            id = R.id.deposit_tv;
            MediumTextView depositTv = rootView.findViewById(id);
            if (depositTv == null) {
                break missingId;
            }

            id = R.id.deposit_tv2;
            MediumTextView depositTv2 = rootView.findViewById(id);
            if (depositTv2 == null) {
                break missingId;
            }

            id = R.id.deposity_tip_iv;
            ImageView deposityTipIv = rootView.findViewById(id);
            if (deposityTipIv == null) {
                break missingId;
            }

            // Each step assigns id before the lookup, not after, so the value left in id at a
            // break is always the id that just failed.
            id = R.id.info_tv;
            RegularTextView infoTv = rootView.findViewById(id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.iv_common_header_back;
            ImageView ivCommonHeaderBack = rootView.findViewById(id);
            if (ivCommonHeaderBack == null) {
                break missingId;
            }

            id = R.id.iv_currency_eye;
            ImageView ivCurrencyEye = rootView.findViewById(id);
            if (ivCurrencyEye == null) {
                break missingId;
            }

            id = R.id.iv_currency_header_mini_logo;
            ImageView ivCurrencyHeaderMiniLogo = rootView.findViewById(id);
            if (ivCurrencyHeaderMiniLogo == null) {
                break missingId;
            }

            id = R.id.iv_currency_logo;
            ImageView ivCurrencyLogo = rootView.findViewById(id);
            if (ivCurrencyLogo == null) {
                break missingId;
            }

            id = R.id.layout_currency_in_order;
            ConstraintLayout layoutCurrencyInOrder = rootView.findViewById(id);
            if (layoutCurrencyInOrder == null) {
                break missingId;
            }

            id = R.id.ll_currency_bottom;
            LinearLayout llCurrencyBottom = rootView.findViewById(id);
            if (llCurrencyBottom == null) {
                break missingId;
            }

            id = R.id.ll_currency_empty_usdc;
            LinearLayout llCurrencyEmptyUsdc = rootView.findViewById(id);
            if (llCurrencyEmptyUsdc == null) {
                break missingId;
            }

            id = R.id.ll_currency_flow_records;
            LinearLayout llCurrencyFlowRecords = rootView.findViewById(id);
            if (llCurrencyFlowRecords == null) {
                break missingId;
            }

            id = R.id.ll_currency_tab_float;
            LinearLayout llCurrencyTabFloat = rootView.findViewById(id);
            if (llCurrencyTabFloat == null) {
                break missingId;
            }

            id = R.id.ll_currency_top_info;
            LinearLayout llCurrencyTopInfo = rootView.findViewById(id);
            if (llCurrencyTopInfo == null) {
                break missingId;
            }

            id = R.id.rl_common_header;
            RelativeLayout rlCommonHeader = rootView.findViewById(id);
            if (rlCommonHeader == null) {
                break missingId;
            }

            id = R.id.scroll_currency;
            MarkScrollView scrollCurrency = rootView.findViewById(id);
            if (scrollCurrency == null) {
                break missingId;
            }

            id = R.id.tip_ll;
            LinearLayout tipLl = rootView.findViewById(id);
            if (tipLl == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            RegularTextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.trade_ll;
            LinearLayout tradeLl = rootView.findViewById(id);
            if (tradeLl == null) {
                break missingId;
            }

            id = R.id.trade_tv;
            MediumTextView tradeTv = rootView.findViewById(id);
            if (tradeTv == null) {
                break missingId;
            }

            // This id and R.id.tvCurrencyDca are written in camelCase while the rest use
            // underscores; each field takes its value only from its own constant.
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

            id = R.id.tv_common_title;
            BoldTextView tvCommonTitle = rootView.findViewById(id);
            if (tvCommonTitle == null) {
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

            id = R.id.tvCurrencyDca;
            MediumTextView tvCurrencyDca = rootView.findViewById(id);
            if (tvCurrencyDca == null) {
                break missingId;
            }

            id = R.id.tv_currency_deposit;
            BoldTextView tvCurrencyDeposit = rootView.findViewById(id);
            if (tvCurrencyDeposit == null) {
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

            id = R.id.tv_currency_setting_key;
            RegularTextView tvCurrencySettingKey = rootView.findViewById(id);
            if (tvCurrencySettingKey == null) {
                break missingId;
            }

            id = R.id.tv_currency_settling;
            BoldTextView tvCurrencySettling = rootView.findViewById(id);
            if (tvCurrencySettling == null) {
                break missingId;
            }

            id = R.id.tv_currency_transfer;
            BoldTextView tvCurrencyTransfer = rootView.findViewById(id);
            if (tvCurrencyTransfer == null) {
                break missingId;
            }

            id = R.id.tv_currency_usd_amount;
            MediumTextView tvCurrencyUsdAmount = rootView.findViewById(id);
            if (tvCurrencyUsdAmount == null) {
                break missingId;
            }

            id = R.id.tv_currency_withdraw;
            BoldTextView tvCurrencyWithdraw = rootView.findViewById(id);
            if (tvCurrencyWithdraw == null) {
                break missingId;
            }

            id = R.id.uid_tv;
            RegularTextView uidTv = rootView.findViewById(id);
            if (uidTv == null) {
                break missingId;
            }

            // Since the declared type is View, this null check is the only way this step can fail.
            id = R.id.view_currency_ruler;
            View viewCurrencyRuler = rootView.findViewById(id);
            if (viewCurrencyRuler == null) {
                break missingId;
            }

            id = R.id.viewpager_currency_record;
            ViewPager viewpagerCurrencyRecord = rootView.findViewById(id);
            if (viewpagerCurrencyRecord == null) {
                break missingId;
            }

            id = R.id.withdraw_tv;
            MediumTextView withdrawTv = rootView.findViewById(id);
            if (withdrawTv == null) {
                break missingId;
            }

            // Last required lookup; passing it is what lets control fall through to the
            // constructor call below.
            id = R.id.withdraw_tv2;
            MediumTextView withdrawTv2 = rootView.findViewById(id);
            if (withdrawTv2 == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The argument order must match the
            // constructor's parameter list: many parameters share a type, such as LinearLayout or
            // MediumTextView, so a swap would still compile yet bind the wrong view to a field.
            return new ActivityCurrencyBinding((RelativeLayout) rootView, allTv, allTv2, currencyContenttLl,
                    currencyLl, depositTv, depositTv2, deposityTipIv, infoTv, ivCommonHeaderBack, ivCurrencyEye,
                    ivCurrencyHeaderMiniLogo, ivCurrencyLogo, layoutCurrencyInOrder, llCurrencyBottom,
                    llCurrencyEmptyUsdc, llCurrencyFlowRecords, llCurrencyTabFloat, llCurrencyTopInfo, rlCommonHeader,
                    scrollCurrency, tipLl, tipTv, tradeLl, tradeTv, tvClaimBTC, tvCommonHeaderTitle, tvCommonTitle,
                    tvCurrencyAbvBalance, tvCurrencyAbvBalanceKey, tvCurrencyAmount, tvCurrencyDca, tvCurrencyDeposit,
                    tvCurrencyInOrder, tvCurrencyInOrderBalanceKey, tvCurrencySettingKey, tvCurrencySettling,
                    tvCurrencyTransfer, tvCurrencyUsdAmount, tvCurrencyWithdraw, uidTv, viewCurrencyRuler,
                    viewpagerCurrencyRecord, withdrawTv, withdrawTv2);
        }
        // Runs only after a break. getResourceName turns the failing numeric id into its full
        // resource name in package:type/entry form, so the message names the layout child rather
        // than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException because every field is declared non-null; the message
        // tells the caller which id the bound view tree lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
