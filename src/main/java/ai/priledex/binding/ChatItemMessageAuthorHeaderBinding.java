/*
 * Inflates the author header shown above chat messages and exposes its author row, image, name and
 * date-time views as fields. inflate creates the tree detached, checks the four required ids in
 * order, and either builds the binding or throws for the first id it cannot find. Both root
 * accessors return the one ConstraintLayout.
 */
package ai.priledex.binding;

import ai.priledex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemMessageAuthorHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout authorLinearLayout;

  @NonNull
  public final AppCompatTextView dateTimeTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * The inflated layout root. inflate casts it to ConstraintLayout, so a header layout with a
   * different root type throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ChatItemMessageAuthorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout authorLinearLayout, @NonNull AppCompatTextView dateTimeTextView,
      @NonNull ImageView imageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.authorLinearLayout = authorLinearLayout;
    this.dateTimeTextView = dateTimeTextView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same instance as getRoot, returned with its concrete ConstraintLayout type.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageAuthorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Not attached to parent; parent, when non-null, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.priledex_chat_item_message_author_header, parent, false);

    // Tracks the id currently being looked up, so the failure path can report which view is
    // missing.
    int id;
    missingId: {
      id = R.id.authorLinearLayout;
      LinearLayout authorLinearLayout = ViewBindings.findChildViewById(root, id);
      if (authorLinearLayout == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      AppCompatTextView dateTimeTextView = ViewBindings.findChildViewById(root, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(root, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ChatItemMessageAuthorHeaderBinding((ConstraintLayout) root, authorLinearLayout,
          dateTimeTextView, imageView, nameTextView);
    }
    // Only reached after a break. If nameTextView is absent, id is still R.id.nameTextView and its
    // resource name goes into the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
