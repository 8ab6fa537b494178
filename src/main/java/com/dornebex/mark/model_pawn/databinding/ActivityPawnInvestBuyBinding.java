/*
 * Binds the views of the activity_pawn_invest_buy layout, whose root is a ConstraintLayout, to
 * fifteen public final references. Either inflate overload inflates that layout and passes the
 * root to bind. bind looks up each view by ID in declaration order and constructs the binding only
 * when all are present; at the first missing ID it stops and throws a NullPointerException naming
 * it. Besides those references, the object holds only the root, which getRoot returns.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ExpandDescView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPawnInvestBuyBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it receives to that class; a root of
     * any other class fails that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is set once from a view that bind has already found, so none is null on a
     * constructed instance. Custom types such as MarkEditText and MarkKeyboard must match the
     * layout's classes, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final MarkEditText editAmount;

    @NonNull
    public final ExpandDescView expandForecast;

    @NonNull
    public final ExpandDescView expandProductInfo;

    @NonNull
    public final ImageView ivCurrency;

    @NonNull
    public final MarkKeyboard keyboard;

    @NonNull
    public final LinearLayout layoutAgreement;

    @NonNull
    public final LinearLayout layoutAmount;

    @NonNull
    public final LinearLayout layoutBalance;

    @NonNull
    public final RegularTextView tvAgreement;

    @NonNull
    public final RegularTextView tvAmountError;

    @NonNull
    public final RegularTextView tvBalance;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final MediumTextView tvCurrency;

    @NonNull
    public final MediumTextView tvDeposit;

    /**
     * Only bind calls this constructor. tvAgreement, tvAmountError and tvBalance share a type, as
     * do tvCurrency and tvDeposit, and the two ExpandDescView fields, so the arguments must follow
     * the parameter order exactly or fields silently point at the wrong views.
     */
    private ActivityPawnInvestBuyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgreement,
            @NonNull MarkEditText editAmount, @NonNull ExpandDescView expandForecast,
            @NonNull ExpandDescView expandProductInfo, @NonNull ImageView ivCurrency, @NonNull MarkKeyboard keyboard,
            @NonNull LinearLayout layoutAgreement, @NonNull LinearLayout layoutAmount,
            @NonNull LinearLayout layoutBalance, @NonNull RegularTextView tvAgreement,
            @NonNull RegularTextView tvAmountError, @NonNull RegularTextView tvBalance, @NonNull BoldTextView tvConfirm,
            @NonNull MediumTextView tvCurrency, @NonNull MediumTextView tvDeposit) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.editAmount = editAmount;
        this.expandForecast = expandForecast;
        this.expandProductInfo = expandProductInfo;
        this.ivCurrency = ivCurrency;
        this.keyboard = keyboard;
        this.layoutAgreement = layoutAgreement;
        this.layoutAmount = layoutAmount;
        this.layoutBalance = layoutBalance;
        this.tvAgreement = tvAgreement;
        this.tvAmountError = tvAmountError;
        this.tvBalance = tvBalance;
        this.tvConfirm = tvConfirm;
        this.tvCurrency = tvCurrency;
        this.tvDeposit = tvDeposit;
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so the root gets no layout
     * params from a parent.
     */
    @NonNull
    public static ActivityPawnInvestBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView below
     * dereferences it.
     */
    @NonNull
    public static ActivityPawnInvestBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false in this call so the returned value is the layout root itself, which
        // bind needs; with true the inflater would return parent.
        View root = inflater.inflate(R.layout.activity_pawn_invest_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root that was already added to parent stays there.
        return bind(root);
    }

    /**
     * Accepts a view tree built elsewhere as long as it holds all fifteen IDs and its top view is
     * a ConstraintLayout.
     */
    @NonNull
    public static ActivityPawnInvestBuyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup so that after a break it names the view that was
        // absent.
        missingId: {
            id = R.id.cbAgreement;
            CheckBox cbAgreement = rootView.findViewById(id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.editAmount;
            MarkEditText editAmount = rootView.findViewById(id);
            if (editAmount == null) {
                break missingId;
            }

            id = R.id.expandForecast;
            ExpandDescView expandForecast = rootView.findViewById(id);
            if (expandForecast == null) {
                break missingId;
            }

            id = R.id.expandProductInfo;
            ExpandDescView expandProductInfo = rootView.findViewById(id);
            if (expandProductInfo == null) {
                break missingId;
            }

            id = R.id.ivCurrency;
            ImageView ivCurrency = rootView.findViewById(id);
            if (ivCurrency == null) {
                break missingId;
            }

            // Example: for a layout without R.id.keyboard, the first five lookups pass and this
            // one stops with id set to R.id.keyboard. The other nine lookups are skipped, and the
            // message ends in id/keyboard.
            id = R.id.keyboard;
            MarkKeyboard keyboard = rootView.findViewById(id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.layoutAgreement;
            LinearLayout layoutAgreement = rootView.findViewById(id);
            if (layoutAgreement == null) {
                break missingId;
            }

            id = R.id.layoutAmount;
            LinearLayout layoutAmount = rootView.findViewById(id);
            if (layoutAmount == null) {
                break missingId;
            }

            id = R.id.layoutBalance;
            LinearLayout layoutBalance = rootView.findViewById(id);
            if (layoutBalance == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            RegularTextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tvAmountError;
            RegularTextView tvAmountError = rootView.findViewById(id);
            if (tvAmountError == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            RegularTextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BoldTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            MediumTextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tvDeposit;
            MediumTextView tvDeposit = rootView.findViewById(id);
            if (tvDeposit == null) {
                break missingId;
            }

            // Runs only after all fifteen lookups succeed; the ConstraintLayout cast is the last
            // check.
            return new ActivityPawnInvestBuyBinding((ConstraintLayout) rootView, cbAgreement, editAmount, expandForecast,
                    expandProductInfo, ivCurrency, keyboard, layoutAgreement, layoutAmount, layoutBalance,
                    tvAgreement, tvAmountError, tvBalance, tvConfirm, tvCurrency, tvDeposit);
        }
        // Resolved only on the failure path, so a successful bind never does the resource-name
        // lookup. An ID unknown to the resources would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatch between the layout and this class shows up as an exception here rather than
        // as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
