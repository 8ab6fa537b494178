/*
 * Inflates the text-message bubble layout into a caller-supplied parent and binds its single
 * TextViewWithClickableLinks child, throwing with the missing ID's resource name if that child is
 * not found.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.TextViewWithClickableLinks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class TextMessageBubbleBinding implements ViewBinding {
    public final View root;

    public final TextViewWithClickableLinks messageTextView;

    public static TextMessageBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.priledex_view_text_message_bubble_view, parent);
        int id = R.id.messageTextView;
        // findChildViewById is generic, so the result is cast to TextViewWithClickableLinks on
        // assignment. A view with this ID but of another type would fail with a ClassCastException
        // rather than the missing-view error.
        TextViewWithClickableLinks messageTextView = ViewBindings.findChildViewById(parent, id);
        if (messageTextView != null) {
            return new TextMessageBubbleBinding(parent, messageTextView);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Keeps the given references without validation.
     */
    public TextMessageBubbleBinding(View root, TextViewWithClickableLinks messageTextView) {
        this.root = root;
        this.messageTextView = messageTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
