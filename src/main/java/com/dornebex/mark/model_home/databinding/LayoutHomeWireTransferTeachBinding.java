/*
 * Binds the layout_home_wire_transfer_teach layout: a ConstraintLayout root, a nested
 * ConstraintLayout, a RegularTextView, a BoldTextView and a plain View. inflate inflates the
 * layout and routes the root through bind; bind finds four children by id in order and throws a
 * NullPointerException naming the first one that is absent. The root is stored twice, as rootView
 * and as llHomeBuyCrypto, so both fields refer to the same object and any change made through one
 * is visible through the other.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutHomeWireTransferTeachBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutWireTransfer;

    @NonNull
    public final ConstraintLayout llHomeBuyCrypto;

    @NonNull
    public final RegularTextView tvHomeBuyCryptoDesc;

    @NonNull
    public final BoldTextView tvTeachHomeWireTransfer;

    /**
     * Typed as plain View, so a view of any class carrying the view_filler id satisfies the
     * lookup.
     */
    @NonNull
    public final View viewFiller;

    private LayoutHomeWireTransferTeachBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout layoutWireTransfer,
                                               @NonNull ConstraintLayout llHomeBuyCrypto,
                                               @NonNull RegularTextView tvHomeBuyCryptoDesc,
                                               @NonNull BoldTextView tvTeachHomeWireTransfer, @NonNull View viewFiller) {
        this.rootView = rootView;
        this.layoutWireTransfer = layoutWireTransfer;
        this.llHomeBuyCrypto = llHomeBuyCrypto;
        this.tvHomeBuyCryptoDesc = tvHomeBuyCryptoDesc;
        this.tvTeachHomeWireTransfer = tvTeachHomeWireTransfer;
        this.viewFiller = viewFiller;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeWireTransferTeachBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attach; the caller is responsible for putting getRoot into
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeWireTransferTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens in the next
        // step and calls addView on parent, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_home_wire_transfer_teach, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeWireTransferTeachBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving this block early via break skips the return, so reaching the code after it
        // always means a lookup failed and id holds that lookup's id.
        missingId:
        {
            id = R.id.layout_wire_transfer;
            ConstraintLayout layoutWireTransfer = rootView.findViewById(id);
            if (layoutWireTransfer == null) {
                break missingId;
            }

            // llHomeBuyCrypto is the root itself, cast between lookups; it needs no null check
            // because rootView is non-null, but a non-ConstraintLayout root throws
            // ClassCastException here, after layout_wire_transfer was already found.
            ConstraintLayout llHomeBuyCrypto = (ConstraintLayout) rootView;

            id = R.id.tv_home_buy_crypto_desc;
            RegularTextView tvHomeBuyCryptoDesc = rootView.findViewById(id);
            if (tvHomeBuyCryptoDesc == null) {
                break missingId;
            }

            id = R.id.tv_teach_home_wire_transfer;
            BoldTextView tvTeachHomeWireTransfer = rootView.findViewById(id);
            if (tvTeachHomeWireTransfer == null) {
                break missingId;
            }

            id = R.id.view_filler;
            View viewFiller = rootView.findViewById(id);
            if (viewFiller == null) {
                break missingId;
            }

            return new LayoutHomeWireTransferTeachBinding((ConstraintLayout) rootView,
                    layoutWireTransfer, llHomeBuyCrypto, tvHomeBuyCryptoDesc, tvTeachHomeWireTransfer,
                    viewFiller);
        }
        // Turns the failing id, e.g. R.id.view_filler when only the filler is missing, into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
