/*
 * Binds the activity_trade_kline layout to typed, final references to its child views, so callers
 * reach each child without calling findViewById themselves. Either inflate overload inflates the
 * layout and hands the root to bind, and bind is the only caller of the private constructor. bind
 * looks up all 44 child ids in a fixed order, so an instance exists only when every one of them
 * was found. At the first id that yields null it throws a NullPointerException naming that
 * resource. The root view must be a LinearLayout, because bind casts it to one.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.klinechart.KLineChartView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances are immutable holders: every reference is final, set once in the constructor, and
 * matches the tree that was passed to bind.
 */
public final class ActivityTradeKlineBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field is set from the R.id entry of the same name, camel-cased where the id uses
     * underscores (back_iv becomes backIv). Ids that are already camel-case, such as bottomLL and
     * kLineChartView, keep their spelling.
     */
    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout bottomLL;

    @NonNull
    public final BoldTextView buyBt;

    @NonNull
    public final RegularTextView buySizeTv;

    @NonNull
    public final RegularTextView buyTv;

    /**
     * d1, h1, h4, m15 and m1 each come as an ImageView and a BoldTextView pair, looked up from
     * matching _iv and _tv ids.
     */
    @NonNull
    public final ImageView d1Iv;

    @NonNull
    public final BoldTextView d1Tv;

    @NonNull
    public final ImageView drawLeftIv;

    @NonNull
    public final ImageView h1Iv;

    @NonNull
    public final BoldTextView h1Tv;

    @NonNull
    public final ImageView h4Iv;

    @NonNull
    public final BoldTextView h4Tv;

    @NonNull
    public final MediumTextView highValueTv;

    /**
     * The lookup uses R.id.hight_tv, so the layout id must keep this spelling for bind to succeed.
     * Renaming the field alone does not change which view is found.
     */
    @NonNull
    public final RegularTextView hightTv;

    /**
     * Typed as the custom KLineChartView, so the element at this id must be that class or a
     * subclass. Otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final KLineChartView kLineChartView;

    /**
     * line through line3 are plain View references, so only the View API is available on them
     * without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final RegularTextView lowTv;

    @NonNull
    public final MediumTextView lowValueTv;

    @NonNull
    public final ImageView m15Iv;

    @NonNull
    public final BoldTextView m15Tv;

    @NonNull
    public final ImageView m1Iv;

    @NonNull
    public final BoldTextView m1Tv;

    @NonNull
    public final ImageView marketIV;

    @NonNull
    public final ImageView moreIv;

    @NonNull
    public final ImageView moreLineIv;

    @NonNull
    public final BoldTextView moreTv;

    @NonNull
    public final BoldTextView openOrderTv;

    @NonNull
    public final RegularTextView priceBookTv;

    @NonNull
    public final BoldTextView priceTv;

    @NonNull
    public final BoldTextView productNameTv;

    /**
     * Bound from quetevolume_tv and quetevolume_value_tv; the field names follow those ids as they
     * are spelled.
     */
    @NonNull
    public final RegularTextView quetevolumeTv;

    @NonNull
    public final MediumTextView quetevolumeValueTv;

    @NonNull
    public final MediumTextView rateTv;

    @NonNull
    public final MediumTextView rateValueTv;

    /**
     * bind sets no adapter or layout manager on this RecyclerView; the code that uses the binding
     * has to configure it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BoldTextView sellBt;

    @NonNull
    public final RegularTextView sellSizeTv;

    @NonNull
    public final RegularTextView sellTv;

    /**
     * Typed as ConstraintLayout, so the layout element at time_cl must be one, or the assignment
     * in bind throws.
     */
    @NonNull
    public final ConstraintLayout timeCl;

    @NonNull
    public final RegularTextView volumeTv;

    @NonNull
    public final MediumTextView volumeValueTv;

    /**
     * Several parameters share a type, such as the many RegularTextView and BoldTextView
     * arguments. Swapping two of them still compiles but binds the wrong views, so the order must
     * match the call at the end of bind exactly.
     */
    private ActivityTradeKlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull LinearLayout bottomLL, @NonNull BoldTextView buyBt,
            @NonNull RegularTextView buySizeTv, @NonNull RegularTextView buyTv,
            @NonNull ImageView d1Iv, @NonNull BoldTextView d1Tv, @NonNull ImageView drawLeftIv,
            @NonNull ImageView h1Iv, @NonNull BoldTextView h1Tv, @NonNull ImageView h4Iv,
            @NonNull BoldTextView h4Tv, @NonNull MediumTextView highValueTv,
            @NonNull RegularTextView hightTv, @NonNull KLineChartView kLineChartView,
            @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
            @NonNull RegularTextView lowTv, @NonNull MediumTextView lowValueTv,
            @NonNull ImageView m15Iv, @NonNull BoldTextView m15Tv, @NonNull ImageView m1Iv,
            @NonNull BoldTextView m1Tv, @NonNull ImageView marketIV, @NonNull ImageView moreIv,
            @NonNull ImageView moreLineIv, @NonNull BoldTextView moreTv,
            @NonNull BoldTextView openOrderTv, @NonNull RegularTextView priceBookTv,
            @NonNull BoldTextView priceTv, @NonNull BoldTextView productNameTv,
            @NonNull RegularTextView quetevolumeTv, @NonNull MediumTextView quetevolumeValueTv,
            @NonNull MediumTextView rateTv, @NonNull MediumTextView rateValueTv,
            @NonNull RecyclerView recyclerView, @NonNull BoldTextView sellBt,
            @NonNull RegularTextView sellSizeTv, @NonNull RegularTextView sellTv,
            @NonNull ConstraintLayout timeCl, @NonNull RegularTextView volumeTv,
            @NonNull MediumTextView volumeValueTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.bottomLL = bottomLL;
        this.buyBt = buyBt;
        this.buySizeTv = buySizeTv;
        this.buyTv = buyTv;
        this.d1Iv = d1Iv;
        this.d1Tv = d1Tv;
        this.drawLeftIv = drawLeftIv;
        this.h1Iv = h1Iv;
        this.h1Tv = h1Tv;
        this.h4Iv = h4Iv;
        this.h4Tv = h4Tv;
        this.highValueTv = highValueTv;
        this.hightTv = hightTv;
        this.kLineChartView = kLineChartView;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lowTv = lowTv;
        this.lowValueTv = lowValueTv;
        this.m15Iv = m15Iv;
        this.m15Tv = m15Tv;
        this.m1Iv = m1Iv;
        this.m1Tv = m1Tv;
        this.marketIV = marketIV;
        this.moreIv = moreIv;
        this.moreLineIv = moreLineIv;
        this.moreTv = moreTv;
        this.openOrderTv = openOrderTv;
        this.priceBookTv = priceBookTv;
        this.priceTv = priceTv;
        this.productNameTv = productNameTv;
        this.quetevolumeTv = quetevolumeTv;
        this.quetevolumeValueTv = quetevolumeValueTv;
        this.rateTv = rateTv;
        this.rateValueTv = rateValueTv;
        this.recyclerView = recyclerView;
        this.sellBt = sellBt;
        this.sellSizeTv = sellSizeTv;
        this.sellTv = sellTv;
        this.timeCl = timeCl;
        this.volumeTv = volumeTv;
        this.volumeValueTv = volumeValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received; the narrowed return type lets callers
        // use it as a LinearLayout without a cast, for example in setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityTradeKlineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradeKlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater so the root gets layout params suited to that
        // parent's type. Attaching stays false here because attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_trade_kline, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any of the required ids.
        return bind(root);
    }

    @NonNull
    public static ActivityTradeKlineBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Every break jumps past the return at the end of this block to the error path. Normal
        // completion returns inside the block, so the two lines after it run only when a view is
        // missing.
        missingId: {
            // The order of lookups only decides which missing id gets reported. For example, if
            // back_iv and bottomLL are found but buy_bt is not, id equals R.id.buy_bt at the
            // break, the message names buy_bt, and no later id is looked up.
            id = R.id.back_iv;
            // findViewById matches the root itself as well as its descendants, and returns the
            // first view with this id in the tree.
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.bottomLL;
            LinearLayout bottomLL = rootView.findViewById(id);
            if (bottomLL == null) {
                break missingId;
            }

            id = R.id.buy_bt;
            BoldTextView buyBt = rootView.findViewById(id);
            if (buyBt == null) {
                break missingId;
            }

            id = R.id.buy_size_tv;
            RegularTextView buySizeTv = rootView.findViewById(id);
            if (buySizeTv == null) {
                break missingId;
            }

            id = R.id.buy_tv;
            RegularTextView buyTv = rootView.findViewById(id);
            if (buyTv == null) {
                break missingId;
            }

            id = R.id.d1_iv;
            ImageView d1Iv = rootView.findViewById(id);
            if (d1Iv == null) {
                break missingId;
            }

            id = R.id.d1_tv;
            BoldTextView d1Tv = rootView.findViewById(id);
            if (d1Tv == null) {
                break missingId;
            }

            id = R.id.draw_left_iv;
            ImageView drawLeftIv = rootView.findViewById(id);
            if (drawLeftIv == null) {
                break missingId;
            }

            id = R.id.h1_iv;
            ImageView h1Iv = rootView.findViewById(id);
            if (h1Iv == null) {
                break missingId;
            }

            id = R.id.h1_tv;
            BoldTextView h1Tv = rootView.findViewById(id);
            if (h1Tv == null) {
                break missingId;
            }

            id = R.id.h4_iv;
            ImageView h4Iv = rootView.findViewById(id);
            if (h4Iv == null) {
                break missingId;
            }

            id = R.id.h4_tv;
            BoldTextView h4Tv = rootView.findViewById(id);
            if (h4Tv == null) {
                break missingId;
            }

            id = R.id.high_value_tv;
            MediumTextView highValueTv = rootView.findViewById(id);
            if (highValueTv == null) {
                break missingId;
            }

            id = R.id.hight_tv;
            RegularTextView hightTv = rootView.findViewById(id);
            if (hightTv == null) {
                break missingId;
            }

            id = R.id.kLineChartView;
            KLineChartView kLineChartView = rootView.findViewById(id);
            // KLineChartView is checked for null like every other view, so a layout without this
            // chart makes bind throw before any instance is built.
            if (kLineChartView == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.low_tv;
            RegularTextView lowTv = rootView.findViewById(id);
            if (lowTv == null) {
                break missingId;
            }

            id = R.id.low_value_tv;
            MediumTextView lowValueTv = rootView.findViewById(id);
            if (lowValueTv == null) {
                break missingId;
            }

            id = R.id.m15_iv;
            ImageView m15Iv = rootView.findViewById(id);
            if (m15Iv == null) {
                break missingId;
            }

            id = R.id.m15_tv;
            BoldTextView m15Tv = rootView.findViewById(id);
            if (m15Tv == null) {
                break missingId;
            }

            id = R.id.m1_iv;
            ImageView m1Iv = rootView.findViewById(id);
            if (m1Iv == null) {
                break missingId;
            }

            id = R.id.m1_tv;
            BoldTextView m1Tv = rootView.findViewById(id);
            if (m1Tv == null) {
                break missingId;
            }

            id = R.id.marketIV;
            ImageView marketIV = rootView.findViewById(id);
            if (marketIV == null) {
                break missingId;
            }

            id = R.id.more_iv;
            ImageView moreIv = rootView.findViewById(id);
            if (moreIv == null) {
                break missingId;
            }

            id = R.id.more_line_iv;
            ImageView moreLineIv = rootView.findViewById(id);
            if (moreLineIv == null) {
                break missingId;
            }

            id = R.id.more_tv;
            BoldTextView moreTv = rootView.findViewById(id);
            if (moreTv == null) {
                break missingId;
            }

            id = R.id.open_order_tv;
            BoldTextView openOrderTv = rootView.findViewById(id);
            if (openOrderTv == null) {
                break missingId;
            }

            id = R.id.price_book_tv;
            RegularTextView priceBookTv = rootView.findViewById(id);
            if (priceBookTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            BoldTextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.product_name_tv;
            BoldTextView productNameTv = rootView.findViewById(id);
            if (productNameTv == null) {
                break missingId;
            }

            id = R.id.quetevolume_tv;
            RegularTextView quetevolumeTv = rootView.findViewById(id);
            if (quetevolumeTv == null) {
                break missingId;
            }

            id = R.id.quetevolume_value_tv;
            MediumTextView quetevolumeValueTv = rootView.findViewById(id);
            if (quetevolumeValueTv == null) {
                break missingId;
            }

            id = R.id.rate_tv;
            MediumTextView rateTv = rootView.findViewById(id);
            if (rateTv == null) {
                break missingId;
            }

            id = R.id.rate_value_tv;
            MediumTextView rateValueTv = rootView.findViewById(id);
            if (rateValueTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // A null here means the id is absent from the tree, not that the list is empty; item
            // content plays no part in binding.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sell_bt;
            BoldTextView sellBt = rootView.findViewById(id);
            if (sellBt == null) {
                break missingId;
            }

            id = R.id.sell_size_tv;
            RegularTextView sellSizeTv = rootView.findViewById(id);
            if (sellSizeTv == null) {
                break missingId;
            }

            id = R.id.sell_tv;
            RegularTextView sellTv = rootView.findViewById(id);
            if (sellTv == null) {
                break missingId;
            }

            id = R.id.time_cl;
            ConstraintLayout timeCl = rootView.findViewById(id);
            if (timeCl == null) {
                break missingId;
            }

            id = R.id.volume_tv;
            RegularTextView volumeTv = rootView.findViewById(id);
            if (volumeTv == null) {
                break missingId;
            }

            id = R.id.volume_value_tv;
            MediumTextView volumeValueTv = rootView.findViewById(id);
            if (volumeValueTv == null) {
                break missingId;
            }

            // The cast runs only after all 44 lookups succeed, so a root of any other type throws
            // a ClassCastException at this point rather than the missing-view exception.
            return new ActivityTradeKlineBinding((LinearLayout) rootView, backIv, bottomLL, buyBt,
                    buySizeTv, buyTv, d1Iv, d1Tv, drawLeftIv, h1Iv, h1Tv, h4Iv, h4Tv, highValueTv,
                    hightTv, kLineChartView, line, line1, line2, line3, lowTv, lowValueTv, m15Iv,
                    m15Tv, m1Iv, m1Tv, marketIV, moreIv, moreLineIv, moreTv, openOrderTv,
                    priceBookTv, priceTv, productNameTv, quetevolumeTv, quetevolumeValueTv, rateTv,
                    rateValueTv, recyclerView, sellBt, sellSizeTv, sellTv, timeCl, volumeTv,
                    volumeValueTv);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException rather than a checked exception, so
        // callers that want to handle it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
