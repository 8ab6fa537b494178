/*
 * Inflates a chat row for an image file message without attaching it and binds an
 * ImageWithLoadingView, the message bubble, the delivery status view and an uploading container.
 * inflate looks these up in that order. The first missing view ends inflate with a
 * NullPointerException naming its resource.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.ImageWithLoadingView;
import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.RoundedFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemImageFileBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageWithLoadingView imageView;

  public final RoundedFrameLayout messageBubble;

  public final FrameLayout uploadingLoadingContainer;

  public final MessageDeliveryStatusView deliveryStatusView;

  /**
   * The parameter order puts the delivery status view before the uploading container, the reverse
   * of the field declaration order. The two have different types, so a swap would not compile.
   */
  public ChatItemImageFileBinding(final ConstraintLayout rootLayout,
      final ImageWithLoadingView imageView, final RoundedFrameLayout messageBubble,
      final MessageDeliveryStatusView deliveryStatusView,
      final FrameLayout uploadingLoadingContainer) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.messageBubble = messageBubble;
    this.deliveryStatusView = deliveryStatusView;
    this.uploadingLoadingContainer = uploadingLoadingContainer;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static ChatItemImageFileBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(R.layout.priledex_chat_item_image_file, parent, false);
    // The checks run image, bubble, status, container, with id updated before each one. A failed
    // check leaves id pointing at the first view that was not found.
    int id = R.id.imageWithLoadingView;
    final ImageWithLoadingView imageWithLoadingView = ViewBindings.findChildViewById(root, id);
    if (imageWithLoadingView != null) {
      id = R.id.messageBubbleView;
      final RoundedFrameLayout messageBubbleView = ViewBindings.findChildViewById(root, id);
      if (messageBubbleView != null) {
        id = R.id.messageDeliveryStatusView;
        final MessageDeliveryStatusView messageDeliveryStatusView =
            ViewBindings.findChildViewById(root, id);
        if (messageDeliveryStatusView != null) {
          id = R.id.uploadingLoadingViewContainer;
          final FrameLayout uploadingLoadingViewContainer = ViewBindings.findChildViewById(root, id);
          if (uploadingLoadingViewContainer != null) {
            // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
            // inflate throws a ClassCastException.
            return new ChatItemImageFileBinding((ConstraintLayout) root, imageWithLoadingView,
                messageBubbleView, messageDeliveryStatusView, uploadingLoadingViewContainer);
          }
        }
      }
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
