/*
 * Inflates the quick-button layout into a caller-supplied parent and binds its single text view,
 * throwing if that view is absent.
 */
package ai.priledex.binding;

import ai.priledex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class QuickButtonBinding implements ViewBinding {
    public final View root;

    public final TextView textView;

    public static QuickButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.priledex_view_quick_button, parent);
        // With only one lookup there is no nesting, and any failure message always names
        // R.id.textView.
        int id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(parent, id);
        if (textView != null) {
            return new QuickButtonBinding(parent, textView);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * root is the parent given to inflate, and the constructor itself does no checks.
     */
    public QuickButtonBinding(View root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
