/*
 * Binds the reinvest notice popup layout, exposing its single acknowledgement text view under a
 * LinearLayout root. The inflate overloads build the tree and pass the root to bind. bind requires
 * that one child to exist before it creates the binding.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class PopupReinvestNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView tvPopupReinvestNoticeGotIt;

    /**
     * The constructor is private so that bind's non-null check precedes every instance.
     */
    private PopupReinvestNoticeBinding(@NonNull LinearLayout rootView,
            @NonNull MediumTextView tvPopupReinvestNoticeGotIt) {
        this.rootView = rootView;
        this.tvPopupReinvestNoticeGotIt = tvPopupReinvestNoticeGotIt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupReinvestNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupReinvestNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_reinvest_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupReinvestNoticeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // There is only one lookup, so a failed bind always names tv_popup_reinvest_notice_got_it.
        missingId: {
            id = R.id.tv_popup_reinvest_notice_got_it;
            MediumTextView tvPopupReinvestNoticeGotIt = rootView.findViewById(id);
            if (tvPopupReinvestNoticeGotIt == null) {
                break missingId;
            }

            // The child has been found at this point; the cast still requires the root to be a
            // LinearLayout.
            return new PopupReinvestNoticeBinding((LinearLayout) rootView,
                    tvPopupReinvestNoticeGotIt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
