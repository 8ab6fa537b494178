/*
 * Collects typed references to the sixteen child views of the trade-abstract layout, plus its
 * LinearLayout root. Either inflate overload inflates R.layout.layout_trade_abstract and passes
 * the result to bind. Bind resolves every child by id in declaration order and stops at the first
 * one missing, throwing an exception that names it. It succeeds only when all sixteen lookups
 * return a view of the declared type. The fields are final, so a binding never points at a
 * different view later.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutTradeAbstractBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot, which is the view to add to a
     * container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BoldTextView abstrctTV;

    @NonNull
    public final BoldTextView assetTV;

    @NonNull
    public final RegularTextView assetTitleTV;

    @NonNull
    public final MediumTextView bnTV;

    @NonNull
    public final MediumTextView emptyLeftTV;

    @NonNull
    public final MediumTextView emptyRightTV;

    @NonNull
    public final RegularTextView incomeTV;

    @NonNull
    public final RegularTextView incomeValuueTV;

    /**
     * A ConstraintLayout child found by id, unlike the root, which is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout infoCl;

    @NonNull
    public final MediumTextView okTV;

    @NonNull
    public final RegularTextView positionTV;

    @NonNull
    public final RegularTextView positionValueTV;

    @NonNull
    public final RegularTextView realizedPnlTV;

    /**
     * recyclerViewLeft and recyclerViewRight have distinct ids and bind requires both, so a layout
     * variant with only one list fails to bind.
     */
    @NonNull
    public final RecyclerView recyclerViewLeft;

    @NonNull
    public final RecyclerView recyclerViewRight;

    @NonNull
    public final RegularTextView unrealizedPnlTV;

    /**
     * Private; bind passes all seventeen views after its null checks, in the same order as the
     * fields.
     */
    private LayoutTradeAbstractBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView abstrctTV,
            @NonNull BoldTextView assetTV, @NonNull RegularTextView assetTitleTV, @NonNull MediumTextView bnTV,
            @NonNull MediumTextView emptyLeftTV, @NonNull MediumTextView emptyRightTV,
            @NonNull RegularTextView incomeTV, @NonNull RegularTextView incomeValuueTV,
            @NonNull ConstraintLayout infoCl, @NonNull MediumTextView okTV, @NonNull RegularTextView positionTV,
            @NonNull RegularTextView positionValueTV, @NonNull RegularTextView realizedPnlTV,
            @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewRight,
            @NonNull RegularTextView unrealizedPnlTV) {
        this.rootView = rootView;
        this.abstrctTV = abstrctTV;
        this.assetTV = assetTV;
        this.assetTitleTV = assetTitleTV;
        this.bnTV = bnTV;
        this.emptyLeftTV = emptyLeftTV;
        this.emptyRightTV = emptyRightTV;
        this.incomeTV = incomeTV;
        this.incomeValuueTV = incomeValuueTV;
        this.infoCl = infoCl;
        this.okTV = okTV;
        this.positionTV = positionTV;
        this.positionValueTV = positionValueTV;
        this.realizedPnlTV = realizedPnlTV;
        this.recyclerViewLeft = recyclerViewLeft;
        this.recyclerViewRight = recyclerViewRight;
        this.unrealizedPnlTV = unrealizedPnlTV;
    }

    /**
     * Returns the LinearLayout type, narrower than the View that ViewBinding declares, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTradeAbstractBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root stays detached until
        // the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTradeAbstractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach forced to false gives the root layout parameters for that
        // parent without adding it. addView below attaches only on request, and then needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.layout_trade_abstract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all sixteen ids, not only one made by inflate. The
     * cast at the end also requires the view itself to be a LinearLayout.
     */
    @NonNull
    public static LayoutTradeAbstractBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // findViewById searches the root and its descendants, so an id that appears twice in the
        // subtree resolves to whichever match the search reaches first.
        missingId: {
            id = R.id.abstrctTV;
            BoldTextView abstrctTV = rootView.findViewById(id);
            if (abstrctTV == null) {
                break missingId;
            }

            id = R.id.assetTV;
            BoldTextView assetTV = rootView.findViewById(id);
            if (assetTV == null) {
                break missingId;
            }

            id = R.id.assetTitleTV;
            RegularTextView assetTitleTV = rootView.findViewById(id);
            if (assetTitleTV == null) {
                break missingId;
            }

            id = R.id.bnTV;
            MediumTextView bnTV = rootView.findViewById(id);
            if (bnTV == null) {
                break missingId;
            }

            id = R.id.emptyLeftTV;
            MediumTextView emptyLeftTV = rootView.findViewById(id);
            if (emptyLeftTV == null) {
                break missingId;
            }

            id = R.id.emptyRightTV;
            MediumTextView emptyRightTV = rootView.findViewById(id);
            if (emptyRightTV == null) {
                break missingId;
            }

            id = R.id.incomeTV;
            RegularTextView incomeTV = rootView.findViewById(id);
            if (incomeTV == null) {
                break missingId;
            }

            id = R.id.incomeValuueTV;
            RegularTextView incomeValuueTV = rootView.findViewById(id);
            if (incomeValuueTV == null) {
                break missingId;
            }

            id = R.id.infoCl;
            ConstraintLayout infoCl = rootView.findViewById(id);
            if (infoCl == null) {
                break missingId;
            }

            id = R.id.okTV;
            MediumTextView okTV = rootView.findViewById(id);
            if (okTV == null) {
                break missingId;
            }

            id = R.id.positionTV;
            RegularTextView positionTV = rootView.findViewById(id);
            if (positionTV == null) {
                break missingId;
            }

            id = R.id.positionValueTV;
            RegularTextView positionValueTV = rootView.findViewById(id);
            if (positionValueTV == null) {
                break missingId;
            }

            id = R.id.realizedPnlTV;
            RegularTextView realizedPnlTV = rootView.findViewById(id);
            if (realizedPnlTV == null) {
                break missingId;
            }

            id = R.id.recyclerViewLeft;
            RecyclerView recyclerViewLeft = rootView.findViewById(id);
            if (recyclerViewLeft == null) {
                break missingId;
            }

            id = R.id.recyclerViewRight;
            RecyclerView recyclerViewRight = rootView.findViewById(id);
            if (recyclerViewRight == null) {
                break missingId;
            }

            id = R.id.unrealizedPnlTV;
            RegularTextView unrealizedPnlTV = rootView.findViewById(id);
            if (unrealizedPnlTV == null) {
                break missingId;
            }

            // Reached only after all sixteen checks pass. The cast of the root to LinearLayout is
            // the last check and throws ClassCastException if the root has another type.
            return new LayoutTradeAbstractBinding((LinearLayout) rootView, abstrctTV, assetTV, assetTitleTV, bnTV,
                    emptyLeftTV, emptyRightTV, incomeTV, incomeValuueTV, infoCl, okTV, positionTV, positionValueTV,
                    realizedPnlTV, recyclerViewLeft, recyclerViewRight, unrealizedPnlTV);
        }
        // For example, a layout that lacks okTV but has the nine views before it leaves id at
        // R.id.okTV. In that case positionTV through unrealizedPnlTV are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
