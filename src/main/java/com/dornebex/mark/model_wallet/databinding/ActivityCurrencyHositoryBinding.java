/*
 * Binds the activity_currency_hository layout, whose root is a LinearLayout, using the same flow:
 * inflate creates the tree, and bind resolves each required child by id. bind throws a
 * NullPointerException naming the first absent child, and only after all are found is the private
 * constructor called. Unlike the other public fields, rootRl is not looked up: it is the root view
 * itself, so rootView and rootRl refer to the same object.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityCurrencyHositoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout currencyContenttLl;

    @NonNull
    public final ImageView dateIv;

    @NonNull
    public final MediumTextView dateTv;

    @NonNull
    public final ImageView ivCurrencyLogo;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView, exposed publicly; no separate child is searched for it.
     */
    @NonNull
    public final LinearLayout rootRl;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final BoldTextView tvCommonTitle;

    @NonNull
    public final ImageView typeIv;

    @NonNull
    public final MediumTextView typeTv;

    private ActivityCurrencyHositoryBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout currencyContenttLl, @NonNull ImageView dateIv,
                                            @NonNull MediumTextView dateTv, @NonNull ImageView ivCurrencyLogo,
                                            @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootRl,
                                            @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                            @NonNull BoldTextView tvCommonTitle, @NonNull ImageView typeIv,
                                            @NonNull MediumTextView typeTv) {
        this.rootView = rootView;
        this.currencyContenttLl = currencyContenttLl;
        this.dateIv = dateIv;
        this.dateTv = dateTv;
        this.ivCurrencyLogo = ivCurrencyLogo;
        this.recyclerView = recyclerView;
        this.rootRl = rootRl;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCommonTitle = tvCommonTitle;
        this.typeIv = typeIv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCurrencyHositoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCurrencyHositoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the returned view is the
        // layout root rather than the parent. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_currency_hository, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCurrencyHositoryBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the return and falls through to the exception, with id still holding the
        // constant whose lookup returned null. For example, a missing date_tv leaves id equal to
        // R.id.date_tv.
        missingId: {
            id = R.id.currency_contentt_ll;
            LinearLayout currencyContenttLl = rootView.findViewById(id);
            if (currencyContenttLl == null) {
                break missingId;
            }

            id = R.id.date_iv;
            ImageView dateIv = rootView.findViewById(id);
            if (dateIv == null) {
                break missingId;
            }

            id = R.id.date_tv;
            MediumTextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.iv_currency_logo;
            ImageView ivCurrencyLogo = rootView.findViewById(id);
            if (ivCurrencyLogo == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup or null check here: the root is cast directly. A root that is not a
            // LinearLayout fails at this line with ClassCastException, not with the missing-view
            // exception.
            LinearLayout rootRl = (LinearLayout) rootView;

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_common_title;
            BoldTextView tvCommonTitle = rootView.findViewById(id);
            if (tvCommonTitle == null) {
                break missingId;
            }

            // typeIv, typeTv, recyclerView and swipeRefreshLayout use camelCase ids; each constant
            // must match the layout id exactly.
            id = R.id.typeIv;
            ImageView typeIv = rootView.findViewById(id);
            if (typeIv == null) {
                break missingId;
            }

            id = R.id.typeTv;
            MediumTextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            // rootView is cast again for the root parameter, and rootRl passes the same view, so
            // both fields end up holding one LinearLayout.
            return new ActivityCurrencyHositoryBinding((LinearLayout) rootView, currencyContenttLl, dateIv, dateTv,
                    ivCurrencyLogo, recyclerView, rootRl, swipeRefreshLayout, tvCommonTitle, typeIv, typeTv);
        }
        // Resolves the failing id to its resource name, so the thrown message says which child the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
