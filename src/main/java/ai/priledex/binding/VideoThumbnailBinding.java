/*
 * Inflates the video thumbnail layout into a caller-supplied parent and resolves two required
 * custom child views, an ImageWithLoadingView and a PlayButtonView. The lookups run image first,
 * then play button, and the binding exists only if both succeed. The parent serves as root.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.ImageWithLoadingView;
import ai.priledex.ui.view.PlayButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class VideoThumbnailBinding implements ViewBinding {
    public final View root;

    /**
     * Both fields are final and set once, so they refer to the views that were present when
     * inflate ran.
     */
    public final ImageWithLoadingView imageWithLoadingView;
    public final PlayButtonView playButton;

    public static VideoThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.priledex_view_video_thumbnail, parent);
        int id = R.id.imageWithLoadingView;
        ImageWithLoadingView imageWithLoadingView = ViewBindings.findChildViewById(parent, id);
        if (imageWithLoadingView != null) {
            id = R.id.playButton;
            PlayButtonView playButton = ViewBindings.findChildViewById(parent, id);
            if (playButton != null) {
                return new VideoThumbnailBinding(parent, imageWithLoadingView, playButton);
            }
        }
        // If both views are missing, only R.id.imageWithLoadingView is reported, because the play
        // button lookup never runs.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public VideoThumbnailBinding(View root, ImageWithLoadingView imageWithLoadingView, PlayButtonView playButton) {
        this.root = root;
        this.imageWithLoadingView = imageWithLoadingView;
        this.playButton = playButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
