/*
 * Binds the activity_chat_private_profile layout: a ConstraintLayout root and fifteen id'd
 * descendants, each held in a public final, non-null field. Both inflate overloads inflate the
 * layout detached and pass the root to bind, and bind can also be called on an existing tree. bind
 * resolves the ids one at a time in a fixed order and constructs the object only once all of them
 * are found; otherwise it throws, naming the first missing id.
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

public final class ActivityChatPrivateProfileBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aliasArrow;

  @NonNull
  public final MediumTextView aliasLabelTv;

  @NonNull
  public final ConstraintLayout aliasLayout;

  @NonNull
  public final MediumTextView aliasValue;

  @NonNull
  public final ImageView blockCheckIv;

  @NonNull
  public final MediumTextView blockLabelTv;

  @NonNull
  public final ConstraintLayout blockLayout;

  @NonNull
  public final MediumTextView btnDelete;

  @NonNull
  public final MediumTextView btnMessage;

  @NonNull
  public final MediumTextView statusLabelTv;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final MediumTextView statusValue;

  @NonNull
  public final MediumTextView userIsFriend;

  @NonNull
  public final MediumTextView userName;

  @NonNull
  public final ImageView userPortrait;

  /**
   * Only bind calls this, after every lookup has succeeded; it just stores references, so the
   * fields point at views inside rootView's tree.
   */
  private ActivityChatPrivateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aliasArrow, @NonNull MediumTextView aliasLabelTv,
      @NonNull ConstraintLayout aliasLayout, @NonNull MediumTextView aliasValue,
      @NonNull ImageView blockCheckIv, @NonNull MediumTextView blockLabelTv,
      @NonNull ConstraintLayout blockLayout, @NonNull MediumTextView btnDelete,
      @NonNull MediumTextView btnMessage, @NonNull MediumTextView statusLabelTv,
      @NonNull ConstraintLayout statusLayout, @NonNull MediumTextView statusValue,
      @NonNull MediumTextView userIsFriend, @NonNull MediumTextView userName,
      @NonNull ImageView userPortrait) {
    this.rootView = rootView;
    this.aliasArrow = aliasArrow;
    this.aliasLabelTv = aliasLabelTv;
    this.aliasLayout = aliasLayout;
    this.aliasValue = aliasValue;
    this.blockCheckIv = blockCheckIv;
    this.blockLabelTv = blockLabelTv;
    this.blockLayout = blockLayout;
    this.btnDelete = btnDelete;
    this.btnMessage = btnMessage;
    this.statusLabelTv = statusLabelTv;
    this.statusLayout = statusLayout;
    this.statusValue = statusValue;
    this.userIsFriend = userIsFriend;
    this.userName = userName;
    this.userPortrait = userPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the returned root stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityChatPrivateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPrivateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own ConstraintLayout root rather than
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_chat_private_profile, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and the fifteen ids must appear among it and its
   * descendants; a missing id throws NullPointerException, and a wrong root type throws
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityChatPrivateProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw below only when
    // some lookup came back null.
    missingId: {
      id = R.id.alias_arrow;
      ImageView aliasArrow = rootView.findViewById(id);
      if (aliasArrow == null) {
        break missingId;
      }

      id = R.id.alias_label_tv;
      MediumTextView aliasLabelTv = rootView.findViewById(id);
      if (aliasLabelTv == null) {
        break missingId;
      }

      id = R.id.alias_layout;
      ConstraintLayout aliasLayout = rootView.findViewById(id);
      if (aliasLayout == null) {
        break missingId;
      }

      id = R.id.alias_value;
      MediumTextView aliasValue = rootView.findViewById(id);
      if (aliasValue == null) {
        break missingId;
      }

      id = R.id.block_check_iv;
      ImageView blockCheckIv = rootView.findViewById(id);
      if (blockCheckIv == null) {
        break missingId;
      }

      id = R.id.block_label_tv;
      MediumTextView blockLabelTv = rootView.findViewById(id);
      if (blockLabelTv == null) {
        break missingId;
      }

      id = R.id.block_layout;
      ConstraintLayout blockLayout = rootView.findViewById(id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MediumTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_message;
      MediumTextView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.status_label_tv;
      MediumTextView statusLabelTv = rootView.findViewById(id);
      if (statusLabelTv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_value;
      MediumTextView statusValue = rootView.findViewById(id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.user_is_friend;
      MediumTextView userIsFriend = rootView.findViewById(id);
      if (userIsFriend == null) {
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

      // All fifteen locals are non-null here; the root cast is checked only at runtime, so binding
      // a tree whose root is another view type fails here rather than during the lookups.
      return new ActivityChatPrivateProfileBinding((ConstraintLayout) rootView, aliasArrow,
          aliasLabelTv, aliasLayout, aliasValue, blockCheckIv, blockLabelTv, blockLayout, btnDelete,
          btnMessage, statusLabelTv, statusLayout, statusValue, userIsFriend, userName,
          userPortrait);
    }
    // id still holds the last id tried; for example, if user_name is missing, the message reports
    // user_name and user_portrait is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
