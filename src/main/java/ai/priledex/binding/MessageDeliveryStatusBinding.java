/*
 * Inflates the message delivery-status layout into a caller-supplied parent and resolves eleven
 * child views covering the delivered, read and error states, including a try-again text. Views are
 * looked up one after another in a fixed order, each lookup nested inside the success of the
 * previous one. The binding is built only when all eleven are found. The parent becomes the root,
 * and the public final fields give callers direct handles to every resolved view.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.PriledexVectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class MessageDeliveryStatusBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, not a view created from the layout; getRoot returns
     * it.
     */
    public final View root;

    public final LinearLayout deliveredContainer;
    public final PriledexVectorView deliveredIconVectorView;
    public final TextView deliveredTextView;
    public final ConstraintLayout errorContainer;
    public final PriledexVectorView errorIconVectorView;
    public final TextView errorMessageTextView;
    public final View errorUnderline;
    public final LinearLayout readContainer;
    public final PriledexVectorView readIconVectorView;
    public final TextView readTextView;
    public final TextView tryAgainTextView;

    /**
     * Each call inflates a fresh copy of the layout into parent, so calling it twice on the same
     * parent adds the views twice.
     */
    public static MessageDeliveryStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Null is rejected before inflating, so the exception points at the argument rather than
        // at a later lookup.
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated views to parent, which is why every lookup below searches parent's
        // children.
        inflater.inflate(R.layout.priledex_view_message_delivery_status, parent);
        // id is reassigned before each lookup, so when a lookup fails it holds exactly the ID that
        // was not found. For example, if errorContainer is absent, control leaves the nest with id
        // set to R.id.errorContainer, and the views already found are discarded.
        int id = R.id.deliveredContainer;
        LinearLayout deliveredContainer = ViewBindings.findChildViewById(parent, id);
        if (deliveredContainer != null) {
            id = R.id.deliveredIconVectorView;
            PriledexVectorView deliveredIconVectorView = ViewBindings.findChildViewById(parent, id);
            if (deliveredIconVectorView != null) {
                id = R.id.deliveredTextView;
                TextView deliveredTextView = ViewBindings.findChildViewById(parent, id);
                if (deliveredTextView != null) {
                    id = R.id.errorContainer;
                    ConstraintLayout errorContainer = ViewBindings.findChildViewById(parent, id);
                    if (errorContainer != null) {
                        id = R.id.errorIconVectorView;
                        PriledexVectorView errorIconVectorView = ViewBindings.findChildViewById(parent, id);
                        if (errorIconVectorView != null) {
                            id = R.id.errorMessageTextView;
                            TextView errorMessageTextView = ViewBindings.findChildViewById(parent, id);
                            if (errorMessageTextView != null) {
                                id = R.id.errorUnderline;
                                View errorUnderline = ViewBindings.findChildViewById(parent, id);
                                if (errorUnderline != null) {
                                    id = R.id.readContainer;
                                    LinearLayout readContainer = ViewBindings.findChildViewById(parent, id);
                                    if (readContainer != null) {
                                        id = R.id.readIconVectorView;
                                        PriledexVectorView readIconVectorView = ViewBindings.findChildViewById(parent, id);
                                        if (readIconVectorView != null) {
                                            id = R.id.readTextView;
                                            TextView readTextView = ViewBindings.findChildViewById(parent, id);
                                            if (readTextView != null) {
                                                id = R.id.tryAgainTextView;
                                                TextView tryAgainTextView = ViewBindings.findChildViewById(parent, id);
                                                if (tryAgainTextView != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // argument order must match the constructor's
                                                    // parameter order, since several parameters share a
                                                    // type and a swap would still compile.
                                                    return new MessageDeliveryStatusBinding(parent, deliveredContainer, deliveredIconVectorView, deliveredTextView, errorContainer, errorIconVectorView, errorMessageTextView, errorUnderline, readContainer, readIconVectorView, readTextView, tryAgainTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric ID into its resource name so the failure message is readable; the
        // NullPointerException mirrors the null lookup that caused it.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the references as given without checking them; only inflate verifies that the views
     * exist.
     */
    public MessageDeliveryStatusBinding(View root, LinearLayout deliveredContainer, PriledexVectorView deliveredIconVectorView, TextView deliveredTextView, ConstraintLayout errorContainer, PriledexVectorView errorIconVectorView, TextView errorMessageTextView, View errorUnderline, LinearLayout readContainer, PriledexVectorView readIconVectorView, TextView readTextView, TextView tryAgainTextView) {
        this.root = root;
        this.deliveredContainer = deliveredContainer;
        this.deliveredIconVectorView = deliveredIconVectorView;
        this.deliveredTextView = deliveredTextView;
        this.errorContainer = errorContainer;
        this.errorIconVectorView = errorIconVectorView;
        this.errorMessageTextView = errorMessageTextView;
        this.errorUnderline = errorUnderline;
        this.readContainer = readContainer;
        this.readIconVectorView = readIconVectorView;
        this.readTextView = readTextView;
        this.tryAgainTextView = tryAgainTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
