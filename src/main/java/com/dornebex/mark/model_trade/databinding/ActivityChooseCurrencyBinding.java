/*
 * Binds the views of layout activity_choose_currency to final, typed fields: a close image, a
 * search input and its containers, two recycler lists, a scroll view and three text labels.
 * Callers can use an inflate overload, which passes the new root to bind, or call bind with a root
 * they already have. bind looks up all ten children by id and builds the object only when every
 * one is found. Each public field is therefore non-null for the life of the binding; otherwise
 * bind throws and no object is created.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityChooseCurrencyBinding implements ViewBinding {
    /**
     * The top-level view that bind received, cast to LinearLayout; it is not one of the looked-up
     * children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final LinearLayout inputSearchLL;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final MediumTextView noSearchResultTV;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MarkEditText searchET;

    @NonNull
    public final MediumTextView searchResultTV;

    @NonNull
    public final MediumTextView searchSuggestionTV;

    @NonNull
    public final RecyclerView suggestionRecycler;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ActivityChooseCurrencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
            @NonNull LinearLayout inputSearchLL, @NonNull LinearLayout llSearch,
            @NonNull MediumTextView noSearchResultTV, @NonNull RecyclerView recycler,
            @NonNull NestedScrollView scrollView, @NonNull MarkEditText searchET,
            @NonNull MediumTextView searchResultTV, @NonNull MediumTextView searchSuggestionTV,
            @NonNull RecyclerView suggestionRecycler) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.inputSearchLL = inputSearchLL;
        this.llSearch = llSearch;
        this.noSearchResultTV = noSearchResultTV;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.searchET = searchET;
        this.searchResultTV = searchResultTV;
        this.searchSuggestionTV = searchSuggestionTV;
        this.suggestionRecycler = suggestionRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the root is not attached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static ActivityChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout's own root rather than the
        // parent; a given parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_choose_currency, parent, false);
        // Attaching is done by hand after inflating; a true attachToParent needs a non-null
        // parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseCurrencyBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is set before each search, so a break out of this labeled block leaves id naming the
        // view that came back null; only a full pass reaches the return.
        missingId: {
            id = R.id.closeIv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.inputSearchLL;
            LinearLayout inputSearchLL = rootView.findViewById(id);
            if (inputSearchLL == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.noSearchResultTV;
            MediumTextView noSearchResultTV = rootView.findViewById(id);
            if (noSearchResultTV == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.searchET;
            MarkEditText searchET = rootView.findViewById(id);
            if (searchET == null) {
                break missingId;
            }

            id = R.id.searchResultTV;
            MediumTextView searchResultTV = rootView.findViewById(id);
            if (searchResultTV == null) {
                break missingId;
            }

            id = R.id.searchSuggestionTV;
            MediumTextView searchSuggestionTV = rootView.findViewById(id);
            if (searchSuggestionTV == null) {
                break missingId;
            }

            id = R.id.suggestionRecycler;
            RecyclerView suggestionRecycler = rootView.findViewById(id);
            if (suggestionRecycler == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout; any other root type fails at this cast
            // with a ClassCastException instead of the missing-view error.
            return new ActivityChooseCurrencyBinding((LinearLayout) rootView, closeIv, inputSearchLL,
                    llSearch, noSearchResultTV, recycler, scrollView, searchET, searchResultTV,
                    searchSuggestionTV, suggestionRecycler);
        }
        // Example: if closeIv is found but inputSearchLL is not, id is R.id.inputSearchLL, and
        // getResourceName yields the package:type/entry form ending in id/inputSearchLL, which is
        // appended to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
