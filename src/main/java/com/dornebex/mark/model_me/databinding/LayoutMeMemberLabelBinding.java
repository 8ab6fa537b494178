/*
 * Binds a LinearLayout-rooted block of seven looked-up children: a background view, a
 * ConstraintLayout container, three image views and two text views. The root itself is exposed as
 * a second field. The inflate overloads build layout_me_member_label and delegate to bind. bind
 * resolves children in declaration order and throws, naming the first id it cannot find.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutMeMemberLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without changing the
   * binding.
   */
  @NonNull
  public final View bgMeMemberLabel;

  /**
   * Same object as rootView. bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout layoutMeMemberLabel;

  @NonNull
  public final ImageView levelIconIV;

  @NonNull
  public final RegularTextView levelPointTV;

  @NonNull
  public final ConstraintLayout llMeMemberLevel;

  @NonNull
  public final ImageView memberLevel;

  @NonNull
  public final MediumTextView timeTV;

  /**
   * Typed ImageView. The layout element with this id must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvMeMemberLogin;

  private LayoutMeMemberLabelBinding(@NonNull LinearLayout rootView, @NonNull View bgMeMemberLabel,
      @NonNull LinearLayout layoutMeMemberLabel, @NonNull ImageView levelIconIV,
      @NonNull RegularTextView levelPointTV, @NonNull ConstraintLayout llMeMemberLevel,
      @NonNull ImageView memberLevel, @NonNull MediumTextView timeTV,
      @NonNull ImageView tvMeMemberLogin) {
    this.rootView = rootView;
    this.bgMeMemberLabel = bgMeMemberLabel;
    this.layoutMeMemberLabel = layoutMeMemberLabel;
    this.levelIconIV = levelIconIV;
    this.levelPointTV = levelPointTV;
    this.llMeMemberLevel = llMeMemberLevel;
    this.memberLevel = memberLevel;
    this.timeTV = timeTV;
    this.tvMeMemberLogin = tvMeMemberLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeMemberLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeMemberLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent, when given, only shapes the root's LayoutParams,
    // and addView below attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_me_member_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeMemberLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_me_member_label;
      View bgMeMemberLabel = rootView.findViewById(id);
      if (bgMeMemberLabel == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout layoutMeMemberLabel = (LinearLayout) rootView;

      id = R.id.levelIconIV;
      ImageView levelIconIV = rootView.findViewById(id);
      if (levelIconIV == null) {
        break missingId;
      }

      id = R.id.levelPointTV;
      RegularTextView levelPointTV = rootView.findViewById(id);
      if (levelPointTV == null) {
        break missingId;
      }

      id = R.id.ll_me_member_level;
      ConstraintLayout llMeMemberLevel = rootView.findViewById(id);
      if (llMeMemberLevel == null) {
        break missingId;
      }

      id = R.id.memberLevel;
      ImageView memberLevel = rootView.findViewById(id);
      if (memberLevel == null) {
        break missingId;
      }

      id = R.id.timeTV;
      MediumTextView timeTV = rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.tv_me_member_login;
      ImageView tvMeMemberLogin = rootView.findViewById(id);
      if (tvMeMemberLogin == null) {
        break missingId;
      }

      return new LayoutMeMemberLabelBinding((LinearLayout) rootView, bgMeMemberLabel,
          layoutMeMemberLabel, levelIconIV, levelPointTV, llMeMemberLevel, memberLevel, timeTV,
          tvMeMemberLogin);
    }
    // id holds whichever lookup broke the block. For example, if timeTV is missing after all
    // earlier views were found, the message names timeTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
