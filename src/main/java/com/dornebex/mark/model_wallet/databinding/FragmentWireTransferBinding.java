/*
 * Binds the wire-transfer screen's layout, whose root is a SwipeRefreshLayout holding two included
 * sub-layouts and two linear containers. Inflation builds the tree, and bind looks up the four
 * children by id. Each included layout's root is wrapped in its own nested binding before the
 * constructor stores everything in final fields. If an id is not found, the lookups stop with a
 * NullPointerException naming it, so a binding that is returned has no null members.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;

public final class FragmentWireTransferBinding implements ViewBinding {

    @NonNull private final SwipeRefreshLayout rootView;
    /**
     * This is a nested binding for the included deposit layout, so its views are reached through
     * this object rather than through fields of this class.
     */
    @NonNull public final LayoutWireDepositBinding includeDeposit;
    @NonNull public final LayoutWireDepositStatusBinding includeStatus;
    @NonNull public final LinearLayout llDepositStatus;
    @NonNull public final LinearLayout llWireDeposit;
    /**
     * This is the same object as rootView, because bind passes the cast root to both.
     */
    @NonNull public final SwipeRefreshLayout refreshLayout;

    private FragmentWireTransferBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull LayoutWireDepositBinding includeDeposit,
            @NonNull LayoutWireDepositStatusBinding includeStatus,
            @NonNull LinearLayout llDepositStatus, @NonNull LinearLayout llWireDeposit,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.includeDeposit = includeDeposit;
        this.includeStatus = includeStatus;
        this.llDepositStatus = llDepositStatus;
        this.llWireDeposit = llWireDeposit;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWireTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWireTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build layout params, and attaching is done
        // below so the returned view stays the layout root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wire_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWireTransferBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.includeDeposit;
            View includeDeposit = rootView.findViewById(id);
            if (includeDeposit == null) {
                break missingId;
            }
            // The included layout's root is found under the include's id and handed to the nested
            // binding's bind, which runs before the remaining lookups here.
            LayoutWireDepositBinding binding_includeDeposit = LayoutWireDepositBinding.bind(includeDeposit);

            id = R.id.includeStatus;
            View includeStatus = rootView.findViewById(id);
            if (includeStatus == null) {
                break missingId;
            }
            LayoutWireDepositStatusBinding binding_includeStatus = LayoutWireDepositStatusBinding.bind(includeStatus);

            id = R.id.llDepositStatus;
            LinearLayout llDepositStatus = rootView.findViewById(id);
            if (llDepositStatus == null) {
                break missingId;
            }

            id = R.id.llWireDeposit;
            LinearLayout llWireDeposit = rootView.findViewById(id);
            if (llWireDeposit == null) {
                break missingId;
            }

            // The root is itself the refresh view, so it is cast rather than looked up, and this
            // step cannot fail on null.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new FragmentWireTransferBinding((SwipeRefreshLayout) rootView,
                    binding_includeDeposit, binding_includeStatus, llDepositStatus, llWireDeposit,
                    refreshLayout);
        }
        // This line is reached only via a break, with id holding the first id not found; for
        // example, if both includes and llDepositStatus were found, the message names
        // llWireDeposit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
