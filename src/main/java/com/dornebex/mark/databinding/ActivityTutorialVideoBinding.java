/*
 * Holds typed references to the views of activity_tutorial_video: a VideoView, a SeekBar, two
 * MediumTextViews, an ImageView and a LinearLayout, under a RelativeLayout root. inflate builds
 * the tree from the layout resource and passes the root to bind. bind resolves each id below that
 * root, fails fast on the first absent one, and only then constructs the binding. The fields are
 * final, so one binding stays tied to the tree it was made from, and a new inflate yields new view
 * instances.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTutorialVideoAction;

  @NonNull
  public final LinearLayout llTutorialVideoAction;

  @NonNull
  public final SeekBar seekVideoTutorial;

  @NonNull
  public final MediumTextView tvTutorialVideoCurrSchedule;

  @NonNull
  public final MediumTextView tvTutorialVideoTotalSchedule;

  @NonNull
  public final VideoView videoTutorial;

  /**
   * Stores the already-resolved views. No lookup happens here, so it relies on bind having
   * rejected nulls.
   */
  private ActivityTutorialVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTutorialVideoAction, @NonNull LinearLayout llTutorialVideoAction,
      @NonNull SeekBar seekVideoTutorial, @NonNull MediumTextView tvTutorialVideoCurrSchedule,
      @NonNull MediumTextView tvTutorialVideoTotalSchedule, @NonNull VideoView videoTutorial) {
    this.rootView = rootView;
    this.ivTutorialVideoAction = ivTutorialVideoAction;
    this.llTutorialVideoAction = llTutorialVideoAction;
    this.seekVideoTutorial = seekVideoTutorial;
    this.tvTutorialVideoCurrSchedule = tvTutorialVideoCurrSchedule;
    this.tvTutorialVideoTotalSchedule = tvTutorialVideoTotalSchedule;
    this.videoTutorial = videoTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. The third argument is false so that inflate
    // returns the new root itself, and the optional attach is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids mix camelCase and snake_case (seek_video_tutorial, video_tutorial). Each R.id
    // constant must match the layout's android:id exactly, while the Java field names use
    // camelCase.
    missingId: {
      id = R.id.ivTutorialVideoAction;
      ImageView ivTutorialVideoAction = rootView.findViewById(id);
      if (ivTutorialVideoAction == null) {
        break missingId;
      }

      id = R.id.llTutorialVideoAction;
      LinearLayout llTutorialVideoAction = rootView.findViewById(id);
      if (llTutorialVideoAction == null) {
        break missingId;
      }

      id = R.id.seek_video_tutorial;
      SeekBar seekVideoTutorial = rootView.findViewById(id);
      if (seekVideoTutorial == null) {
        break missingId;
      }

      id = R.id.tvTutorialVideoCurrSchedule;
      MediumTextView tvTutorialVideoCurrSchedule = rootView.findViewById(id);
      if (tvTutorialVideoCurrSchedule == null) {
        break missingId;
      }

      id = R.id.tvTutorialVideoTotalSchedule;
      MediumTextView tvTutorialVideoTotalSchedule = rootView.findViewById(id);
      if (tvTutorialVideoTotalSchedule == null) {
        break missingId;
      }

      id = R.id.video_tutorial;
      VideoView videoTutorial = rootView.findViewById(id);
      if (videoTutorial == null) {
        break missingId;
      }

      // The cast is not checked against the layout. A root that is not a RelativeLayout throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ActivityTutorialVideoBinding((RelativeLayout) rootView, ivTutorialVideoAction,
          llTutorialVideoAction, seekVideoTutorial, tvTutorialVideoCurrSchedule,
          tvTutorialVideoTotalSchedule, videoTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
