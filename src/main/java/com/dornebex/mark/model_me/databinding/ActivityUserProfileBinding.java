/*
 * Binds the activity_user_profile layout: a ConstraintLayout root holding two groups, an alias
 * group and an avatar group, each made of a ConstraintLayout container, label text and an arrow
 * image, with a value view in each group. bind looks up the eight children in the field order and
 * stops with a NullPointerException naming the first absent id. Otherwise it casts the root and
 * builds the holder. Because construction happens only on full success, no public field is ever
 * null on an instance.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aliasArrow;

  @NonNull
  public final MediumTextView aliasLabelTv;

  /**
   * A nested ConstraintLayout found by its own id, distinct from the root, which is returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout aliasLayout;

  @NonNull
  public final MediumTextView aliasValue;

  /**
   * Also a nested container found by id, not the root, even though it shares the root's class.
   */
  @NonNull
  public final ConstraintLayout userAvatar;

  @NonNull
  public final ImageView userAvatarArrow;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final MediumTextView userAvatarLabelTv;

  /**
   * Parameter order matches the constructor call in bind. aliasLayout and userAvatar share a type,
   * as do several ImageView and MediumTextView pairs, so swapping arguments would still compile
   * and mis-wire the fields.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aliasArrow, @NonNull MediumTextView aliasLabelTv,
      @NonNull ConstraintLayout aliasLayout, @NonNull MediumTextView aliasValue,
      @NonNull ConstraintLayout userAvatar, @NonNull ImageView userAvatarArrow,
      @NonNull ImageView userAvatarIv, @NonNull MediumTextView userAvatarLabelTv) {
    this.rootView = rootView;
    this.aliasArrow = aliasArrow;
    this.aliasLabelTv = aliasLabelTv;
    this.aliasLayout = aliasLayout;
    this.aliasValue = aliasValue;
    this.userAvatar = userAvatar;
    this.userAvatarArrow = userAvatarArrow;
    this.userAvatarIv = userAvatarIv;
    this.userAvatarLabelTv = userAvatarLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and never the parent.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Otherwise adding throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.alias_arrow;
      // The first of eight ordered lookups. If both alias_arrow and user_avatar_iv are absent,
      // only alias_arrow appears in the error.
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
      // findViewById also matches the view it is called on, so if the root itself carried
      // alias_layout the root would be returned here.
      ConstraintLayout aliasLayout = rootView.findViewById(id);
      if (aliasLayout == null) {
        break missingId;
      }

      id = R.id.alias_value;
      MediumTextView aliasValue = rootView.findViewById(id);
      if (aliasValue == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // Like every assignment in bind, this one casts the generic result. A view of another class
      // at user_avatar throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_arrow;
      ImageView userAvatarArrow = rootView.findViewById(id);
      if (userAvatarArrow == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      ImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_avatar_label_tv;
      MediumTextView userAvatarLabelTv = rootView.findViewById(id);
      if (userAvatarLabelTv == null) {
        break missingId;
      }

      // The cast of rootView happens only after all eight lookups succeed.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, aliasArrow, aliasLabelTv,
          aliasLayout, aliasValue, userAvatar, userAvatarArrow, userAvatarIv, userAvatarLabelTv);
    }
    // id holds the failing step's value, and getResourceName renders it as a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
