/*
 * Turns the activity_priledex_chat layout into a typed holder. Either inflate overload builds the
 * view tree and hands its root to bind, which looks up the one required child and wraps both. The
 * root must be a LinearLayout, because bind casts it without a check.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;

/**
 * Wraps activity_priledex_chat: a LinearLayout root and one FrameLayout, chatFragmentContainer.
 */
public final class ActivityPriledexChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatFragmentContainer;

  private ActivityPriledexChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatFragmentContainer) {
    this.rootView = rootView;
    this.chatFragmentContainer = chatFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriledexChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriledexChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit that parent, while
    // false keeps it detached. Attaching is done separately below, so the value returned here is
    // the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_priledex_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriledexChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_fragment_container;
      FrameLayout chatFragmentContainer = rootView.findViewById(id);
      if (chatFragmentContainer == null) {
        break missingId;
      }

      return new ActivityPriledexChatBinding((LinearLayout) rootView, chatFragmentContainer);
    }
    // Turns the numeric id into its resource name so the exception names the view, for example
    // package:id/chat_fragment_container when the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
