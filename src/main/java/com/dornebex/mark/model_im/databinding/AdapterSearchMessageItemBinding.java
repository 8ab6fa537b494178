/*
 * Binds the adapter_search_message_item layout, holding four children of a ConstraintLayout root:
 * three MediumTextViews and one ImageView. Both inflate overloads build the view tree and pass it
 * to bind, which finds each child by id and throws if any is missing, so a returned binding always
 * carries four non-null views. Nothing is cached: each inflate or bind call creates a new
 * instance.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public final class AdapterSearchMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView messageContent;

  @NonNull
  public final MediumTextView messageTime;

  @NonNull
  public final MediumTextView userName;

  @NonNull
  public final ImageView userPortrait;

  private AdapterSearchMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView messageContent, @NonNull MediumTextView messageTime,
      @NonNull MediumTextView userName, @NonNull ImageView userPortrait) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageTime = messageTime;
    this.userName = userName;
    this.userPortrait = userPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here; if attachToParent is
    // true the view is added afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchMessageItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Checked in the order content, time, name, portrait; with time and portrait both absent, the
    // exception names message_time.
    missingId: {
      id = R.id.message_content;
      MediumTextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_time;
      MediumTextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      MediumTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      ImageView userPortrait = rootView.findViewById(id);
      if (userPortrait == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException for any other
      // root type.
      return new AdapterSearchMessageItemBinding((ConstraintLayout) rootView, messageContent,
          messageTime, userName, userPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
