/*
 * Binds the dialog_grid_leaderboard_copy layout, whose root must be a LinearLayout, to eight typed
 * child views: ivClose, the bold tvCopy and tvTitle, and five MediumTextView fields. inflate
 * creates the layout detached and optionally adds it to a parent before calling bind. bind
 * resolves each id in declaration order and builds the object only if none is missing, otherwise
 * throwing a NullPointerException that names the first absent id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogGridLeaderboardCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final BoldTextView tvCopy;

  @NonNull
  public final MediumTextView tvLimitDown;

  @NonNull
  public final MediumTextView tvLimitUp;

  @NonNull
  public final MediumTextView tvMode;

  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogGridLeaderboardCopyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull MediumTextView tvAmount, @NonNull BoldTextView tvCopy,
      @NonNull MediumTextView tvLimitDown, @NonNull MediumTextView tvLimitUp,
      @NonNull MediumTextView tvMode, @NonNull MediumTextView tvPair,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvCopy = tvCopy;
    this.tvLimitDown = tvLimitDown;
    this.tvLimitUp = tvLimitUp;
    this.tvMode = tvMode;
    this.tvPair = tvPair;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridLeaderboardCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridLeaderboardCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the explicit addView
    // below attaches the root so the returned binding wraps the layout root itself.
    View root = inflater.inflate(R.layout.dialog_grid_leaderboard_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridLeaderboardCopyBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Example: with tv_limit_up absent, the first four lookups pass, id holds R.id.tv_limit_up
    // when the break fires, and the thrown message names tv_limit_up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      BoldTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_limit_down;
      MediumTextView tvLimitDown = rootView.findViewById(id);
      if (tvLimitDown == null) {
        break missingId;
      }

      id = R.id.tv_limit_up;
      MediumTextView tvLimitUp = rootView.findViewById(id);
      if (tvLimitUp == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      MediumTextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      // This class reads tvPair from R.id.tv_pair, whereas the confirm dialog reads it from
      // R.id.tvPair, so a field name does not show which id spelling its layout uses.
      id = R.id.tv_pair;
      MediumTextView tvPair = rootView.findViewById(id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eight lookups, so a missing view is reported first;
      // a root of another class fails here with ClassCastException.
      return new DialogGridLeaderboardCopyBinding((LinearLayout) rootView, ivClose, tvAmount,
          tvCopy, tvLimitDown, tvLimitUp, tvMode, tvPair, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
