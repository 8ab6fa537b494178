/*
 * Binds the views of the activity_okx_contract layout to typed, final fields so callers can reach
 * each view without their own lookups. Callers get an instance through inflate or bind only, since
 * the constructor is private. inflate builds the view tree and hands its root to bind. bind looks
 * up every required view by id, throws naming the first one it cannot find, and otherwise passes
 * all the views to the constructor in a fixed positional order. The result holds references into
 * that single inflated tree, not independent views, so it stays valid only as long as that tree is
 * in use.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.orderbook.OrderBookView;
import com.dornebex.mark.model_trade.ui.ok_spot.OKXContractKLineView;
import com.dornebex.mark.model_trade.widget.PercentageView;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.LeftAndRightView;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularCheckBox;
import com.dornebex.mark.widget.RegularDotTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.ViewPagerInScrollView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

/**
 * Implements the ViewBinding contract: getRoot exposes the top of the tree, and every other public
 * field is a descendant view, or the root itself, found once at bind time. Fields are final and
 * never reassigned, so a binding cannot be pointed at a different tree; bind a new instance when
 * the layout is inflated again.
 */
public final class ActivityOkxContractBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the same root view into
     * drawerLayout, so both fields hold the identical object and changes through one are visible
     * through the other.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ametStopLoss, ametStopProfit, inputAmount and inputPrice all share the AnimationMarkEditText
     * type, so the compiler cannot catch two of them swapped in the constructor call; only the
     * positional order keeps each field on its own view.
     */
    @NonNull
    public final AnimationMarkEditText ametStopLoss;

    @NonNull
    public final AnimationMarkEditText ametStopProfit;

    /**
     * Typed as FrameLayout because bind assigns the result of findViewById to this type. If the
     * layout declares a different view class under this id, the implicit cast in bind throws
     * ClassCastException instead of reaching the missing-id path.
     */
    @NonNull
    public final FrameLayout bgConfirm;

    /**
     * Both check boxes are the custom RegularCheckBox type. Any CompoundButton behaviour they have
     * comes from that class, which this binding only stores and never configures.
     */
    @NonNull
    public final RegularCheckBox cbReduceOnly;

    @NonNull
    public final RegularCheckBox cbStopProfitAndLoss;

    @NonNull
    public final ConstraintLayout clHoldView;

    @NonNull
    public final ConstraintLayout clLeft;

    @NonNull
    public final ConstraintLayout clMenuView;

    @NonNull
    public final ConstraintLayout clPairName;

    /**
     * Each field ending in Copy is a separate view with its own id, looked up on its own in bind.
     * Nothing here links a Copy field to its partner, so keeping the two in step is up to the
     * caller.
     */
    @NonNull
    public final ConstraintLayout clPairNameCopy;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final ConstraintLayout clSetView;

    @NonNull
    public final ConstraintLayout clTrade;

    /**
     * Not found by id like the other fields. bind casts the root itself to LinearLayout and stores
     * it here, so this is always the same reference as rootView. Despite the name, its type is
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout drawerLayout;

    @NonNull
    public final AnimationMarkEditText inputAmount;

    @NonNull
    public final AnimationMarkEditText inputPrice;

    /**
     * LeftAndRightView is a project widget. Its lookup follows the same pattern as the others, and
     * a missing itemMargin id ends bind with an exception naming itemMargin.
     */
    @NonNull
    public final LeftAndRightView itemMargin;

    @NonNull
    public final ImageView ivBalanceDeposit;

    @NonNull
    public final ImageView ivBinanceInClose;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final ImageView ivHistoryCopy;

    @NonNull
    public final ImageView ivKLine;

    @NonNull
    public final ImageView ivKLineCopy;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivMoreCopy;

    @NonNull
    public final ImageView ivOrderBookType;

    @NonNull
    public final ImageView ivOrderKLine;

    @NonNull
    public final ImageView ivOrderKLineCopy;

    @NonNull
    public final ImageView ivPairName;

    @NonNull
    public final ImageView ivPairNameCopy;

    @NonNull
    public final ImageView ivTypeNotice;

    @NonNull
    public final ImageView ivTypeSelect;

    /**
     * MarkKeyboard is a project view found inside the layout. It is whatever that view class
     * provides, and nothing in this binding attaches it to the edit text fields.
     */
    @NonNull
    public final MarkKeyboard keyboard;

    @NonNull
    public final RelativeLayout layoutBalance;

    /**
     * Declared as plain View, so any view class with this id satisfies the lookup and no cast can
     * fail for it.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llAssetTips;

    @NonNull
    public final LinearLayout llKLineTips;

    @NonNull
    public final LinearLayout llMaxCanOpen;

    @NonNull
    public final LinearLayout llNoTrade;

    @NonNull
    public final LinearLayout llPercent;

    @NonNull
    public final LinearLayout llProfitLoss;

    @NonNull
    public final LinearLayout llSide;

    @NonNull
    public final LinearLayout llTabCopy;

    @NonNull
    public final LinearLayout llTabLayout;

    /**
     * OrderBookView and OKXContractKLineView are project classes. A layout entry with a matching
     * id but a different class makes bind throw ClassCastException at the assignment, not the
     * missing-view exception.
     */
    @NonNull
    public final OrderBookView orderBookView;

    @NonNull
    public final OKXContractKLineView orderKLineView;

    @NonNull
    public final PercentageView percentView;

    /**
     * The SwipeRefreshLayout is held as a direct reference, so refresh listeners and state set
     * through it act on the one instance in the inflated tree.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlBinanceIn;

    /**
     * Typed as ConstraintLayout despite the rl prefix the RelativeLayout fields use. The field
     * type, not the name, sets the cast bind performs.
     */
    @NonNull
    public final ConstraintLayout rlMenuView;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final RelativeLayout rlType;

    /**
     * The NestedScrollView and the ViewPagerInScrollView are both required. Any handling of nested
     * scrolling between them sits in those classes, not in this binding.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * tabLayout and tabLayoutCopy are both SmartTabLayout and sit next to each other in the
     * argument list. Swapping them in the constructor call would compile and quietly cross the two
     * fields.
     */
    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final SmartTabLayout tabLayoutCopy;

    /**
     * Project text views come in several typed variants, such as RegularTextView, MediumTextView,
     * BoldTextView and RegularDotTextView. Each field is declared with the exact class bind casts
     * to, so changing a view's class in the layout means changing its field type here too.
     */
    @NonNull
    public final RegularTextView tvAmountScope;

    @NonNull
    public final MediumTextView tvAssetType;

    @NonNull
    public final RegularTextView tvBalance;

    @NonNull
    public final RegularTextView tvBalanceKey;

    @NonNull
    public final BoldTextView tvBinanceDeposit;

    @NonNull
    public final RegularTextView tvBinanceInContent;

    @NonNull
    public final MediumTextView tvBinanceInContentMore;

    @NonNull
    public final MediumTextView tvBinanceInTitle;

    @NonNull
    public final BoldTextView tvBuy;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final MediumTextView tvLeverage;

    @NonNull
    public final MediumTextView tvMarginMode;

    @NonNull
    public final MediumTextView tvMarketPrice;

    @NonNull
    public final MediumTextView tvMaxCanOpen;

    @NonNull
    public final RegularTextView tvMaxCanOpenTitle;

    @NonNull
    public final MediumTextView tvOrderBookDepth;

    @NonNull
    public final BoldTextView tvPairName;

    @NonNull
    public final BoldTextView tvPairNameCopy;

    @NonNull
    public final MediumTextView tvPairTrend;

    @NonNull
    public final MediumTextView tvPairTrendCopy;

    @NonNull
    public final BoldTextView tvPairType;

    @NonNull
    public final BoldTextView tvPairTypeCopy;

    @NonNull
    public final MediumTextView tvPercentAmount;

    @NonNull
    public final RegularTextView tvPriceScope;

    @NonNull
    public final RegularTextView tvProfitLossUnit;

    @NonNull
    public final MediumTextView tvRateAndTime;

    /**
     * tvRateAndTimeKey, tvReduceOnly and tvStopProfitAndLoss share the RegularDotTextView type,
     * and only their argument positions keep them apart.
     */
    @NonNull
    public final RegularDotTextView tvRateAndTimeKey;

    @NonNull
    public final RegularDotTextView tvReduceOnly;

    @NonNull
    public final MediumTextView tvRivalPrice;

    @NonNull
    public final BoldTextView tvSell;

    @NonNull
    public final RegularDotTextView tvStopProfitAndLoss;

    @NonNull
    public final MediumTextView tvType;

    /**
     * viewKLine and viewKLineCopy are both LinearLayout, the same type as many other fields. A
     * misplaced argument among these would still type-check.
     */
    @NonNull
    public final LinearLayout viewKLine;

    @NonNull
    public final LinearLayout viewKLineCopy;

    /**
     * The last view bind looks up. The constructor is reached only after this lookup succeeds, so
     * a binding never exists with some fields unset.
     */
    @NonNull
    public final ViewPagerInScrollView viewpager;

    private ActivityOkxContractBinding(@NonNull LinearLayout rootView,
            @NonNull AnimationMarkEditText ametStopLoss,
            @NonNull AnimationMarkEditText ametStopProfit, @NonNull FrameLayout bgConfirm,
            @NonNull RegularCheckBox cbReduceOnly, @NonNull RegularCheckBox cbStopProfitAndLoss,
            @NonNull ConstraintLayout clHoldView, @NonNull ConstraintLayout clLeft,
            @NonNull ConstraintLayout clMenuView, @NonNull ConstraintLayout clPairName,
            @NonNull ConstraintLayout clPairNameCopy, @NonNull ConstraintLayout clRight,
            @NonNull ConstraintLayout clSetView, @NonNull ConstraintLayout clTrade,
            @NonNull LinearLayout drawerLayout, @NonNull AnimationMarkEditText inputAmount,
            @NonNull AnimationMarkEditText inputPrice, @NonNull LeftAndRightView itemMargin,
            @NonNull ImageView ivBalanceDeposit, @NonNull ImageView ivBinanceInClose,
            @NonNull ImageView ivHistory, @NonNull ImageView ivHistoryCopy,
            @NonNull ImageView ivKLine, @NonNull ImageView ivKLineCopy, @NonNull ImageView ivMore,
            @NonNull ImageView ivMoreCopy, @NonNull ImageView ivOrderBookType,
            @NonNull ImageView ivOrderKLine, @NonNull ImageView ivOrderKLineCopy,
            @NonNull ImageView ivPairName, @NonNull ImageView ivPairNameCopy,
            @NonNull ImageView ivTypeNotice, @NonNull ImageView ivTypeSelect,
            @NonNull MarkKeyboard keyboard, @NonNull RelativeLayout layoutBalance, @NonNull View line,
            @NonNull LinearLayout llAssetTips, @NonNull LinearLayout llKLineTips,
            @NonNull LinearLayout llMaxCanOpen, @NonNull LinearLayout llNoTrade,
            @NonNull LinearLayout llPercent, @NonNull LinearLayout llProfitLoss,
            @NonNull LinearLayout llSide, @NonNull LinearLayout llTabCopy,
            @NonNull LinearLayout llTabLayout, @NonNull OrderBookView orderBookView,
            @NonNull OKXContractKLineView orderKLineView, @NonNull PercentageView percentView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlBinanceIn,
            @NonNull ConstraintLayout rlMenuView, @NonNull RelativeLayout rlPrice,
            @NonNull RelativeLayout rlType, @NonNull NestedScrollView scrollView,
            @NonNull SmartTabLayout tabLayout, @NonNull SmartTabLayout tabLayoutCopy,
            @NonNull RegularTextView tvAmountScope, @NonNull MediumTextView tvAssetType,
            @NonNull RegularTextView tvBalance, @NonNull RegularTextView tvBalanceKey,
            @NonNull BoldTextView tvBinanceDeposit, @NonNull RegularTextView tvBinanceInContent,
            @NonNull MediumTextView tvBinanceInContentMore, @NonNull MediumTextView tvBinanceInTitle,
            @NonNull BoldTextView tvBuy, @NonNull BoldTextView tvConfirm,
            @NonNull MediumTextView tvLeverage, @NonNull MediumTextView tvMarginMode,
            @NonNull MediumTextView tvMarketPrice, @NonNull MediumTextView tvMaxCanOpen,
            @NonNull RegularTextView tvMaxCanOpenTitle, @NonNull MediumTextView tvOrderBookDepth,
            @NonNull BoldTextView tvPairName, @NonNull BoldTextView tvPairNameCopy,
            @NonNull MediumTextView tvPairTrend, @NonNull MediumTextView tvPairTrendCopy,
            @NonNull BoldTextView tvPairType, @NonNull BoldTextView tvPairTypeCopy,
            @NonNull MediumTextView tvPercentAmount, @NonNull RegularTextView tvPriceScope,
            @NonNull RegularTextView tvProfitLossUnit, @NonNull MediumTextView tvRateAndTime,
            @NonNull RegularDotTextView tvRateAndTimeKey, @NonNull RegularDotTextView tvReduceOnly,
            @NonNull MediumTextView tvRivalPrice, @NonNull BoldTextView tvSell,
            @NonNull RegularDotTextView tvStopProfitAndLoss, @NonNull MediumTextView tvType,
            @NonNull LinearLayout viewKLine, @NonNull LinearLayout viewKLineCopy,
            @NonNull ViewPagerInScrollView viewpager) {
        // A plain one-to-one copy of each parameter into its field, in declaration order. It does
        // no checks or casts, so correctness rests on the call in bind passing arguments in this
        // exact order.
        this.rootView = rootView;
        this.ametStopLoss = ametStopLoss;
        this.ametStopProfit = ametStopProfit;
        this.bgConfirm = bgConfirm;
        this.cbReduceOnly = cbReduceOnly;
        this.cbStopProfitAndLoss = cbStopProfitAndLoss;
        this.clHoldView = clHoldView;
        this.clLeft = clLeft;
        this.clMenuView = clMenuView;
        this.clPairName = clPairName;
        this.clPairNameCopy = clPairNameCopy;
        this.clRight = clRight;
        this.clSetView = clSetView;
        this.clTrade = clTrade;
        this.drawerLayout = drawerLayout;
        this.inputAmount = inputAmount;
        this.inputPrice = inputPrice;
        this.itemMargin = itemMargin;
        this.ivBalanceDeposit = ivBalanceDeposit;
        this.ivBinanceInClose = ivBinanceInClose;
        this.ivHistory = ivHistory;
        this.ivHistoryCopy = ivHistoryCopy;
        this.ivKLine = ivKLine;
        this.ivKLineCopy = ivKLineCopy;
        this.ivMore = ivMore;
        this.ivMoreCopy = ivMoreCopy;
        this.ivOrderBookType = ivOrderBookType;
        this.ivOrderKLine = ivOrderKLine;
        this.ivOrderKLineCopy = ivOrderKLineCopy;
        this.ivPairName = ivPairName;
        this.ivPairNameCopy = ivPairNameCopy;
        this.ivTypeNotice = ivTypeNotice;
        this.ivTypeSelect = ivTypeSelect;
        this.keyboard = keyboard;
        this.layoutBalance = layoutBalance;
        this.line = line;
        this.llAssetTips = llAssetTips;
        this.llKLineTips = llKLineTips;
        this.llMaxCanOpen = llMaxCanOpen;
        this.llNoTrade = llNoTrade;
        this.llPercent = llPercent;
        this.llProfitLoss = llProfitLoss;
        this.llSide = llSide;
        this.llTabCopy = llTabCopy;
        this.llTabLayout = llTabLayout;
        this.orderBookView = orderBookView;
        this.orderKLineView = orderKLineView;
        this.percentView = percentView;
        this.refreshLayout = refreshLayout;
        this.rlBinanceIn = rlBinanceIn;
        this.rlMenuView = rlMenuView;
        this.rlPrice = rlPrice;
        this.rlType = rlType;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tabLayoutCopy = tabLayoutCopy;
        this.tvAmountScope = tvAmountScope;
        this.tvAssetType = tvAssetType;
        this.tvBalance = tvBalance;
        this.tvBalanceKey = tvBalanceKey;
        this.tvBinanceDeposit = tvBinanceDeposit;
        this.tvBinanceInContent = tvBinanceInContent;
        this.tvBinanceInContentMore = tvBinanceInContentMore;
        this.tvBinanceInTitle = tvBinanceInTitle;
        this.tvBuy = tvBuy;
        this.tvConfirm = tvConfirm;
        this.tvLeverage = tvLeverage;
        this.tvMarginMode = tvMarginMode;
        this.tvMarketPrice = tvMarketPrice;
        this.tvMaxCanOpen = tvMaxCanOpen;
        this.tvMaxCanOpenTitle = tvMaxCanOpenTitle;
        this.tvOrderBookDepth = tvOrderBookDepth;
        this.tvPairName = tvPairName;
        this.tvPairNameCopy = tvPairNameCopy;
        this.tvPairTrend = tvPairTrend;
        this.tvPairTrendCopy = tvPairTrendCopy;
        this.tvPairType = tvPairType;
        this.tvPairTypeCopy = tvPairTypeCopy;
        this.tvPercentAmount = tvPercentAmount;
        this.tvPriceScope = tvPriceScope;
        this.tvProfitLossUnit = tvProfitLossUnit;
        this.tvRateAndTime = tvRateAndTime;
        this.tvRateAndTimeKey = tvRateAndTimeKey;
        this.tvReduceOnly = tvReduceOnly;
        this.tvRivalPrice = tvRivalPrice;
        this.tvSell = tvSell;
        this.tvStopProfitAndLoss = tvStopProfitAndLoss;
        this.tvType = tvType;
        this.viewKLine = viewKLine;
        this.viewKLineCopy = viewKLineCopy;
        this.viewpager = viewpager;
    }

    /**
     * Returns the root with the narrower LinearLayout type, which the ViewBinding interface allows
     * because Java permits covariant return types. The value is the same object held in
     * drawerLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not build
     * LayoutParams for the root, so the root's layout_ attributes are not applied until some later
     * parent supplies params.
     */
    @NonNull
    public static ActivityOkxContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOkxContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching and attaches by hand afterwards. This way the inflater
        // still builds LayoutParams from parent when one is given, and the method always returns
        // the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_okx_contract, parent, false);
        // Attaching happens before bind. If bind then throws for a missing view, the inflated tree
        // has already been added to parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root handed to bind is the inflated layout root, so the cast to LinearLayout inside
        // bind depends on that layout's top-level element.
        return bind(root);
    }

    /**
     * Works on any view, whether it came from inflate or was inflated elsewhere. The view must be
     * a LinearLayout containing every required id, or bind ends in ClassCastException or
     * NullPointerException. Nothing is cached, so each call repeats all the lookups.
     */
    @NonNull
    public static ActivityOkxContractBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing one ends the lookup and is reported by its id.
        int id;
        // A labelled block stands in for early returns. Each break skips the constructor call and
        // falls through to the code after the block, where id still holds the id that was being
        // searched when the lookup failed.
        missingId: {
            // findViewById checks rootView itself and all its descendants, using depth-first
            // search and returning the first match. If an id appears twice in the tree, the
            // binding keeps whichever comes first.
            id = R.id.ametStopLoss;
            AnimationMarkEditText ametStopLoss = rootView.findViewById(id);
            if (ametStopLoss == null) {
                break missingId;
            }

            // Lookups run in a fixed order that is alphabetical by field name. When several views
            // are missing, the reported one is the first in this order, so with ametStopProfit and
            // cbReduceOnly both absent, the exception names ametStopProfit.
            id = R.id.ametStopProfit;
            AnimationMarkEditText ametStopProfit = rootView.findViewById(id);
            if (ametStopProfit == null) {
                break missingId;
            }

            id = R.id.bgConfirm;
            FrameLayout bgConfirm = rootView.findViewById(id);
            if (bgConfirm == null) {
                break missingId;
            }

            id = R.id.cbReduceOnly;
            RegularCheckBox cbReduceOnly = rootView.findViewById(id);
            if (cbReduceOnly == null) {
                break missingId;
            }

            id = R.id.cbStopProfitAndLoss;
            RegularCheckBox cbStopProfitAndLoss = rootView.findViewById(id);
            if (cbStopProfitAndLoss == null) {
                break missingId;
            }

            id = R.id.clHoldView;
            ConstraintLayout clHoldView = rootView.findViewById(id);
            if (clHoldView == null) {
                break missingId;
            }

            id = R.id.clLeft;
            ConstraintLayout clLeft = rootView.findViewById(id);
            if (clLeft == null) {
                break missingId;
            }

            id = R.id.clMenuView;
            ConstraintLayout clMenuView = rootView.findViewById(id);
            if (clMenuView == null) {
                break missingId;
            }

            id = R.id.clPairName;
            ConstraintLayout clPairName = rootView.findViewById(id);
            if (clPairName == null) {
                break missingId;
            }

            id = R.id.clPairNameCopy;
            ConstraintLayout clPairNameCopy = rootView.findViewById(id);
            if (clPairNameCopy == null) {
                break missingId;
            }

            id = R.id.clRight;
            ConstraintLayout clRight = rootView.findViewById(id);
            if (clRight == null) {
                break missingId;
            }

            id = R.id.clSetView;
            ConstraintLayout clSetView = rootView.findViewById(id);
            if (clSetView == null) {
                break missingId;
            }

            id = R.id.clTrade;
            ConstraintLayout clTrade = rootView.findViewById(id);
            if (clTrade == null) {
                break missingId;
            }

            // No lookup and no null check here, since rootView is the @NonNull argument itself.
            // The cast fails with ClassCastException when the root is not a LinearLayout, but only
            // if the thirteen lookups before it have succeeded, because an earlier missing id
            // breaks out first.
            LinearLayout drawerLayout = (LinearLayout) rootView;

            // Each lookup repeats the same three steps: set id, find the view, break if null. The
            // assignment to id must come first so the exception after the block can name the view
            // that failed.
            id = R.id.inputAmount;
            AnimationMarkEditText inputAmount = rootView.findViewById(id);
            if (inputAmount == null) {
                break missingId;
            }

            id = R.id.inputPrice;
            AnimationMarkEditText inputPrice = rootView.findViewById(id);
            if (inputPrice == null) {
                break missingId;
            }

            id = R.id.itemMargin;
            LeftAndRightView itemMargin = rootView.findViewById(id);
            if (itemMargin == null) {
                break missingId;
            }

            id = R.id.ivBalanceDeposit;
            ImageView ivBalanceDeposit = rootView.findViewById(id);
            if (ivBalanceDeposit == null) {
                break missingId;
            }

            // Some ids come in pairs with a Copy suffix. Each member is checked on its own, so a
            // layout holding only one of a pair still fails bind.
            id = R.id.ivBinanceInClose;
            ImageView ivBinanceInClose = rootView.findViewById(id);
            if (ivBinanceInClose == null) {
                break missingId;
            }

            id = R.id.ivHistory;
            ImageView ivHistory = rootView.findViewById(id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.ivHistoryCopy;
            ImageView ivHistoryCopy = rootView.findViewById(id);
            if (ivHistoryCopy == null) {
                break missingId;
            }

            id = R.id.ivKLine;
            ImageView ivKLine = rootView.findViewById(id);
            if (ivKLine == null) {
                break missingId;
            }

            id = R.id.ivKLineCopy;
            ImageView ivKLineCopy = rootView.findViewById(id);
            if (ivKLineCopy == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivMoreCopy;
            ImageView ivMoreCopy = rootView.findViewById(id);
            if (ivMoreCopy == null) {
                break missingId;
            }

            id = R.id.ivOrderBookType;
            ImageView ivOrderBookType = rootView.findViewById(id);
            if (ivOrderBookType == null) {
                break missingId;
            }

            id = R.id.ivOrderKLine;
            ImageView ivOrderKLine = rootView.findViewById(id);
            if (ivOrderKLine == null) {
                break missingId;
            }

            id = R.id.ivOrderKLineCopy;
            ImageView ivOrderKLineCopy = rootView.findViewById(id);
            if (ivOrderKLineCopy == null) {
                break missingId;
            }

            id = R.id.ivPairName;
            ImageView ivPairName = rootView.findViewById(id);
            if (ivPairName == null) {
                break missingId;
            }

            id = R.id.ivPairNameCopy;
            ImageView ivPairNameCopy = rootView.findViewById(id);
            if (ivPairNameCopy == null) {
                break missingId;
            }

            id = R.id.ivTypeNotice;
            ImageView ivTypeNotice = rootView.findViewById(id);
            if (ivTypeNotice == null) {
                break missingId;
            }

            id = R.id.ivTypeSelect;
            ImageView ivTypeSelect = rootView.findViewById(id);
            if (ivTypeSelect == null) {
                break missingId;
            }

            // A custom view such as MarkKeyboard uses the same generic findViewById. The type
            // comes from the declared local variable, with an unchecked cast inserted at the
            // assignment.
            id = R.id.keyboard;
            MarkKeyboard keyboard = rootView.findViewById(id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.layoutBalance;
            RelativeLayout layoutBalance = rootView.findViewById(id);
            if (layoutBalance == null) {
                break missingId;
            }

            // The only lookup whose declared type is plain View, so it can fail only when the id
            // is absent.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llAssetTips;
            LinearLayout llAssetTips = rootView.findViewById(id);
            if (llAssetTips == null) {
                break missingId;
            }

            id = R.id.llKLineTips;
            LinearLayout llKLineTips = rootView.findViewById(id);
            if (llKLineTips == null) {
                break missingId;
            }

            id = R.id.llMaxCanOpen;
            LinearLayout llMaxCanOpen = rootView.findViewById(id);
            if (llMaxCanOpen == null) {
                break missingId;
            }

            id = R.id.llNoTrade;
            LinearLayout llNoTrade = rootView.findViewById(id);
            if (llNoTrade == null) {
                break missingId;
            }

            id = R.id.llPercent;
            LinearLayout llPercent = rootView.findViewById(id);
            if (llPercent == null) {
                break missingId;
            }

            id = R.id.llProfitLoss;
            LinearLayout llProfitLoss = rootView.findViewById(id);
            if (llProfitLoss == null) {
                break missingId;
            }

            id = R.id.llSide;
            LinearLayout llSide = rootView.findViewById(id);
            if (llSide == null) {
                break missingId;
            }

            id = R.id.llTabCopy;
            LinearLayout llTabCopy = rootView.findViewById(id);
            if (llTabCopy == null) {
                break missingId;
            }

            id = R.id.llTabLayout;
            LinearLayout llTabLayout = rootView.findViewById(id);
            if (llTabLayout == null) {
                break missingId;
            }

            // If the layout element with this id is some other view class, ClassCastException
            // surfaces here during bind, before any later view is checked.
            id = R.id.orderBookView;
            OrderBookView orderBookView = rootView.findViewById(id);
            if (orderBookView == null) {
                break missingId;
            }

            id = R.id.orderKLineView;
            OKXContractKLineView orderKLineView = rootView.findViewById(id);
            if (orderKLineView == null) {
                break missingId;
            }

            id = R.id.percentView;
            PercentageView percentView = rootView.findViewById(id);
            if (percentView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rlBinanceIn;
            RelativeLayout rlBinanceIn = rootView.findViewById(id);
            if (rlBinanceIn == null) {
                break missingId;
            }

            // Declared as ConstraintLayout to match its field, even though rlPrice and rlType next
            // to it are RelativeLayout. A wrong element type in the layout throws at this line.
            id = R.id.rlMenuView;
            ConstraintLayout rlMenuView = rootView.findViewById(id);
            if (rlMenuView == null) {
                break missingId;
            }

            id = R.id.rlPrice;
            RelativeLayout rlPrice = rootView.findViewById(id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.rlType;
            RelativeLayout rlType = rootView.findViewById(id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SmartTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabLayoutCopy;
            SmartTabLayout tabLayoutCopy = rootView.findViewById(id);
            if (tabLayoutCopy == null) {
                break missingId;
            }

            id = R.id.tvAmountScope;
            RegularTextView tvAmountScope = rootView.findViewById(id);
            if (tvAmountScope == null) {
                break missingId;
            }

            id = R.id.tvAssetType;
            MediumTextView tvAssetType = rootView.findViewById(id);
            if (tvAssetType == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            RegularTextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBalanceKey;
            RegularTextView tvBalanceKey = rootView.findViewById(id);
            if (tvBalanceKey == null) {
                break missingId;
            }

            id = R.id.tvBinanceDeposit;
            BoldTextView tvBinanceDeposit = rootView.findViewById(id);
            if (tvBinanceDeposit == null) {
                break missingId;
            }

            id = R.id.tvBinanceInContent;
            RegularTextView tvBinanceInContent = rootView.findViewById(id);
            if (tvBinanceInContent == null) {
                break missingId;
            }

            id = R.id.tvBinanceInContentMore;
            MediumTextView tvBinanceInContentMore = rootView.findViewById(id);
            if (tvBinanceInContentMore == null) {
                break missingId;
            }

            id = R.id.tvBinanceInTitle;
            MediumTextView tvBinanceInTitle = rootView.findViewById(id);
            if (tvBinanceInTitle == null) {
                break missingId;
            }

            // tvBuy and tvSell are checked separately, in alphabetical order. With both missing,
            // the message names tvBuy, because its break happens first.
            id = R.id.tvBuy;
            BoldTextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BoldTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvLeverage;
            MediumTextView tvLeverage = rootView.findViewById(id);
            if (tvLeverage == null) {
                break missingId;
            }

            id = R.id.tvMarginMode;
            MediumTextView tvMarginMode = rootView.findViewById(id);
            if (tvMarginMode == null) {
                break missingId;
            }

            id = R.id.tvMarketPrice;
            MediumTextView tvMarketPrice = rootView.findViewById(id);
            if (tvMarketPrice == null) {
                break missingId;
            }

            id = R.id.tvMaxCanOpen;
            MediumTextView tvMaxCanOpen = rootView.findViewById(id);
            if (tvMaxCanOpen == null) {
                break missingId;
            }

            id = R.id.tvMaxCanOpenTitle;
            RegularTextView tvMaxCanOpenTitle = rootView.findViewById(id);
            if (tvMaxCanOpenTitle == null) {
                break missingId;
            }

            id = R.id.tvOrderBookDepth;
            MediumTextView tvOrderBookDepth = rootView.findViewById(id);
            if (tvOrderBookDepth == null) {
                break missingId;
            }

            id = R.id.tvPairName;
            BoldTextView tvPairName = rootView.findViewById(id);
            if (tvPairName == null) {
                break missingId;
            }

            id = R.id.tvPairNameCopy;
            BoldTextView tvPairNameCopy = rootView.findViewById(id);
            if (tvPairNameCopy == null) {
                break missingId;
            }

            id = R.id.tvPairTrend;
            MediumTextView tvPairTrend = rootView.findViewById(id);
            if (tvPairTrend == null) {
                break missingId;
            }

            id = R.id.tvPairTrendCopy;
            MediumTextView tvPairTrendCopy = rootView.findViewById(id);
            if (tvPairTrendCopy == null) {
                break missingId;
            }

            id = R.id.tvPairType;
            BoldTextView tvPairType = rootView.findViewById(id);
            if (tvPairType == null) {
                break missingId;
            }

            id = R.id.tvPairTypeCopy;
            BoldTextView tvPairTypeCopy = rootView.findViewById(id);
            if (tvPairTypeCopy == null) {
                break missingId;
            }

            id = R.id.tvPercentAmount;
            MediumTextView tvPercentAmount = rootView.findViewById(id);
            if (tvPercentAmount == null) {
                break missingId;
            }

            id = R.id.tvPriceScope;
            RegularTextView tvPriceScope = rootView.findViewById(id);
            if (tvPriceScope == null) {
                break missingId;
            }

            id = R.id.tvProfitLossUnit;
            RegularTextView tvProfitLossUnit = rootView.findViewById(id);
            if (tvProfitLossUnit == null) {
                break missingId;
            }

            id = R.id.tvRateAndTime;
            MediumTextView tvRateAndTime = rootView.findViewById(id);
            if (tvRateAndTime == null) {
                break missingId;
            }

            // Both the key and value text views for this row are required. A layout that drops
            // only the key still fails bind with tvRateAndTimeKey in the message.
            id = R.id.tvRateAndTimeKey;
            RegularDotTextView tvRateAndTimeKey = rootView.findViewById(id);
            if (tvRateAndTimeKey == null) {
                break missingId;
            }

            id = R.id.tvReduceOnly;
            RegularDotTextView tvReduceOnly = rootView.findViewById(id);
            if (tvReduceOnly == null) {
                break missingId;
            }

            id = R.id.tvRivalPrice;
            MediumTextView tvRivalPrice = rootView.findViewById(id);
            if (tvRivalPrice == null) {
                break missingId;
            }

            id = R.id.tvSell;
            BoldTextView tvSell = rootView.findViewById(id);
            if (tvSell == null) {
                break missingId;
            }

            id = R.id.tvStopProfitAndLoss;
            RegularDotTextView tvStopProfitAndLoss = rootView.findViewById(id);
            if (tvStopProfitAndLoss == null) {
                break missingId;
            }

            id = R.id.tvType;
            MediumTextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.viewKLine;
            LinearLayout viewKLine = rootView.findViewById(id);
            if (viewKLine == null) {
                break missingId;
            }

            id = R.id.viewKLineCopy;
            LinearLayout viewKLineCopy = rootView.findViewById(id);
            if (viewKLineCopy == null) {
                break missingId;
            }

            // The final check. Reaching the return below means every lookup above found a view, so
            // all constructor arguments are non-null.
            id = R.id.viewpager;
            ViewPagerInScrollView viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast again here, and it also travels as drawerLayout, so two arguments
            // carry the same object. The arguments follow the constructor's parameter order one
            // for one, and many neighbours share a type, so reordering only this list would still
            // compile.
            return new ActivityOkxContractBinding((LinearLayout) rootView, ametStopLoss,
                    ametStopProfit, bgConfirm, cbReduceOnly, cbStopProfitAndLoss, clHoldView,
                    clLeft, clMenuView, clPairName, clPairNameCopy, clRight, clSetView, clTrade,
                    drawerLayout, inputAmount, inputPrice, itemMargin, ivBalanceDeposit,
                    ivBinanceInClose, ivHistory, ivHistoryCopy, ivKLine, ivKLineCopy, ivMore,
                    ivMoreCopy, ivOrderBookType, ivOrderKLine, ivOrderKLineCopy, ivPairName,
                    ivPairNameCopy, ivTypeNotice, ivTypeSelect, keyboard, layoutBalance, line,
                    llAssetTips, llKLineTips, llMaxCanOpen, llNoTrade, llPercent, llProfitLoss,
                    llSide, llTabCopy, llTabLayout, orderBookView, orderKLineView, percentView,
                    refreshLayout, rlBinanceIn, rlMenuView, rlPrice, rlType, scrollView, tabLayout,
                    tabLayoutCopy, tvAmountScope, tvAssetType, tvBalance, tvBalanceKey,
                    tvBinanceDeposit, tvBinanceInContent, tvBinanceInContentMore, tvBinanceInTitle,
                    tvBuy, tvConfirm, tvLeverage, tvMarginMode, tvMarketPrice, tvMaxCanOpen,
                    tvMaxCanOpenTitle, tvOrderBookDepth, tvPairName, tvPairNameCopy, tvPairTrend,
                    tvPairTrendCopy, tvPairType, tvPairTypeCopy, tvPercentAmount, tvPriceScope,
                    tvProfitLossUnit, tvRateAndTime, tvRateAndTimeKey, tvReduceOnly, tvRivalPrice,
                    tvSell, tvStopProfitAndLoss, tvType, viewKLine, viewKLineCopy, viewpager);
        }
        // Reached only through a break, with id set to the failed lookup's id. getResourceName
        // gives the full name in package:type/entry form, so a missing tvBuy appears as a name
        // ending in id/tvBuy. The id comes from R, so the name lookup is expected to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException stands for the missing view, and its message names the id that was
        // not found. Callers that want to recover must catch this type around bind or inflate. No
        // partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
