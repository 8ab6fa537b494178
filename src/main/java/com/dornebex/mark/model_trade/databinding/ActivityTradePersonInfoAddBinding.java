/*
 * Binds the activity_trade_person_info_add layout, a LinearLayout root, to final references to its
 * nine children: two MarkEditText fields, image views, titles and a confirm text view. inflate
 * inflates the layout and hands the root to bind. bind looks up each id in declaration order and
 * passes the results to the private constructor, which is the only way an instance is made. The
 * first id that resolves to null stops the lookups, and bind throws a NullPointerException naming
 * that id. A complete tree is therefore required before any field can be used.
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
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Every field is final and non-null once constructed, so code using the binding needs no null
 * checks on these views.
 */
public final class ActivityTradePersonInfoAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView descTitleTV;

    /**
     * etIntroduce and etName use the custom MarkEditText, so the layout must declare that class,
     * or a subclass of it, at those ids.
     */
    @NonNull
    public final MarkEditText etIntroduce;

    @NonNull
    public final MarkEditText etName;

    /**
     * Declared as a plain View despite the iv prefix, so ImageView methods on it need a cast. The
     * layout element at ivBlur may be of any View type.
     */
    @NonNull
    public final View ivBlur;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final MediumTextView nameTitleTV;

    @NonNull
    public final ImageView photoIV;

    @NonNull
    public final BoldTextView tvConfirm;

    /**
     * ivClose, ivImg and photoIV are all ImageView, as are both MediumTextView titles. Arguments
     * of the same type can be swapped without a compile error, so the order must match the call in
     * bind.
     */
    private ActivityTradePersonInfoAddBinding(@NonNull LinearLayout rootView,
            @NonNull MediumTextView descTitleTV, @NonNull MarkEditText etIntroduce,
            @NonNull MarkEditText etName, @NonNull View ivBlur, @NonNull ImageView ivClose,
            @NonNull ImageView ivImg, @NonNull MediumTextView nameTitleTV,
            @NonNull ImageView photoIV, @NonNull BoldTextView tvConfirm) {
        this.rootView = rootView;
        this.descTitleTV = descTitleTV;
        this.etIntroduce = etIntroduce;
        this.etName = etName;
        this.ivBlur = ivBlur;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.nameTitleTV = nameTitleTV;
        this.photoIV = photoIV;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradePersonInfoAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradePersonInfoAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params suited to the
        // parent's type, while the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_trade_person_info_add, parent, false);
        // Requires a non-null parent when attachToParent is true; a null parent makes addView
        // throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradePersonInfoAddBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        missingId: {
            // For example, if descTitleTV and etIntroduce are found but etName is not, id holds
            // R.id.etName at the break. The thrown message then names etName, and the six later
            // ids are never looked up.
            id = R.id.descTitleTV;
            MediumTextView descTitleTV = rootView.findViewById(id);
            if (descTitleTV == null) {
                break missingId;
            }

            id = R.id.etIntroduce;
            MarkEditText etIntroduce = rootView.findViewById(id);
            if (etIntroduce == null) {
                break missingId;
            }

            id = R.id.etName;
            MarkEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ivBlur;
            View ivBlur = rootView.findViewById(id);
            if (ivBlur == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.nameTitleTV;
            MediumTextView nameTitleTV = rootView.findViewById(id);
            if (nameTitleTV == null) {
                break missingId;
            }

            id = R.id.photoIV;
            ImageView photoIV = rootView.findViewById(id);
            if (photoIV == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BoldTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast to LinearLayout happens after all nine lookups succeed, so a root of
            // another type throws a ClassCastException here instead of the missing-view exception.
            return new ActivityTradePersonInfoAddBinding((LinearLayout) rootView, descTitleTV,
                    etIntroduce, etName, ivBlur, ivClose, ivImg, nameTitleTV, photoIV, tvConfirm);
        }
        // getResourceName throws Resources.NotFoundException if the id is not a known resource;
        // otherwise it yields the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
