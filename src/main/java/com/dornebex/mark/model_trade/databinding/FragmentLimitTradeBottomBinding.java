/*
 * Wraps the fragment_limit_trade_bottom layout and exposes thirteen required child views plus the
 * RelativeLayout root as final, non-null fields. inflate creates the tree and hands it to bind.
 * bind resolves each child by id in declaration order and either builds the instance through the
 * private constructor or throws an exception that names the first absent id. The search group,
 * result list, empty label, tab strip and pager are each looked up independently, and nothing here
 * sets which of them is visible.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class FragmentLimitTradeBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final MarkEditText etSearch;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final RecyclerView rlvSearch;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final MediumTextView tvEmpty;

    @NonNull
    public final BoldTextView tvName;

    @NonNull
    public final RegularTextView tvNameKey;

    @NonNull
    public final RegularTextView tvPriceKey;

    @NonNull
    public final ViewPager viewpager;

    private FragmentLimitTradeBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clSearch, @NonNull MarkEditText etSearch, @NonNull ImageView ivClose,
            @NonNull View line, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTab,
            @NonNull RecyclerView rlvSearch, @NonNull SmartTabLayout tabLayout,
            @NonNull MediumTextView tvEmpty, @NonNull BoldTextView tvName,
            @NonNull RegularTextView tvNameKey, @NonNull RegularTextView tvPriceKey,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.line = line;
        this.llSearch = llSearch;
        this.llTab = llTab;
        this.rlvSearch = rlvSearch;
        this.tabLayout = tabLayout;
        this.tvEmpty = tvEmpty;
        this.tvName = tvName;
        this.tvNameKey = tvNameKey;
        this.tvPriceKey = tvPriceKey;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLimitTradeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, leaving the root detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLimitTradeBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the root's layout attributes
        // resolve to the parent's params type, while the returned view stays the layout root.
        View root = inflater.inflate(R.layout.fragment_limit_trade_bottom, parent, false);
        // When the flag is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLimitTradeBottomBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds exactly the id that came
        // back null.
        int id;
        // There are thirteen lookups in order; for example, if rlvSearch is absent, clSearch
        // through llTab succeed, rlvSearch breaks out, and tabLayout through viewpager are never
        // searched.
        missingId: {
            id = R.id.clSearch;
            ConstraintLayout clSearch = rootView.findViewById(id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.etSearch;
            MarkEditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.line;
            // Typed as plain View, so a view of any type with this id satisfies the lookup.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // R.id.llSearch is a different constant from the lower-case R.id.llsearch used by the
            // pair-selection layouts in this package, so the two names are not interchangeable.
            id = R.id.llSearch;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llTab;
            LinearLayout llTab = rootView.findViewById(id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.rlvSearch;
            RecyclerView rlvSearch = rootView.findViewById(id);
            if (rlvSearch == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SmartTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            MediumTextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvName;
            BoldTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameKey;
            RegularTextView tvNameKey = rootView.findViewById(id);
            if (tvNameKey == null) {
                break missingId;
            }

            id = R.id.tvPriceKey;
            RegularTextView tvPriceKey = rootView.findViewById(id);
            if (tvPriceKey == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Only reached when all thirteen lookups succeed; casting the root throws
            // ClassCastException if it is not a RelativeLayout.
            return new FragmentLimitTradeBottomBinding((RelativeLayout) rootView, clSearch, etSearch,
                    ivClose, line, llSearch, llTab, rlvSearch, tabLayout, tvEmpty, tvName, tvNameKey,
                    tvPriceKey, viewpager);
        }
        // Resolves the failing id to its resource name so the NullPointerException message
        // identifies the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
