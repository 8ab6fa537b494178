/*
 * Binds a ConstraintLayout-rooted user info block: three image views and two text views found by
 * id, plus the root exposed again as llMeUserInfo. inflate builds layout_me_user_info and passes
 * it to bind. bind checks each id in turn and throws, naming the first one absent.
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
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutMeUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView copyIV;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Alias of rootView. bind assigns the cast root here, so the layout's top element itself fills
   * this role.
   */
  @NonNull
  public final ConstraintLayout llMeUserInfo;

  @NonNull
  public final MediumTextView tvMeAccountTitle;

  @NonNull
  public final RegularTextView tvUid;

  private LayoutMeUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
      @NonNull ImageView copyIV, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout llMeUserInfo, @NonNull MediumTextView tvMeAccountTitle,
      @NonNull RegularTextView tvUid) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.copyIV = copyIV;
    this.ivArrow = ivArrow;
    this.llMeUserInfo = llMeUserInfo;
    this.tvMeAccountTitle = tvMeAccountTitle;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root, not the parent, is returned. addView
    // then attaches it on request, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_me_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves the failing view's id for the message
    // below. Checks run in order: avatar_iv, copyIV, iv_arrow, tv_me_account_title, tvUid.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.copyIV;
      ImageView copyIV = rootView.findViewById(id);
      if (copyIV == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, and this
      // happens only after the first three lookups have passed.
      ConstraintLayout llMeUserInfo = (ConstraintLayout) rootView;

      id = R.id.tv_me_account_title;
      MediumTextView tvMeAccountTitle = rootView.findViewById(id);
      if (tvMeAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvUid;
      RegularTextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      return new LayoutMeUserInfoBinding((ConstraintLayout) rootView, avatarIv, copyIV, ivArrow,
          llMeUserInfo, tvMeAccountTitle, tvUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
