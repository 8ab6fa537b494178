/*
 * Binds the five views of the dialog_limit_trade_select_type layout (three ImageViews and two
 * RelativeLayouts) into final fields of one object. Both inflate overloads funnel into bind. bind
 * looks each id up under the given root in a fixed order. It either returns a binding with every
 * field filled or throws on the first id it cannot find, so no field is left null.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;

public final class DialogLimitTradeSelectTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBCheck;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMCheck;

    @NonNull
    public final RelativeLayout rlTypeB;

    @NonNull
    public final RelativeLayout rlTypeM;

    private DialogLimitTradeSelectTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBCheck, @NonNull ImageView ivClose, @NonNull ImageView ivMCheck,
            @NonNull RelativeLayout rlTypeB, @NonNull RelativeLayout rlTypeM) {
        this.rootView = rootView;
        this.ivBCheck = ivBCheck;
        this.ivClose = ivClose;
        this.ivMCheck = ivMCheck;
        this.rlTypeB = rlTypeB;
        this.rlTypeM = rlTypeM;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLimitTradeSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the returned root has no parent until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLimitTradeSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_limit_trade_select_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLimitTradeSelectTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the view
        // just missed. With ivBCheck and ivClose present but ivMCheck absent, the block exits with
        // id equal to R.id.ivMCheck, and rlTypeB and rlTypeM are never searched.
        missingId: {
            id = R.id.ivBCheck;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id. A view that has the id but another class fails with ClassCastException on
            // assignment, not with a null.
            ImageView ivBCheck = rootView.findViewById(id);
            if (ivBCheck == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivMCheck;
            ImageView ivMCheck = rootView.findViewById(id);
            if (ivMCheck == null) {
                break missingId;
            }

            id = R.id.rlTypeB;
            RelativeLayout rlTypeB = rootView.findViewById(id);
            if (rlTypeB == null) {
                break missingId;
            }

            id = R.id.rlTypeM;
            RelativeLayout rlTypeM = rootView.findViewById(id);
            if (rlTypeM == null) {
                break missingId;
            }

            return new DialogLimitTradeSelectTypeBinding((LinearLayout) rootView, ivBCheck, ivClose,
                    ivMCheck, rlTypeB, rlTypeM);
        }
        // getResourceName gives the id in package:type/entry form, so for the case above the
        // message ends in id/ivMCheck.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
