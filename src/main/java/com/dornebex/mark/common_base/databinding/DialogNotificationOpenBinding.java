/*
 * Wraps the dialog_notification_open layout, whose root is a LinearLayout, and holds one regular
 * text view and three bold text views in final fields. inflate builds the tree from the layout and
 * passes it to bind. bind resolves every child by id and either constructs the binding or throws
 * with the resource name of the first child it could not find.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogNotificationOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvLater;

  @NonNull
  public final BoldTextView tvOpen;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogNotificationOpenBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvContent, @NonNull BoldTextView tvLater,
      @NonNull BoldTextView tvOpen, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater. This way inflate returns the layout
    // root, not the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_notification_open, parent, false);
    // When true, parent must not be null, because parent.addView would then throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The four lookups run in field order, and the first null stops the search. For a layout
      // lacking tvLater, tvOpen and tvTitle are never looked up.
      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLater;
      BoldTextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      BoldTextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogNotificationOpenBinding((LinearLayout) rootView, tvContent, tvLater, tvOpen,
          tvTitle);
    }
    // id still holds the value set just before the failing lookup. In the tvLater case the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
