/*
 * Inflates the chat input layout into a given parent and binds the attachment button, send button,
 * text field and top divider. The parent becomes the root. inflate looks up six ids in the parent
 * in order, and two of them, a barrier and a space, are checked but not stored. It returns the
 * binding only when every lookup succeeds and otherwise throws for the first missing id.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.PriledexVectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ViewChatInputBinding implements ViewBinding {
  @NonNull
  public final PriledexVectorView pickAttachmentButton;

  @NonNull
  public final PriledexVectorView sendTextButton;

  @NonNull
  public final EditText textInputEditText;

  /**
   * The parent passed to inflate, returned by getRoot.
   */
  @NonNull
  public final View rootView;

  /**
   * A plain View, so the binding exposes only the base View API for the divider.
   */
  @NonNull
  public final View topDivider;

  public ViewChatInputBinding(@NonNull View rootView,
      @NonNull PriledexVectorView pickAttachmentButton, @NonNull PriledexVectorView sendTextButton,
      @NonNull EditText textInputEditText, @NonNull View topDivider) {
    this.rootView = rootView;
    this.pickAttachmentButton = pickAttachmentButton;
    this.sendTextButton = sendTextButton;
    this.textInputEditText = textInputEditText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException("parent") when parent is null, before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, so the views below are searched for
    // under parent.
    inflater.inflate(R.layout.priledex_view_chat_input, parent);

    int id;
    missingId: {
      // The barrier and, below it, the space are checked only for presence. Neither reaches the
      // constructor, but a missing one still fails inflation.
      id = R.id.buttonsBarrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(parent, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.defaultHeightSpace;
      Space defaultHeightSpace = ViewBindings.findChildViewById(parent, id);
      if (defaultHeightSpace == null) {
        break missingId;
      }

      id = R.id.pickAttachmentButton;
      PriledexVectorView pickAttachmentButton = ViewBindings.findChildViewById(parent, id);
      if (pickAttachmentButton == null) {
        break missingId;
      }

      id = R.id.sendTextButton;
      PriledexVectorView sendTextButton = ViewBindings.findChildViewById(parent, id);
      if (sendTextButton == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      EditText textInputEditText = ViewBindings.findChildViewById(parent, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(parent, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ViewChatInputBinding(parent, pickAttachmentButton, sendTextButton, textInputEditText,
          topDivider);
    }
    // Reached only through a break. For example, without the divider id stays R.id.topDivider, and
    // parent's resources supply its name for the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
