/*
 * Binds two ImageViews of the dialog_tips_switch_pro layout and exposes the root RelativeLayout a
 * second time as rlRoot. bind looks each image up by id and throws a NullPointerException naming
 * the first missing one. inflate creates the tree and forwards it to bind.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;

public final class DialogTipsSwitchProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTipsLogo;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private DialogTipsSwitchProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTips,
      @NonNull ImageView ivTipsLogo, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.ivTipsLogo = ivTipsLogo;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsSwitchProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsSwitchProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below by hand, so the layout root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_tips_switch_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsSwitchProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ivTipsLogo;
      ImageView ivTipsLogo = rootView.findViewById(id);
      if (ivTipsLogo == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this one can never be missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new DialogTipsSwitchProBinding((RelativeLayout) rootView, ivTips, ivTipsLogo, rlRoot);
    }
    // Only the two image lookups can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
