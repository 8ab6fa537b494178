/*
 * Gives typed access to the three text views of the item_smart_trade_record layout, whose root is
 * a FrameLayout. The inflate overloads create the layout and delegate to bind, which requires
 * every view to be present and otherwise throws a NullPointerException naming the first missing
 * ID.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemSmartTradeRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RegularTextView countTv;

    @NonNull
    public final RegularTextView timeTv;

    @NonNull
    public final BoldTextView titleTv;

    private ItemSmartTradeRecordBinding(@NonNull FrameLayout rootView,
            @NonNull RegularTextView countTv, @NonNull RegularTextView timeTv,
            @NonNull BoldTextView titleTv) {
        this.rootView = rootView;
        this.countTv = countTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root gets matching layout params; attaching is left to the
        // check below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_smart_trade_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartTradeRecordBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the lookup in progress, so breaking out on a null result leaves the
        // missing view's ID for the message below.
        missingId: {
            id = R.id.count_tv;
            RegularTextView countTv = rootView.findViewById(id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            RegularTextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            BoldTextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups succeed, so a non-FrameLayout
            // root with all views present throws ClassCastException instead of
            // NullPointerException.
            return new ItemSmartTradeRecordBinding((FrameLayout) rootView, countTv, timeTv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
