/*
 * Binds the adapter_search_conversation_item layout: one ImageView and two MediumTextViews under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to the parent, then defers
 * to bind. bind resolves the three children in a fixed order and either returns a fully populated
 * binding or throws, so no field of a returned instance is null.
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

public final class AdapterSearchConversationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView conversationPortrait;

  @NonNull
  public final MediumTextView conversationTitle;

  @NonNull
  public final MediumTextView messageContent;

  private AdapterSearchConversationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView conversationPortrait, @NonNull MediumTextView conversationTitle,
      @NonNull MediumTextView messageContent) {
    this.rootView = rootView;
    this.conversationPortrait = conversationPortrait;
    this.conversationTitle = conversationTitle;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form supplies no parent, so the root is built without parent-derived layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchConversationItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups go portrait, title, then content; the first missing one in that order is the id
    // named in the exception, even if later ones are missing too.
    missingId: {
      id = R.id.conversation_portrait;
      ImageView conversationPortrait = rootView.findViewById(id);
      if (conversationPortrait == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      MediumTextView conversationTitle = rootView.findViewById(id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.message_content;
      MediumTextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      return new AdapterSearchConversationItemBinding((ConstraintLayout) rootView,
          conversationPortrait, conversationTitle, messageContent);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, giving a
    // readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
