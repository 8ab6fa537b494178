/*
 * Wraps the view tree of the layout_open_push_permission layout with typed references to its close
 * image and its "to open" text view. The inflate overloads build the tree from the layout resource
 * and pass it to bind. bind looks each child up by ID and throws NullPointerException naming the
 * first ID it cannot find.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutOpenPushPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivOpenPushClose;

    @NonNull
    public final RegularTextView tvOpenPushToOpen;

    private LayoutOpenPushPermissionBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView ivOpenPushClose,
                                            @NonNull RegularTextView tvOpenPushToOpen) {
        this.rootView = rootView;
        this.ivOpenPushClose = ivOpenPushClose;
        this.tvOpenPushToOpen = tvOpenPushToOpen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOpenPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOpenPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflation itself never attaches; the view is attached by hand below. So parent must be
        // non-null whenever attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.layout_open_push_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOpenPushPermissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A lookup that returns null breaks out of this labeled block with id still holding the ID
        // that failed. The code after the block turns that ID into the error message.
        missingId: {
            id = R.id.iv_open_push_close;
            ImageView ivOpenPushClose = rootView.findViewById(id);
            if (ivOpenPushClose == null) {
                break missingId;
            }

            id = R.id.tv_open_push_to_open;
            RegularTextView tvOpenPushToOpen = rootView.findViewById(id);
            if (tvOpenPushToOpen == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException.
            return new LayoutOpenPushPermissionBinding((RelativeLayout) rootView, ivOpenPushClose,
                    tvOpenPushToOpen);
        }
        // Reached only through a break, so id is the first missing view; getResourceName gives its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
