/*
 * Inflates the video file chat item and exposes its bubble, delivery status view, upload loading
 * container and video thumbnail. inflate creates the tree detached and looks up the four required
 * ids in a fixed order. It either returns a binding with all of them or throws for the first id
 * whose lookup returned null. getRoot and getRootLayout hand back the same ConstraintLayout.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.RoundedFrameLayout;
import ai.priledex.ui.view.VideoThumbnailView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemVideoFileBinding implements ViewBinding {
  @NonNull
  public final RoundedFrameLayout messageBubbleView;

  @NonNull
  public final MessageDeliveryStatusView messageDeliveryStatusView;

  /**
   * Layout root, cast to ConstraintLayout by inflate; any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holder for the uploading loading view in this layout; the binding only exposes it and adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout uploadingLoadingViewContainer;

  @NonNull
  public final VideoThumbnailView videoThumbnailView;

  public ChatItemVideoFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFrameLayout messageBubbleView,
      @NonNull MessageDeliveryStatusView messageDeliveryStatusView,
      @NonNull FrameLayout uploadingLoadingViewContainer,
      @NonNull VideoThumbnailView videoThumbnailView) {
    this.rootView = rootView;
    this.messageBubbleView = messageBubbleView;
    this.messageDeliveryStatusView = messageDeliveryStatusView;
    this.uploadingLoadingViewContainer = uploadingLoadingViewContainer;
    this.videoThumbnailView = videoThumbnailView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same instance as getRoot, kept as ConstraintLayout so constraint-specific calls need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ChatItemVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated without attaching. The parent only determines layout parameters, and the caller
    // adds the root where needed.
    View root = inflater.inflate(R.layout.priledex_chat_item_video_file, parent, false);

    // Reassigned before every lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.messageBubbleView;
      RoundedFrameLayout messageBubbleView = ViewBindings.findChildViewById(root, id);
      if (messageBubbleView == null) {
        break missingId;
      }

      id = R.id.messageDeliveryStatusView;
      MessageDeliveryStatusView messageDeliveryStatusView = ViewBindings.findChildViewById(root, id);
      if (messageDeliveryStatusView == null) {
        break missingId;
      }

      // Looked up after the status view. If both the status view and this container are absent,
      // only the status view's id is reported.
      id = R.id.uploadingLoadingViewContainer;
      FrameLayout uploadingLoadingViewContainer = ViewBindings.findChildViewById(root, id);
      if (uploadingLoadingViewContainer == null) {
        break missingId;
      }

      id = R.id.videoThumbnailView;
      VideoThumbnailView videoThumbnailView = ViewBindings.findChildViewById(root, id);
      if (videoThumbnailView == null) {
        break missingId;
      }

      return new ChatItemVideoFileBinding((ConstraintLayout) root, messageBubbleView,
          messageDeliveryStatusView, uploadingLoadingViewContainer, videoThumbnailView);
    }
    // Only reached via a break. A missing thumbnail leaves id at R.id.videoThumbnailView, and the
    // message carries that resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
