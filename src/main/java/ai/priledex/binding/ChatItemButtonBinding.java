/*
 * Inflates a chat item button layout without attaching it and binds its text bubble, date/time
 * text and delivery status view. inflate checks the views in the order date/time, delivery status,
 * bubble, then passes them to the constructor in that same order. That order differs from the
 * order in which the fields are declared. The first missing view ends inflate with a
 * NullPointerException naming its resource.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.TextRoundedFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemButtonBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextRoundedFrameLayout messageBubble;

  public final AppCompatTextView dateTimeTextView;

  public final MessageDeliveryStatusView deliveryStatusView;

  /**
   * Arguments follow the lookup order in inflate, not the field order: the date/time view comes
   * before the status view, and the bubble comes last.
   */
  public ChatItemButtonBinding(final ConstraintLayout rootLayout,
      final AppCompatTextView dateTimeTextView, final MessageDeliveryStatusView deliveryStatusView,
      final TextRoundedFrameLayout messageBubble) {
    this.rootLayout = rootLayout;
    this.dateTimeTextView = dateTimeTextView;
    this.deliveryStatusView = deliveryStatusView;
    this.messageBubble = messageBubble;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static ChatItemButtonBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(R.layout.priledex_chat_item_button, parent, false);
    int id = R.id.dateTimeTextView;
    final AppCompatTextView dateTimeTextView = ViewBindings.findChildViewById(root, id);
    if (dateTimeTextView != null) {
      id = R.id.messageDeliveryStatusView;
      final MessageDeliveryStatusView messageDeliveryStatusView =
          ViewBindings.findChildViewById(root, id);
      if (messageDeliveryStatusView != null) {
        id = R.id.textMessageBubbleView;
        final TextRoundedFrameLayout textMessageBubbleView =
            ViewBindings.findChildViewById(root, id);
        if (textMessageBubbleView != null) {
          return new ChatItemButtonBinding((ConstraintLayout) root, dateTimeTextView,
              messageDeliveryStatusView, textMessageBubbleView);
        }
      }
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception names the
    // missing view.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
