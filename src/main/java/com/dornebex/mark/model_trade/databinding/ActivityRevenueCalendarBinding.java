/*
 * Holds direct references to the views of the activity_revenue_calendar layout, so callers reach
 * them without repeated lookups. inflate builds the view tree from that layout and passes its root
 * to bind. bind finds each of the seven views by id and only then runs the private constructor. If
 * a view is absent, bind throws a NullPointerException naming it, and getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityRevenueCalendarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox amountCB;

    @NonNull
    public final RegularTextView amountTV;

    @NonNull
    public final BoldTextView confirmTV;

    @NonNull
    public final LinearLayout contentLL;

    @NonNull
    public final RegularTextView setTipTV;

    @NonNull
    public final SwitchMaterial showSwitch;

    @NonNull
    public final MediumTextView showTV;

    private ActivityRevenueCalendarBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox amountCB,
            @NonNull RegularTextView amountTV, @NonNull BoldTextView confirmTV, @NonNull LinearLayout contentLL,
            @NonNull RegularTextView setTipTV, @NonNull SwitchMaterial showSwitch,
            @NonNull MediumTextView showTV) {
        this.rootView = rootView;
        this.amountCB = amountCB;
        this.amountTV = amountTV;
        this.confirmTV = confirmTV;
        this.contentLL = contentLL;
        this.setTipTV = setTipTV;
        this.showSwitch = showSwitch;
        this.showTV = showTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRevenueCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRevenueCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it; attachToRoot
        // stays false so the view is added below by hand, and a true attachToParent needs a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.activity_revenue_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRevenueCalendarBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order and each one sets id first, so a break leaves id on the
        // first absent view; views found before it are discarded and no partial binding is made.
        missingId: {
            id = R.id.amountCB;
            CheckBox amountCB = rootView.findViewById(id);
            if (amountCB == null) {
                break missingId;
            }

            id = R.id.amountTV;
            RegularTextView amountTV = rootView.findViewById(id);
            if (amountTV == null) {
                break missingId;
            }

            id = R.id.confirmTV;
            BoldTextView confirmTV = rootView.findViewById(id);
            if (confirmTV == null) {
                break missingId;
            }

            id = R.id.contentLL;
            LinearLayout contentLL = rootView.findViewById(id);
            if (contentLL == null) {
                break missingId;
            }

            id = R.id.setTipTV;
            RegularTextView setTipTV = rootView.findViewById(id);
            if (setTipTV == null) {
                break missingId;
            }

            id = R.id.showSwitch;
            SwitchMaterial showSwitch = rootView.findViewById(id);
            if (showSwitch == null) {
                break missingId;
            }

            id = R.id.showTV;
            MediumTextView showTV = rootView.findViewById(id);
            if (showTV == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a RelativeLayout; any other root
            // class fails here with a ClassCastException.
            return new ActivityRevenueCalendarBinding((RelativeLayout) rootView, amountCB, amountTV,
                    confirmTV, contentLL, setTipTV, showSwitch, showTV);
        }
        // Example: if amountCB and amountTV are found but confirmTV is not, id holds
        // R.id.confirmTV and the message ends with its full resource name, in the form
        // package:id/confirmTV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
