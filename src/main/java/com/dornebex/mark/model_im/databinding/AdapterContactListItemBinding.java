/*
 * Binds the contact-list item layout, giving typed access to a letter text, an alias text and a
 * portrait image. inflate builds the view tree and passes its root to bind. bind looks up the
 * three views in a fixed order and constructs the binding only when all are present. A missing
 * view raises a NullPointerException carrying that view's resource name, and the root is cast to
 * ConstraintLayout.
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

public final class AdapterContactListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView letterTv;

  @NonNull
  public final MediumTextView userAlias;

  @NonNull
  public final ImageView userPortrait;

  /**
   * Receives views that bind has already located; the fields are final, so a binding keeps
   * pointing at the same views for its whole life.
   */
  private AdapterContactListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView letterTv, @NonNull MediumTextView userAlias,
      @NonNull ImageView userPortrait) {
    this.rootView = rootView;
    this.letterTv = letterTv;
    this.userAlias = userAlias;
    this.userPortrait = userPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order letter_tv, user_alias, user_portrait. If both letter_tv and
    // user_portrait are absent, only letter_tv is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.letter_tv;
      MediumTextView letterTv = rootView.findViewById(id);
      if (letterTv == null) {
        break missingId;
      }

      id = R.id.user_alias;
      MediumTextView userAlias = rootView.findViewById(id);
      if (userAlias == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      ImageView userPortrait = rootView.findViewById(id);
      if (userPortrait == null) {
        break missingId;
      }

      return new AdapterContactListItemBinding((ConstraintLayout) rootView, letterTv, userAlias,
          userPortrait);
    }
    // The message uses id exactly as the failed step left it, so it names the first missing view
    // and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
