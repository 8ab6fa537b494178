/*
 * Holds direct references to the thirteen views of the activity_rfq_customization layout, whose
 * root is a RelativeLayout. inflate turns the layout into a view tree and passes the root to bind.
 * bind looks up every view by id in a fixed order and builds the binding only if all of them are
 * found. The first view not found makes bind throw a NullPointerException carrying its resource
 * name, and getRoot gives back the root.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.CommonBoldButton;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityRfqCustomizationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonBoldButton btnStart;

    /**
     * Declared as MarkEditText, so the view with id etAmount must be that class or a subclass of
     * it, or bind fails with a ClassCastException.
     */
    @NonNull
    public final MarkEditText etAmount;

    @NonNull
    public final ImageView ivCurrency;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlAmount;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final RegularTextView tvAmountTips;

    @NonNull
    public final MediumTextView tvCurrency;

    @NonNull
    public final MediumTextView tvDate;

    @NonNull
    public final MediumTextView tvDay;

    @NonNull
    public final MediumTextView tvName;

    @NonNull
    public final MediumTextView tvPrice;

    @NonNull
    public final RegularTextView tvStepTips;

    /**
     * Private, so the only path to an instance is bind, which has null-checked each view first.
     * The argument order must match the call in bind; several neighbours share a type, so a swap
     * there would compile and bind the wrong views.
     */
    private ActivityRfqCustomizationBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonBoldButton btnStart, @NonNull MarkEditText etAmount,
            @NonNull ImageView ivCurrency, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlDate,
            @NonNull RegularTextView tvAmountTips, @NonNull MediumTextView tvCurrency,
            @NonNull MediumTextView tvDate, @NonNull MediumTextView tvDay,
            @NonNull MediumTextView tvName, @NonNull MediumTextView tvPrice,
            @NonNull RegularTextView tvStepTips) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.etAmount = etAmount;
        this.ivCurrency = ivCurrency;
        this.ivIcon = ivIcon;
        this.rlAmount = rlAmount;
        this.rlDate = rlDate;
        this.tvAmountTips = tvAmountTips;
        this.tvCurrency = tvCurrency;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStepTips = tvStepTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRfqCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and gets no layout params derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRfqCustomizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root; when attachToParent
        // is true it is added to parent below, which then must not be null.
        View root = inflater.inflate(R.layout.activity_rfq_customization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRfqCustomizationBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup writes its id before searching, so if a check breaks out of this block, id
        // still holds the view that was absent.
        missingId: {
            id = R.id.btnStart;
            CommonBoldButton btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.etAmount;
            // findViewById casts the result to the declared type on assignment, so a view with
            // this id but another class fails here before the null check runs.
            MarkEditText etAmount = rootView.findViewById(id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.ivCurrency;
            ImageView ivCurrency = rootView.findViewById(id);
            if (ivCurrency == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rlAmount;
            RelativeLayout rlAmount = rootView.findViewById(id);
            if (rlAmount == null) {
                break missingId;
            }

            id = R.id.rlDate;
            RelativeLayout rlDate = rootView.findViewById(id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.tvAmountTips;
            RegularTextView tvAmountTips = rootView.findViewById(id);
            if (tvAmountTips == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            MediumTextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tvDate;
            MediumTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            MediumTextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvName;
            MediumTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            MediumTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvStepTips;
            RegularTextView tvStepTips = rootView.findViewById(id);
            if (tvStepTips == null) {
                break missingId;
            }

            // Requires the view given to bind to be a RelativeLayout; any other root class fails
            // this cast with a ClassCastException.
            return new ActivityRfqCustomizationBinding((RelativeLayout) rootView, btnStart, etAmount,
                    ivCurrency, ivIcon, rlAmount, rlDate, tvAmountTips, tvCurrency, tvDate, tvDay,
                    tvName, tvPrice, tvStepTips);
        }
        // Example: if all views through tvDate are found but tvDay is not, id holds R.id.tvDay,
        // and the message ends with a name in the form package:id/tvDay. Only the first absent
        // view is reported, even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
