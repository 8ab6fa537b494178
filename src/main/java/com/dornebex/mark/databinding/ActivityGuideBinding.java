/*
 * Binds the activity_guide layout, a LinearLayout root holding one ImageView and three TextViews
 * reached by id. inflate creates the view tree, adds it to a parent on request and passes it to
 * bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvGuideDescribe;

  @NonNull
  public final TextView tvGuideNoBg;

  @NonNull
  public final TextView tvGuideWithBg;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuide,
      @NonNull TextView tvGuideDescribe, @NonNull TextView tvGuideNoBg,
      @NonNull TextView tvGuideWithBg) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvGuideDescribe = tvGuideDescribe;
    this.tvGuideNoBg = tvGuideNoBg;
    this.tvGuideWithBg = tvGuideWithBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root and not the
    // parent, which is what bind needs; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order; for example, if tv_guide_no_bg is absent, the break leaves id
    // set to it and the two views already found are discarded.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_describe;
      TextView tvGuideDescribe = rootView.findViewById(id);
      if (tvGuideDescribe == null) {
        break missingId;
      }

      id = R.id.tv_guide_no_bg;
      TextView tvGuideNoBg = rootView.findViewById(id);
      if (tvGuideNoBg == null) {
        break missingId;
      }

      id = R.id.tv_guide_with_bg;
      TextView tvGuideWithBg = rootView.findViewById(id);
      if (tvGuideWithBg == null) {
        break missingId;
      }

      // Casting rootView here means bind must be given the layout root, a LinearLayout.
      return new ActivityGuideBinding((LinearLayout) rootView, ivGuide, tvGuideDescribe,
          tvGuideNoBg, tvGuideWithBg);
    }
    // The name is resolved only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
