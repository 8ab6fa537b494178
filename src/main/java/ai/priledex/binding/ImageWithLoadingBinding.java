/*
 * Inflates the image-with-loading layout directly into a caller-supplied parent, then looks up its
 * progress bar and image view by ID and fails fast if either is absent. The parent itself becomes
 * the binding's root, so the inflated views live inside it.
 */
package ai.priledex.binding;

import ai.priledex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ImageWithLoadingBinding implements ViewBinding {
    public final View root;

    public final ProgressBar imageLoadingView;
    public final ImageView imageView;

    public static ImageWithLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Null is rejected here, before inflation, because the layout is attached to parent and
        // parent is searched afterwards.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.priledex_view_image_with_loading, parent);
        int id = R.id.imageLoadingView;
        ProgressBar imageLoadingView = ViewBindings.findChildViewById(parent, id);
        if (imageLoadingView != null) {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(parent, id);
            if (imageView != null) {
                return new ImageWithLoadingBinding(parent, imageLoadingView, imageView);
            }
        }
        // At this point id still holds the last ID tried, so the message names the first view that
        // was not found.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ImageWithLoadingBinding(View root, ProgressBar imageLoadingView, ImageView imageView) {
        this.root = root;
        this.imageLoadingView = imageLoadingView;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
