/*
 * Binds the views of layout activity_close_position, whose root is a RelativeLayout, to seven
 * final fields: a checkbox, a material switch, a container and four text views. The inflate
 * overloads create the view tree and pass its root to bind, and bind can also take a root the
 * caller already has. Construction happens only after every child is found, so no public field is
 * ever null.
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

public final class ActivityClosePositionBinding implements ViewBinding {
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

    /**
     * Only bind reaches this constructor, and only once all seven children have been resolved.
     */
    private ActivityClosePositionBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox amountCB,
            @NonNull RegularTextView amountTV, @NonNull BoldTextView confirmTV,
            @NonNull LinearLayout contentLL, @NonNull RegularTextView setTipTV,
            @NonNull SwitchMaterial showSwitch, @NonNull MediumTextView showTV) {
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

    /**
     * Same as calling the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static ActivityClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClosePositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the inflated root, which bind needs, instead of the
        // parent; a non-null parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_close_position, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClosePositionBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is overwritten right before each lookup, so a break leaves it holding the id that
        // returned null. For example, it holds R.id.showSwitch if all earlier views exist but the
        // switch does not.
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

            // Reached only when all seven lookups succeed; a root that is not a RelativeLayout
            // makes this cast throw ClassCastException.
            return new ActivityClosePositionBinding((RelativeLayout) rootView, amountCB, amountTV,
                    confirmTV, contentLL, setTipTV, showSwitch, showTV);
        }
        // Turns the numeric id into its resource name, so the exception message names the view,
        // for instance with a name ending in id/showSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
