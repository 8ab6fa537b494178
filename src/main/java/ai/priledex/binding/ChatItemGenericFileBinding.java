/*
 * Inflates a chat row for a generic file message without attaching it and binds the views for the
 * file icon, name, bubble, delivery status and the upload and download states. inflate runs a
 * chain of nine lookups. It starts with a layout barrier that must exist but is not kept, then
 * finds eight views that the constructor stores. Each lookup runs only if the previous one
 * succeeded, and the first absent view ends inflate with a NullPointerException naming its
 * resource.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.RoundedFrameLayout;
import ai.priledex.ui.view.PriledexVectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemGenericFileBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the row, returned by both getRoot and getRootLayout.
   */
  public final ConstraintLayout rootLayout;

  public final PriledexVectorView downloadCompletedView;

  public final PriledexVectorView downloadView;

  public final FrameLayout downloadingLoadingContainer;

  public final PriledexVectorView fileIconView;

  public final RoundedFrameLayout messageBubble;

  public final MessageDeliveryStatusView deliveryStatusView;

  public final TextView nameView;

  public final FrameLayout uploadLoadingContainer;

  public ChatItemGenericFileBinding(final ConstraintLayout rootLayout,
      final PriledexVectorView downloadCompletedView, final PriledexVectorView downloadView,
      final FrameLayout downloadingLoadingContainer, final PriledexVectorView fileIconView,
      final RoundedFrameLayout messageBubble, final MessageDeliveryStatusView deliveryStatusView,
      final TextView nameView, final FrameLayout uploadLoadingContainer) {
    this.rootLayout = rootLayout;
    this.downloadCompletedView = downloadCompletedView;
    this.downloadView = downloadView;
    this.downloadingLoadingContainer = downloadingLoadingContainer;
    this.fileIconView = fileIconView;
    this.messageBubble = messageBubble;
    this.deliveryStatusView = deliveryStatusView;
    this.nameView = nameView;
    this.uploadLoadingContainer = uploadLoadingContainer;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static ChatItemGenericFileBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // Created without attaching; parent is used only for the root's layout parameters.
    final View root = inflater.inflate(R.layout.priledex_chat_item_generic_file, parent, false);
    // A Barrier only guides constraint positions, so it is checked for presence but not stored.
    // Its absence still fails inflate with its own ID.
    int id = R.id.barrier;
    if ((Barrier) ViewBindings.findChildViewById(root, id) != null) {
      id = R.id.downloadCompletedVectorView;
      final PriledexVectorView downloadCompletedVectorView = ViewBindings.findChildViewById(root, id);
      if (downloadCompletedVectorView != null) {
        id = R.id.downloadVectorView;
        final PriledexVectorView downloadVectorView = ViewBindings.findChildViewById(root, id);
        if (downloadVectorView != null) {
          id = R.id.downloadingLoadingViewContainer;
          final FrameLayout downloadingLoadingViewContainer = ViewBindings.findChildViewById(root, id);
          if (downloadingLoadingViewContainer != null) {
            id = R.id.fileIconPriledexVectorView;
            final PriledexVectorView fileIconPriledexVectorView = ViewBindings.findChildViewById(root, id);
            if (fileIconPriledexVectorView != null) {
              // Field names differ from the layout IDs: messageBubbleView is stored as
              // messageBubble and nameTextView as nameView. Search the layout by ID, not by field
              // name.
              id = R.id.messageBubbleView;
              final RoundedFrameLayout messageBubbleView = ViewBindings.findChildViewById(root, id);
              if (messageBubbleView != null) {
                id = R.id.messageDeliveryStatusView;
                final MessageDeliveryStatusView messageDeliveryStatusView =
                    ViewBindings.findChildViewById(root, id);
                if (messageDeliveryStatusView != null) {
                  id = R.id.nameTextView;
                  final TextView nameTextView = ViewBindings.findChildViewById(root, id);
                  if (nameTextView != null) {
                    id = R.id.uploadLoadingViewContainer;
                    final FrameLayout uploadLoadingViewContainer = ViewBindings.findChildViewById(root, id);
                    if (uploadLoadingViewContainer != null) {
                      // Three arguments are PriledexVectorView and two are FrameLayout, so a
                      // swapped order would still compile but bind the wrong view to a field. The
                      // order here matches the constructor's parameters.
                      return new ChatItemGenericFileBinding((ConstraintLayout) root, downloadCompletedVectorView,
                          downloadVectorView, downloadingLoadingViewContainer, fileIconPriledexVectorView, messageBubbleView, messageDeliveryStatusView, nameTextView, uploadLoadingViewContainer);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds whichever ID failed. For example, if the barrier and both download icons are found
    // but the downloading container is not, the message names downloadingLoadingViewContainer.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
