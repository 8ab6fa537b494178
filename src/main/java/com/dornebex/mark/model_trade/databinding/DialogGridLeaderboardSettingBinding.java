/*
 * Binds the dialog_grid_leaderboard_setting layout, a LinearLayout root, to three child views:
 * ivClose, the SwitchMaterial switchPrincipal and tvTitle. Both inflate variants create the tree
 * detached, attach it only when asked, and pass it to bind. bind checks each id in turn and throws
 * a NullPointerException naming the first one not found.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogGridLeaderboardSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as SwitchMaterial, so the view with id switch_principal must be that class or a
   * subclass, or bind fails with ClassCastException before its null check.
   */
  @NonNull
  public final SwitchMaterial switchPrincipal;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogGridLeaderboardSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull SwitchMaterial switchPrincipal,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.switchPrincipal = switchPrincipal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridLeaderboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridLeaderboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens below and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_grid_leaderboard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridLeaderboardSettingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.switch_principal;
      SwitchMaterial switchPrincipal = rootView.findViewById(id);
      if (switchPrincipal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all three views exist; the root cast follows the lookups, so a missing
      // view is reported before a root of the wrong class.
      return new DialogGridLeaderboardSettingBinding((LinearLayout) rootView, ivClose,
          switchPrincipal, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
