/*
 * Inflates the play-button layout into a caller-supplied parent and requires both a size spacer
 * and the play icon to be present. It keeps only the icon and the parent.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.PriledexVectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class PlayButtonBinding implements ViewBinding {
    public final View root;

    public final PriledexVectorView playIconVectorView;

    public static PlayButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.priledex_view_play_button, parent);
        // The spacer is looked up first, so if both views are missing the error names
        // defaultSizeSpace rather than the icon.
        int id = R.id.defaultSizeSpace;
        Space defaultSizeSpace = ViewBindings.findChildViewById(parent, id);
        if (defaultSizeSpace != null) {
            id = R.id.playIconVectorView;
            PriledexVectorView playIconVectorView = ViewBindings.findChildViewById(parent, id);
            if (playIconVectorView != null) {
                return new PlayButtonBinding(parent, playIconVectorView);
            }
        }
        // The resource name of the first missing ID becomes the exception message.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the references unchecked; presence is verified only inside inflate.
     */
    public PlayButtonBinding(View root, PriledexVectorView playIconVectorView) {
        this.root = root;
        this.playIconVectorView = playIconVectorView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
