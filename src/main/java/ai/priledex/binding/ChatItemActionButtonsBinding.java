/*
 * Inflates the chat item layout that carries action buttons and binds its message bubble, message
 * text, date/time text and button container. inflate creates the layout without attaching it to
 * parent and checks each required view in a fixed order. It then hands the found views to the
 * constructor. The first missing view ends the chain with a NullPointerException that names its
 * resource.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.ActionButtonsContainerView;
import ai.priledex.ui.view.RoundedFrameLayout;
import ai.priledex.ui.view.TextViewWithClickableLinks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemActionButtonsBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final RoundedFrameLayout messageBubble;

  public final ActionButtonsContainerView actionButtonsContainer;

  public final AppCompatTextView dateTimeTextView;

  public final TextViewWithClickableLinks messageTextView;

  public ChatItemActionButtonsBinding(final ConstraintLayout rootLayout,
      final ActionButtonsContainerView actionButtonsContainer,
      final AppCompatTextView dateTimeTextView, final RoundedFrameLayout messageBubble,
      final TextViewWithClickableLinks messageTextView) {
    this.rootLayout = rootLayout;
    this.actionButtonsContainer = actionButtonsContainer;
    this.dateTimeTextView = dateTimeTextView;
    this.messageBubble = messageBubble;
    this.messageTextView = messageTextView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Returns the same view as getRoot, typed as ConstraintLayout.
   */
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static ChatItemActionButtonsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // attachToRoot is false, so the returned view is the layout's own root and is not added to
    // parent here. Parent only informs the root's layout parameters.
    final View root = inflater.inflate(R.layout.priledex_chat_item_action_buttons_template, parent, false);
    int id = R.id.actionButtonsContainerView;
    final ActionButtonsContainerView actionButtonsContainerView =
        ViewBindings.findChildViewById(root, id);
    if (actionButtonsContainerView != null) {
      id = R.id.bubbleContentConstraintLayout;
      // The bubble content layout must exist but is not kept in the binding, so the lookup result
      // is only compared with null. If it is missing, inflate still fails with its ID.
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
        id = R.id.dateTimeTextView;
        final AppCompatTextView dateTimeTextView =
            ViewBindings.findChildViewById(root, id);
        if (dateTimeTextView != null) {
          id = R.id.messageBubble;
          final RoundedFrameLayout messageBubble =
              ViewBindings.findChildViewById(root, id);
          if (messageBubble != null) {
            id = R.id.messageTextView;
            final TextViewWithClickableLinks messageTextView =
                ViewBindings.findChildViewById(root, id);
            if (messageTextView != null) {
              // The cast requires the layout's top element to be a ConstraintLayout; any other
              // root type fails here with a ClassCastException.
              return new ChatItemActionButtonsBinding((ConstraintLayout) root,
                  actionButtonsContainerView, dateTimeTextView, messageBubble, messageTextView);
            }
          }
        }
      }
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
