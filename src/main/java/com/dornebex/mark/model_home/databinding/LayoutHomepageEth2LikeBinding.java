/*
 * Holds the views of layout_homepage_eth2_like: a LinearLayout root with a RoundedImageView from
 * the roundedimageview library and a MediumTextView. inflate creates the tree and bind resolves
 * both children by id, throwing if either is absent, so a returned instance has both fields set.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomepageEth2LikeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivEth2Like;

    @NonNull
    public final MediumTextView tvName;

    private LayoutHomepageEth2LikeBinding(@NonNull LinearLayout rootView,
                                          @NonNull RoundedImageView ivEth2Like, @NonNull MediumTextView tvName) {
        this.rootView = rootView;
        this.ivEth2Like = ivEth2Like;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomepageEth2LikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the root gets no container layout params until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomepageEth2LikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, and needs a non-null parent when
        // true.
        View root = inflater.inflate(R.layout.layout_homepage_eth2_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomepageEth2LikeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // iv_eth2_like is checked before tvName; if both are absent, id still holds
        // R.id.iv_eth2_like when the block is left, so only that one is named.
        missingId:
        {
            id = R.id.iv_eth2_like;
            RoundedImageView ivEth2Like = rootView.findViewById(id);
            if (ivEth2Like == null) {
                break missingId;
            }

            id = R.id.tvName;
            MediumTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new LayoutHomepageEth2LikeBinding((LinearLayout) rootView, ivEth2Like, tvName);
        }
        // The readable resource name replaces the bare int in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
