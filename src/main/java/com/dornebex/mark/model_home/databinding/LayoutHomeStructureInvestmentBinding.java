/*
 * Binds the layout_home_structure_investment layout to typed fields: one RecyclerView and two
 * MediumTextViews under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. Each of the three views
 * must be found by id or bind throws, so every field of a returned instance is non-null.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomeStructureInvestmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MediumTextView tvAll;

    @NonNull
    public final MediumTextView tvName;

    private LayoutHomeStructureInvestmentBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvAll,
                                                 @NonNull MediumTextView tvName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvAll = tvAll;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeStructureInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates detached, with no parent to supply layout params; adding getRoot to a
        // container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeStructureInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; the explicit addView below
        // performs the attach, and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_home_structure_investment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeStructureInvestmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run recyclerView, tvAll, tvName; the first null one breaks out with id left at
        // its value, so only that first missing view is reported even if later ones are absent
        // too.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAll;
            MediumTextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvName;
            MediumTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // ConstraintLayout passes every search and then fails with ClassCastException.
            return new LayoutHomeStructureInvestmentBinding((ConstraintLayout) rootView, recyclerView,
                    tvAll, tvName);
        }
        // Resolves the failing id to its resource name, e.g. one ending in id/tvAll when tvAll was
        // the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
