/*
 * Inflates the text chat item and holds references to its date-time label, delivery status view
 * and text bubble. inflate creates the tree without attaching it and looks up the three required
 * ids one after another. It constructs the binding only when none is null and otherwise throws
 * with the first missing id's resource name. Both root accessors return the same ConstraintLayout.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.TextRoundedFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView dateTimeTextView;

  @NonNull
  public final MessageDeliveryStatusView messageDeliveryStatusView;

  /**
   * Root of the inflated text item. The cast in inflate requires the layout root to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextRoundedFrameLayout textMessageBubbleView;

  public ChatItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateTimeTextView,
      @NonNull MessageDeliveryStatusView messageDeliveryStatusView,
      @NonNull TextRoundedFrameLayout textMessageBubbleView) {
    this.rootView = rootView;
    this.dateTimeTextView = dateTimeTextView;
    this.messageDeliveryStatusView = messageDeliveryStatusView;
    this.textMessageBubbleView = textMessageBubbleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot without widening it to View.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ChatItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated detached. The parent, if given, only supplies layout parameters, so the caller must
    // add the root to a container.
    View root = inflater.inflate(R.layout.priledex_chat_item_text, parent, false);

    // Keeps the id of the current lookup, so the code after the labelled block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.dateTimeTextView;
      AppCompatTextView dateTimeTextView = ViewBindings.findChildViewById(root, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.messageDeliveryStatusView;
      MessageDeliveryStatusView messageDeliveryStatusView = ViewBindings.findChildViewById(root, id);
      if (messageDeliveryStatusView == null) {
        break missingId;
      }

      id = R.id.textMessageBubbleView;
      TextRoundedFrameLayout textMessageBubbleView = ViewBindings.findChildViewById(root, id);
      if (textMessageBubbleView == null) {
        break missingId;
      }

      return new ChatItemTextBinding((ConstraintLayout) root, dateTimeTextView,
          messageDeliveryStatusView, textMessageBubbleView);
    }
    // Only reached after a break. A missing status view leaves id at
    // R.id.messageDeliveryStatusView, which the exception message names.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
