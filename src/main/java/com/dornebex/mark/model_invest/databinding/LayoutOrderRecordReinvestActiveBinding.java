/*
 * Binds a reinvest layout whose root is a LinearLayout to thirteen typed child views, each checked
 * once up front so callers can use every field without null checks. Callers either inflate the
 * layout resource through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up each child by id in a fixed order. It then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. The fields are final and set only in the constructor, so a binding always refers
 * to the view tree it was built from.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutOrderRecordReinvestActiveBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This binding only holds these references; showing, hiding or filling the views is left to
     * the code that owns the binding.
     */
    @NonNull
    public final LinearLayout llOrderRecordReinvestClose;

    @NonNull
    public final LinearLayout llOrderRecordReinvestOpen;

    /**
     * This is the platform android.widget.Switch. bind's lookup casts to this type, so the layout
     * must declare a Switch or a subclass of it at this id.
     */
    @NonNull
    public final Switch switchOrderRecordReinvestStatus;

    /**
     * The text views mix MediumTextView and RegularTextView field by field. Each declared type
     * must match the widget class used in the layout, or the implicit cast in bind fails.
     */
    @NonNull
    public final MediumTextView tvOrderRecordReinvestChoice;

    @NonNull
    public final RegularTextView tvOrderRecordReinvestCloseDesc1;

    @NonNull
    public final RegularTextView tvOrderRecordReinvestCloseDesc2;

    @NonNull
    public final RegularTextView tvOrderRecordReinvestCloseDesc3;

    @NonNull
    public final MediumTextView tvOrderRecordReinvestCloseLearnMore;

    @NonNull
    public final MediumTextView tvOrderRecordReinvestNextTime;

    @NonNull
    public final MediumTextView tvOrderRecordReinvestStatusTips;

    @NonNull
    public final MediumTextView tvOrderRecordReinvestStrategy;

    @NonNull
    public final MediumTextView tvOrderRecordReinvestStrategyChange;

    @NonNull
    public final RegularTextView tvOrderRecordReinvestStrategyDesc;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it only stores
     * the references it is given.
     */
    private LayoutOrderRecordReinvestActiveBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llOrderRecordReinvestClose,
            @NonNull LinearLayout llOrderRecordReinvestOpen,
            @NonNull Switch switchOrderRecordReinvestStatus,
            @NonNull MediumTextView tvOrderRecordReinvestChoice,
            @NonNull RegularTextView tvOrderRecordReinvestCloseDesc1,
            @NonNull RegularTextView tvOrderRecordReinvestCloseDesc2,
            @NonNull RegularTextView tvOrderRecordReinvestCloseDesc3,
            @NonNull MediumTextView tvOrderRecordReinvestCloseLearnMore,
            @NonNull MediumTextView tvOrderRecordReinvestNextTime,
            @NonNull MediumTextView tvOrderRecordReinvestStatusTips,
            @NonNull MediumTextView tvOrderRecordReinvestStrategy,
            @NonNull MediumTextView tvOrderRecordReinvestStrategyChange,
            @NonNull RegularTextView tvOrderRecordReinvestStrategyDesc) {
        this.rootView = rootView;
        this.llOrderRecordReinvestClose = llOrderRecordReinvestClose;
        this.llOrderRecordReinvestOpen = llOrderRecordReinvestOpen;
        this.switchOrderRecordReinvestStatus = switchOrderRecordReinvestStatus;
        this.tvOrderRecordReinvestChoice = tvOrderRecordReinvestChoice;
        this.tvOrderRecordReinvestCloseDesc1 = tvOrderRecordReinvestCloseDesc1;
        this.tvOrderRecordReinvestCloseDesc2 = tvOrderRecordReinvestCloseDesc2;
        this.tvOrderRecordReinvestCloseDesc3 = tvOrderRecordReinvestCloseDesc3;
        this.tvOrderRecordReinvestCloseLearnMore = tvOrderRecordReinvestCloseLearnMore;
        this.tvOrderRecordReinvestNextTime = tvOrderRecordReinvestNextTime;
        this.tvOrderRecordReinvestStatusTips = tvOrderRecordReinvestStatusTips;
        this.tvOrderRecordReinvestStrategy = tvOrderRecordReinvestStrategy;
        this.tvOrderRecordReinvestStrategyChange = tvOrderRecordReinvestStrategyChange;
        this.tvOrderRecordReinvestStrategyDesc = tvOrderRecordReinvestStrategyDesc;
    }

    /**
     * Returns the same view that was passed to bind, typed as LinearLayout so callers need no cast
     * from View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_* attributes have no
     * parent to resolve against, and the view comes back unattached.
     */
    @NonNull
    public static LayoutOrderRecordReinvestActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater with attachToRoot false, so it only supplies layout params;
     * the inflater then returns the layout's own root rather than the parent.
     */
    @NonNull
    public static LayoutOrderRecordReinvestActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_order_record_reinvest_active, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The view is added before bind runs, so a missing id throws after the view is already in
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the expected ids, since findViewById searches the root
     * and all of its descendants.
     */
    @NonNull
    public static LayoutOrderRecordReinvestActiveBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named below.
        int id;
        // The labeled block ends either in the return, when all thirteen views are found, or by a
        // break to the throw below, with id still holding the lookup that failed.
        missingId: {
            id = R.id.ll_order_record_reinvest_close;
            // The result of findViewById is cast to the local's declared type, so a view of a
            // different class at this id throws ClassCastException before the null check is
            // reached.
            LinearLayout llOrderRecordReinvestClose = rootView.findViewById(id);
            if (llOrderRecordReinvestClose == null) {
                break missingId;
            }

            id = R.id.ll_order_record_reinvest_open;
            LinearLayout llOrderRecordReinvestOpen = rootView.findViewById(id);
            if (llOrderRecordReinvestOpen == null) {
                break missingId;
            }

            // For example, if both layouts are found but the switch is missing, the break leaves
            // id at R.id.switch_order_record_reinvest_status, and the message names that entry
            // alone.
            id = R.id.switch_order_record_reinvest_status;
            Switch switchOrderRecordReinvestStatus = rootView.findViewById(id);
            if (switchOrderRecordReinvestStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_choice;
            MediumTextView tvOrderRecordReinvestChoice = rootView.findViewById(id);
            if (tvOrderRecordReinvestChoice == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_close_desc1;
            RegularTextView tvOrderRecordReinvestCloseDesc1 = rootView.findViewById(id);
            if (tvOrderRecordReinvestCloseDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_close_desc2;
            RegularTextView tvOrderRecordReinvestCloseDesc2 = rootView.findViewById(id);
            if (tvOrderRecordReinvestCloseDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_close_desc3;
            RegularTextView tvOrderRecordReinvestCloseDesc3 = rootView.findViewById(id);
            if (tvOrderRecordReinvestCloseDesc3 == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_close_learn_more;
            MediumTextView tvOrderRecordReinvestCloseLearnMore = rootView.findViewById(id);
            if (tvOrderRecordReinvestCloseLearnMore == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_next_time;
            MediumTextView tvOrderRecordReinvestNextTime = rootView.findViewById(id);
            if (tvOrderRecordReinvestNextTime == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_status_tips;
            MediumTextView tvOrderRecordReinvestStatusTips = rootView.findViewById(id);
            if (tvOrderRecordReinvestStatusTips == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_strategy;
            MediumTextView tvOrderRecordReinvestStrategy = rootView.findViewById(id);
            if (tvOrderRecordReinvestStrategy == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_strategy_change;
            MediumTextView tvOrderRecordReinvestStrategyChange = rootView.findViewById(id);
            if (tvOrderRecordReinvestStrategyChange == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_strategy_desc;
            RegularTextView tvOrderRecordReinvestStrategyDesc = rootView.findViewById(id);
            if (tvOrderRecordReinvestStrategyDesc == null) {
                break missingId;
            }

            // The root is cast only after all children are found. A root that is not a
            // LinearLayout and also lacks a child therefore reports the missing id, not a
            // ClassCastException.
            return new LayoutOrderRecordReinvestActiveBinding((LinearLayout) rootView, llOrderRecordReinvestClose, llOrderRecordReinvestOpen, switchOrderRecordReinvestStatus, tvOrderRecordReinvestChoice, tvOrderRecordReinvestCloseDesc1, tvOrderRecordReinvestCloseDesc2, tvOrderRecordReinvestCloseDesc3, tvOrderRecordReinvestCloseLearnMore, tvOrderRecordReinvestNextTime, tvOrderRecordReinvestStatusTips, tvOrderRecordReinvestStrategy, tvOrderRecordReinvestStrategyChange, tvOrderRecordReinvestStrategyDesc);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see the absent view at bind time, as a NullPointerException, rather than later
        // on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
