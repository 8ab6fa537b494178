/*
 * Gives typed access to the fifteen child views of the stop-profit/stop-loss position dialog so
 * callers skip repeated lookups. Both inflate overloads build the tree from
 * R.layout.dialog_ok_position_set_stop_profit_loss and may attach it to a parent. They then pass
 * the root to bind, which resolves each required id in a fixed order. bind either builds the
 * binding or throws, naming the first id it could not find. After construction an instance only
 * holds references and never looks anything up again.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.ViewPagerInScroll;

public final class DialogOkPositionSetStopProfitLossBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It stays private and is reached only through getRoot, and it is
     * typed as ConstraintLayout because bind casts the incoming view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ItemDesLayout itemLastPrice;

    @NonNull
    public final ItemDesLayout itemLiquidatePrice;

    @NonNull
    public final ItemDesLayout itemMarkPrice;

    @NonNull
    public final RegularTextView itemName;

    @NonNull
    public final ItemDesLayout itemOpenPrice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPositionType;

    @NonNull
    public final MarkKeyboard keyboard;

    @NonNull
    public final ConstraintLayout rlTitle;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final BoldTextView tvPositionAll;

    @NonNull
    public final BoldTextView tvPositionPartial;

    @NonNull
    public final BoldTextView tvTitle;

    @NonNull
    public final View viewKeyboardHeight;

    @NonNull
    public final ViewPagerInScroll viewpager;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null. The constructor only stores the references.
     */
    private DialogOkPositionSetStopProfitLossBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemDesLayout itemLastPrice, @NonNull ItemDesLayout itemLiquidatePrice,
            @NonNull ItemDesLayout itemMarkPrice, @NonNull RegularTextView itemName,
            @NonNull ItemDesLayout itemOpenPrice, @NonNull ImageView ivClose, @NonNull ImageView ivPositionType,
            @NonNull MarkKeyboard keyboard, @NonNull ConstraintLayout rlTitle, @NonNull NestedScrollView scrollView,
            @NonNull BoldTextView tvPositionAll, @NonNull BoldTextView tvPositionPartial,
            @NonNull BoldTextView tvTitle, @NonNull View viewKeyboardHeight,
            @NonNull ViewPagerInScroll viewpager) {
        this.rootView = rootView;
        this.itemLastPrice = itemLastPrice;
        this.itemLiquidatePrice = itemLiquidatePrice;
        this.itemMarkPrice = itemMarkPrice;
        this.itemName = itemName;
        this.itemOpenPrice = itemOpenPrice;
        this.ivClose = ivClose;
        this.ivPositionType = ivPositionType;
        this.keyboard = keyboard;
        this.rlTitle = rlTitle;
        this.scrollView = scrollView;
        this.tvPositionAll = tvPositionAll;
        this.tvPositionPartial = tvPositionPartial;
        this.tvTitle = tvTitle;
        this.viewKeyboardHeight = viewKeyboardHeight;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOkPositionSetStopProfitLossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkPositionSetStopProfitLossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root instead of the
        // parent, while a non-null parent still supplies fitting layout params. The manual addView
        // below attaches that same root, so bind always receives the layout root in both cases.
        View root = inflater.inflate(R.layout.dialog_ok_position_set_stop_profit_loss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkPositionSetStopProfitLossBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup failed.
        int id;
        // Each step stores its id before calling findViewById and leaves this block at the first
        // null, so later ids are never checked. For example, if itemLastPrice is found but
        // itemLiquidatePrice is not, control exits with id equal to R.id.itemLiquidatePrice and
        // that is the only id reported.
        missingId: {
            id = R.id.itemLastPrice;
            ItemDesLayout itemLastPrice = rootView.findViewById(id);
            if (itemLastPrice == null) {
                break missingId;
            }

            id = R.id.itemLiquidatePrice;
            ItemDesLayout itemLiquidatePrice = rootView.findViewById(id);
            if (itemLiquidatePrice == null) {
                break missingId;
            }

            id = R.id.itemMarkPrice;
            ItemDesLayout itemMarkPrice = rootView.findViewById(id);
            if (itemMarkPrice == null) {
                break missingId;
            }

            id = R.id.itemName;
            RegularTextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemOpenPrice;
            ItemDesLayout itemOpenPrice = rootView.findViewById(id);
            if (itemOpenPrice == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPositionType;
            ImageView ivPositionType = rootView.findViewById(id);
            if (ivPositionType == null) {
                break missingId;
            }

            id = R.id.keyboard;
            MarkKeyboard keyboard = rootView.findViewById(id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            ConstraintLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvPositionAll;
            BoldTextView tvPositionAll = rootView.findViewById(id);
            if (tvPositionAll == null) {
                break missingId;
            }

            id = R.id.tvPositionPartial;
            BoldTextView tvPositionPartial = rootView.findViewById(id);
            if (tvPositionPartial == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewKeyboardHeight;
            // Typed as plain View, so any view class carrying this id in the layout is accepted.
            View viewKeyboardHeight = rootView.findViewById(id);
            if (viewKeyboardHeight == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPagerInScroll viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The cast needs the layout root to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new DialogOkPositionSetStopProfitLossBinding((ConstraintLayout) rootView, itemLastPrice,
                    itemLiquidatePrice, itemMarkPrice, itemName, itemOpenPrice, ivClose, ivPositionType, keyboard,
                    rlTitle, scrollView, tvPositionAll, tvPositionPartial, tvTitle, viewKeyboardHeight, viewpager);
        }
        // Turns the failing numeric id into its full resource name in package:type/entry form, so
        // the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means callers never receive a binding with an absent field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
