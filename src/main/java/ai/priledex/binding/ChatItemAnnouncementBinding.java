/*
 * Inflates a chat announcement row without attaching it and binds its frame, icon and text views
 * to a holder whose root is the layout's top ConstraintLayout. Views are looked up in the order
 * frame, icon, text. The first absent one stops inflate with a NullPointerException carrying its
 * resource name.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.PriledexVectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemAnnouncementBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout announcementFrame;

  public final PriledexVectorView iconView;

  public final TextView textView;

  public ChatItemAnnouncementBinding(final ConstraintLayout rootLayout,
      final ConstraintLayout announcementFrame, final PriledexVectorView iconView,
      final TextView textView) {
    this.rootLayout = rootLayout;
    this.announcementFrame = announcementFrame;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static ChatItemAnnouncementBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // Not attached to parent; parent only informs the layout parameters of the created root.
    final View root = inflater.inflate(R.layout.priledex_chat_item_announcement, parent, false);
    int id = R.id.announcementFrame;
    final ConstraintLayout announcementFrame = ViewBindings.findChildViewById(root, id);
    if (announcementFrame != null) {
      id = R.id.iconImageView;
      final PriledexVectorView iconImageView = ViewBindings.findChildViewById(root, id);
      if (iconImageView != null) {
        id = R.id.textView;
        final TextView textView = ViewBindings.findChildViewById(root, id);
        if (textView != null) {
          return new ChatItemAnnouncementBinding((ConstraintLayout) root, announcementFrame,
              iconImageView, textView);
        }
      }
    }
    // Reached only when a lookup fails, with id holding the ID of that view. For example, id is
    // iconImageView when the frame was found but the icon was not.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
