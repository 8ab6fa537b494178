/*
 * Binds the selectable contact-list item layout, which has the same letter, alias and portrait
 * views as the plain contact item plus a check image. inflate creates the view tree and passes its
 * root to bind. bind looks up the four views in order, and only when every lookup succeeds does it
 * build the binding around the root cast to ConstraintLayout. The first missing view ends the
 * lookups with a NullPointerException naming its id.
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

public final class AdapterContactSelectListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView letterTv;

  @NonNull
  public final MediumTextView userAlias;

  @NonNull
  public final ImageView userPortrait;

  @NonNull
  public final ImageView userSelectCheck;

  private AdapterContactSelectListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView letterTv, @NonNull MediumTextView userAlias,
      @NonNull ImageView userPortrait, @NonNull ImageView userSelectCheck) {
    this.rootView = rootView;
    this.letterTv = letterTv;
    this.userAlias = userAlias;
    this.userPortrait = userPortrait;
    this.userSelectCheck = userSelectCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.adapter_contact_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactSelectListItemBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order letter_tv, user_alias, user_portrait, user_select_check. If
    // user_select_check alone is missing, the first three succeed and the message names
    // user_select_check.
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

      id = R.id.user_select_check;
      ImageView userSelectCheck = rootView.findViewById(id);
      if (userSelectCheck == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // lookups pass.
      return new AdapterContactSelectListItemBinding((ConstraintLayout) rootView, letterTv,
          userAlias, userPortrait, userSelectCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
