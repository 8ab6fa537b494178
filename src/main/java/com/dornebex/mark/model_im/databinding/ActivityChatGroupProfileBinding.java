/*
 * Gives typed handles to the seven child views of the activity_chat_group_profile layout. inflate
 * builds the layout and passes its root to bind. bind fetches each view by id and returns a
 * complete binding, or throws naming the first id it did not find. The layout root must be a
 * ConstraintLayout because bind casts it.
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

public final class ActivityChatGroupProfileBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view is set once and is never null, because bind checks every lookup before
   * constructing.
   */
  @NonNull
  public final MediumTextView btnRemove;

  @NonNull
  public final ImageView setManagerCheckIv;

  @NonNull
  public final MediumTextView setManagerLabelTv;

  @NonNull
  public final ConstraintLayout setManagerLayout;

  @NonNull
  public final MediumTextView userAlias;

  @NonNull
  public final MediumTextView userName;

  @NonNull
  public final ImageView userPortrait;

  /**
   * Private, so bind is the only place instances are made.
   */
  private ActivityChatGroupProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnRemove, @NonNull ImageView setManagerCheckIv,
      @NonNull MediumTextView setManagerLabelTv, @NonNull ConstraintLayout setManagerLayout,
      @NonNull MediumTextView userAlias, @NonNull MediumTextView userName,
      @NonNull ImageView userPortrait) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.setManagerCheckIv = setManagerCheckIv;
    this.setManagerLabelTv = setManagerLabelTv;
    this.setManagerLayout = setManagerLayout;
    this.userAlias = userAlias;
    this.userName = userName;
    this.userPortrait = userPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; it is added afterwards only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_group_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupProfileBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the throw can report which id failed.
    int id;
    // Breaking out of this block skips the return and leads to the throw.
    missingId: {
      id = R.id.btn_remove;
      MediumTextView btnRemove = (MediumTextView) rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.set_manager_check_iv;
      ImageView setManagerCheckIv = (ImageView) rootView.findViewById(id);
      if (setManagerCheckIv == null) {
        break missingId;
      }

      id = R.id.set_manager_label_tv;
      MediumTextView setManagerLabelTv = (MediumTextView) rootView.findViewById(id);
      if (setManagerLabelTv == null) {
        break missingId;
      }

      id = R.id.set_manager_layout;
      ConstraintLayout setManagerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (setManagerLayout == null) {
        break missingId;
      }

      id = R.id.user_alias;
      MediumTextView userAlias = (MediumTextView) rootView.findViewById(id);
      if (userAlias == null) {
        break missingId;
      }

      id = R.id.user_name;
      MediumTextView userName = (MediumTextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      ImageView userPortrait = (ImageView) rootView.findViewById(id);
      if (userPortrait == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityChatGroupProfileBinding((ConstraintLayout) rootView, btnRemove,
          setManagerCheckIv, setManagerLabelTv, setManagerLayout, userAlias, userName, userPortrait);
    }
    // For example, a layout without user_alias stops with id equal to R.id.user_alias, and the
    // message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
