/*
 * Inflates the notification bar layout into a caller-supplied parent and resolves its close
 * button, icon and message text by ID. A spacer view must also be present, but it is checked and
 * then dropped rather than kept in a field. Any missing view aborts with an exception naming its
 * resource ID.
 */
package ai.priledex.binding;

import ai.priledex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class NotificationBarBinding implements ViewBinding {
    public final View root;

    public final ImageView closeNotificationButton;
    public final ImageView notificationIconImageView;
    public final TextView notificationMessageTextView;

    public static NotificationBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.priledex_view_notification_bar, parent);
        int id = R.id.closeNotificationButton;
        ImageView closeNotificationButton = ViewBindings.findChildViewById(parent, id);
        if (closeNotificationButton != null) {
            // The spacer lookup is part of the nested checks, so a layout lacking
            // defaultHeightSpace fails even though the binding never exposes that view.
            id = R.id.defaultHeightSpace;
            Space defaultHeightSpace = ViewBindings.findChildViewById(parent, id);
            if (defaultHeightSpace != null) {
                id = R.id.notificationIconImageView;
                ImageView notificationIconImageView = ViewBindings.findChildViewById(parent, id);
                if (notificationIconImageView != null) {
                    id = R.id.notificationMessageTextView;
                    TextView notificationMessageTextView = ViewBindings.findChildViewById(parent, id);
                    if (notificationMessageTextView != null) {
                        return new NotificationBarBinding(parent, closeNotificationButton, notificationIconImageView, notificationMessageTextView);
                    }
                }
            }
        }
        // id holds whichever ID failed; for example, if only notificationIconImageView is missing,
        // the message names that ID.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Takes no spacer argument, so a binding built directly skips the spacer check that inflate
     * performs.
     */
    public NotificationBarBinding(View root, ImageView closeNotificationButton, ImageView notificationIconImageView, TextView notificationMessageTextView) {
        this.root = root;
        this.closeNotificationButton = closeNotificationButton;
        this.notificationIconImageView = notificationIconImageView;
        this.notificationMessageTextView = notificationMessageTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
