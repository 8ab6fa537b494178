/*
 * Binds the referrer-info screen, with its invite code, copy area, reward values and history and
 * manage links, to typed fields. Either inflate overload ends in bind, which resolves the nine
 * children by id in a fixed order and passes them to the private constructor together with the
 * RelativeLayout root. If any lookup returns null, bind throws before an instance exists, so each
 * field of a live instance refers to a view inside the same tree returned by getRoot.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityReferrerInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout, so the root type is fixed by this field and by the cast
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCodeCopy;

  @NonNull
  public final MediumTextView tvFriendReceive;

  @NonNull
  public final BoldTextView tvFriendReceiveValue;

  @NonNull
  public final BoldTextView tvInvite;

  @NonNull
  public final BoldTextView tvInviteCode;

  @NonNull
  public final RegularTextView tvInviteHistory;

  @NonNull
  public final RegularTextView tvManageInvite;

  @NonNull
  public final MediumTextView tvMeReceive;

  @NonNull
  public final BoldTextView tvMeReceiveValue;

  /**
   * Private, so bind's null checks are the only path to an instance.
   */
  private ActivityReferrerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCodeCopy, @NonNull MediumTextView tvFriendReceive,
      @NonNull BoldTextView tvFriendReceiveValue, @NonNull BoldTextView tvInvite,
      @NonNull BoldTextView tvInviteCode, @NonNull RegularTextView tvInviteHistory,
      @NonNull RegularTextView tvManageInvite, @NonNull MediumTextView tvMeReceive,
      @NonNull BoldTextView tvMeReceiveValue) {
    this.rootView = rootView;
    this.llCodeCopy = llCodeCopy;
    this.tvFriendReceive = tvFriendReceive;
    this.tvFriendReceiveValue = tvFriendReceiveValue;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteHistory = tvInviteHistory;
    this.tvManageInvite = tvManageInvite;
    this.tvMeReceive = tvMeReceive;
    this.tvMeReceiveValue = tvMeReceiveValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferrerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the caller attaches getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferrerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attaching during inflation keeps the layout root as the
    // returned view. Otherwise bind would be searching from the parent. When attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_referrer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferrerInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Stops at the first missing view, so with both tvInvite and tvMeReceive absent only tvInvite,
    // the earlier lookup, is reported.
    missingId: {
      id = R.id.llCodeCopy;
      LinearLayout llCodeCopy = rootView.findViewById(id);
      if (llCodeCopy == null) {
        break missingId;
      }

      id = R.id.tvFriendReceive;
      MediumTextView tvFriendReceive = rootView.findViewById(id);
      if (tvFriendReceive == null) {
        break missingId;
      }

      id = R.id.tvFriendReceiveValue;
      BoldTextView tvFriendReceiveValue = rootView.findViewById(id);
      if (tvFriendReceiveValue == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      BoldTextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      BoldTextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteHistory;
      RegularTextView tvInviteHistory = rootView.findViewById(id);
      if (tvInviteHistory == null) {
        break missingId;
      }

      id = R.id.tvManageInvite;
      RegularTextView tvManageInvite = rootView.findViewById(id);
      if (tvManageInvite == null) {
        break missingId;
      }

      id = R.id.tvMeReceive;
      MediumTextView tvMeReceive = rootView.findViewById(id);
      if (tvMeReceive == null) {
        break missingId;
      }

      id = R.id.tvMeReceiveValue;
      BoldTextView tvMeReceiveValue = rootView.findViewById(id);
      if (tvMeReceiveValue == null) {
        break missingId;
      }

      // Runs only once all nine lookups succeed. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityReferrerInfoBinding((RelativeLayout) rootView, llCodeCopy, tvFriendReceive,
          tvFriendReceiveValue, tvInvite, tvInviteCode, tvInviteHistory, tvManageInvite,
          tvMeReceive, tvMeReceiveValue);
    }
    // The message carries the full resource name, for example one ending in id/tvInviteCode,
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
