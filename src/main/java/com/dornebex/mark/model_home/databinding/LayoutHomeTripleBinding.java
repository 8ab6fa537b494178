/*
 * Gives typed access to the layout_home_triple view tree: a LinearLayout root holding two
 * MediumTextViews, a RegularTextView and a BoldTextView. inflate turns the layout into views and
 * passes the root to bind, which finds the four children by id, checks each for null, and only
 * then builds the instance through the private constructor. A tree missing any of them yields a
 * NullPointerException naming that id rather than a binding, so a returned binding never holds a
 * null field.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutHomeTripleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView tvHomeLeverageLong;

    @NonNull
    public final MediumTextView tvHomeLeverageShort;

    @NonNull
    public final RegularTextView tvHomeRecommendDesc;

    @NonNull
    public final BoldTextView tvHomeRecommendName;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private LayoutHomeTripleBinding(@NonNull LinearLayout rootView,
                                    @NonNull MediumTextView tvHomeLeverageLong,
                                    @NonNull MediumTextView tvHomeLeverageShort,
                                    @NonNull RegularTextView tvHomeRecommendDesc,
                                    @NonNull BoldTextView tvHomeRecommendName) {
        this.rootView = rootView;
        this.tvHomeLeverageLong = tvHomeLeverageLong;
        this.tvHomeLeverageShort = tvHomeLeverageShort;
        this.tvHomeRecommendDesc = tvHomeRecommendDesc;
        this.tvHomeRecommendName = tvHomeRecommendName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeTripleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root without container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView keeps bind receiving the
        // layout's own root, not the parent.
        View root = inflater.inflate(R.layout.layout_home_triple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeTripleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The four ids are searched in field order; a break leaves id set to the first one not
        // found, which the code after the block reports.
        missingId:
        {
            id = R.id.tv_home_leverage_long;
            MediumTextView tvHomeLeverageLong = rootView.findViewById(id);
            if (tvHomeLeverageLong == null) {
                break missingId;
            }

            id = R.id.tv_home_leverage_short;
            MediumTextView tvHomeLeverageShort = rootView.findViewById(id);
            if (tvHomeLeverageShort == null) {
                break missingId;
            }

            id = R.id.tv_home_recommend_desc;
            RegularTextView tvHomeRecommendDesc = rootView.findViewById(id);
            if (tvHomeRecommendDesc == null) {
                break missingId;
            }

            id = R.id.tv_home_recommend_name;
            BoldTextView tvHomeRecommendName = rootView.findViewById(id);
            if (tvHomeRecommendName == null) {
                break missingId;
            }

            // The cast matches getRoot's LinearLayout return type; a root of another class throws
            // ClassCastException only after all four lookups succeed.
            return new LayoutHomeTripleBinding((LinearLayout) rootView, tvHomeLeverageLong,
                    tvHomeLeverageShort, tvHomeRecommendDesc, tvHomeRecommendName);
        }
        // Converts the int id to its resource entry name so the exception message identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
