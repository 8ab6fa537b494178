/*
 * Wraps the view tree of the layout_home_shark_fin layout, giving typed, non-null access to its
 * root, two RecyclerViews and two MediumTextViews. Callers get an instance either from inflate,
 * which inflates the layout and then hands the root to bind, or from bind on a tree inflated
 * elsewhere. bind looks each child up by id in a fixed order and throws on the first one that is
 * absent, so a returned instance has every field set. layoutShark is not a looked-up child but the
 * root itself, so it and getRoot return the same ConstraintLayout.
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

public final class LayoutHomeSharkFinBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutShark;

    @NonNull
    public final RecyclerView recyclerShark;

    @NonNull
    public final RecyclerView tabRV;

    @NonNull
    public final MediumTextView tvAll;

    @NonNull
    public final MediumTextView tvName;

    private LayoutHomeSharkFinBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout layoutShark, @NonNull RecyclerView recyclerShark,
                                      @NonNull RecyclerView tabRV, @NonNull MediumTextView tvAll,
                                      @NonNull MediumTextView tvName) {
        this.rootView = rootView;
        this.layoutShark = layoutShark;
        this.recyclerShark = recyclerShark;
        this.tabRV = tabRV;
        this.tvAll = tvAll;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeSharkFinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no container to apply to,
        // and the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeSharkFinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent while
        // leaving the add to the next step; attachToParent true needs a non-null parent, since
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.layout_home_shark_fin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeSharkFinBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any missing view breaks out of this block with id still holding that view's id, skipping
        // the return and reaching the throw; e.g. if recyclerShark is found but tabRV is not, id
        // equals R.id.tabRV when control leaves.
        missingId:
        {
            // The root is taken as layoutShark without a lookup; a root that is not a
            // ConstraintLayout fails here with ClassCastException before any child is searched.
            ConstraintLayout layoutShark = (ConstraintLayout) rootView;

            id = R.id.recyclerShark;
            RecyclerView recyclerShark = rootView.findViewById(id);
            if (recyclerShark == null) {
                break missingId;
            }

            id = R.id.tabRV;
            RecyclerView tabRV = rootView.findViewById(id);
            if (tabRV == null) {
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

            return new LayoutHomeSharkFinBinding((ConstraintLayout) rootView, layoutShark,
                    recyclerShark, tabRV, tvAll, tvName);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
