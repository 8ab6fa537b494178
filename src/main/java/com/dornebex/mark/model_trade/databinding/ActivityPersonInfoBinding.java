/*
 * Gives typed access to the ten named child views of the activity_person_info layout and to its
 * LinearLayout root. inflate builds the tree and delegates to bind, which checks each ID in turn
 * and either constructs the binding or throws naming the first view it could not find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Immutable holder: all references are final and come from one successful bind.
 */
public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this layout's top-level view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlIntroduce;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSetContent;

  @NonNull
  public final RegularTextView tvIntroduce;

  @NonNull
  public final MediumTextView tvIntroduceTitle;

  @NonNull
  public final RegularTextView tvMode;

  @NonNull
  public final MediumTextView tvName;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlIntroduce,
      @NonNull RelativeLayout rlMode, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlSetContent, @NonNull RegularTextView tvIntroduce,
      @NonNull MediumTextView tvIntroduceTitle, @NonNull RegularTextView tvMode,
      @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.rlHeader = rlHeader;
    this.rlIntroduce = rlIntroduce;
    this.rlMode = rlMode;
    this.rlName = rlName;
    this.rlSetContent = rlSetContent;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvMode = tvMode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID so the failure path can name it.
    int id;
    missingId: {
      id = R.id.ivHeader;
      // A view found under this ID with an unrelated type would fail on this assignment with
      // ClassCastException rather than reach the null check.
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlIntroduce;
      RelativeLayout rlIntroduce = rootView.findViewById(id);
      if (rlIntroduce == null) {
        break missingId;
      }

      id = R.id.rlMode;
      RelativeLayout rlMode = rootView.findViewById(id);
      if (rlMode == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlSetContent;
      RelativeLayout rlSetContent = rootView.findViewById(id);
      if (rlSetContent == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      RegularTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvIntroduceTitle;
      MediumTextView tvIntroduceTitle = rootView.findViewById(id);
      if (tvIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.tvMode;
      RegularTextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block above.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, ivHeader, rlHeader, rlIntroduce,
          rlMode, rlName, rlSetContent, tvIntroduce, tvIntroduceTitle, tvMode, tvName);
    }
    // For example, if rlMode were absent, the loop breaks with id equal to R.id.rlMode and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
