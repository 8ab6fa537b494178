/*
 * Binds the views of layout activity_create_guide_one to five final fields: two images and three
 * text views under a LinearLayout root. Callers use inflate, which passes the new root on to bind,
 * or call bind with an existing root. The object exists only if all five children were found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityCreateGuideOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final BoldTextView tvContent;

    @NonNull
    public final RegularTextView tvDesc;

    /**
     * Private; bind calls it only after every lookup has returned a view.
     */
    private ActivityCreateGuideOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivPic, @NonNull BoldTextView tvConfirm,
            @NonNull BoldTextView tvContent, @NonNull RegularTextView tvDesc) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPic = ivPic;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateGuideOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back instead of the parent because attachToRoot is false. Attaching, if
        // asked for, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_create_guide_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateGuideOneBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this block skips the return and lands on the error code, with id still
        // holding the id just searched for. For example, it holds R.id.tvConfirm when both images
        // exist but that text view does not.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BoldTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            BoldTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            RegularTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // Requires a LinearLayout root; a root of any other type throws ClassCastException
            // here.
            return new ActivityCreateGuideOneBinding((LinearLayout) rootView, ivClose, ivPic,
                    tvConfirm, tvContent, tvDesc);
        }
        // getResourceName turns the numeric id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
