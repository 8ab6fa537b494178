/*
 * Inflates the media chat item layout and keeps typed references to its required child views. The
 * static inflate builds the view tree without attaching it, looks up each required id in order,
 * and calls the constructor only when every lookup finds a view. Otherwise it throws, naming the
 * first id that was not found. getRoot and getRootLayout return the same root ConstraintLayout;
 * the second keeps the concrete type.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.ActionButtonsContainerView;
import ai.priledex.ui.view.ImageWithLoadingView;
import ai.priledex.ui.view.RoundedFrameLayout;
import ai.priledex.ui.view.VideoThumbnailView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemMediaBinding implements ViewBinding {
  @NonNull
  public final ActionButtonsContainerView actionButtonsContainerView;

  @NonNull
  public final ConstraintLayout bubbleContentConstraintLayout;

  @NonNull
  public final ImageWithLoadingView imageWithLoadingView;

  @NonNull
  public final RoundedFrameLayout messageBubbleView;

  /**
   * Top of the inflated tree. inflate casts the layout root to ConstraintLayout, so a layout whose
   * root is of another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoThumbnailView videoThumbnailView;

  public ChatItemMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonsContainerView actionButtonsContainerView,
      @NonNull ConstraintLayout bubbleContentConstraintLayout,
      @NonNull ImageWithLoadingView imageWithLoadingView,
      @NonNull RoundedFrameLayout messageBubbleView, @NonNull VideoThumbnailView videoThumbnailView) {
    this.rootView = rootView;
    this.actionButtonsContainerView = actionButtonsContainerView;
    this.bubbleContentConstraintLayout = bubbleContentConstraintLayout;
    this.imageWithLoadingView = imageWithLoadingView;
    this.messageBubbleView = messageBubbleView;
    this.videoThumbnailView = videoThumbnailView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use its layout
   * API without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ChatItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false leaves the tree detached. When a parent is given, it only supplies layout
    // parameters, and the caller must attach the root itself.
    View root = inflater.inflate(R.layout.priledex_chat_item_media_template, parent, false);

    // Set before each lookup, so that after a break out of the labelled block it still holds the
    // id of the view that was not found.
    int id;
    missingId: {
      id = R.id.actionButtonsContainerView;
      ActionButtonsContainerView actionButtonsContainerView = ViewBindings.findChildViewById(root, id);
      if (actionButtonsContainerView == null) {
        break missingId;
      }

      // The barrier is only checked for presence and is not stored in the binding, but without it
      // inflation still fails.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(root, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bubbleContentConstraintLayout;
      ConstraintLayout bubbleContentConstraintLayout = ViewBindings.findChildViewById(root, id);
      if (bubbleContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageWithLoadingView;
      ImageWithLoadingView imageWithLoadingView = ViewBindings.findChildViewById(root, id);
      if (imageWithLoadingView == null) {
        break missingId;
      }

      id = R.id.messageBubble;
      RoundedFrameLayout messageBubbleView = ViewBindings.findChildViewById(root, id);
      if (messageBubbleView == null) {
        break missingId;
      }

      id = R.id.videoThumbnailView;
      VideoThumbnailView videoThumbnailView = ViewBindings.findChildViewById(root, id);
      if (videoThumbnailView == null) {
        break missingId;
      }

      return new ChatItemMediaBinding((ConstraintLayout) root, actionButtonsContainerView,
          bubbleContentConstraintLayout, imageWithLoadingView, messageBubbleView,
          videoThumbnailView);
    }
    // Reached only by a break. For example, a layout without the message bubble leaves id at
    // R.id.messageBubble, and the exception names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
