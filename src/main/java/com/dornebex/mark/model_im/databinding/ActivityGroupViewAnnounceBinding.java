/*
 * Binds the single text view of the group announcement layout to a typed field beside the
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind, and
 * bind either returns the binding or throws if announce_tv is absent.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityGroupViewAnnounceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView announceTv;

  private ActivityGroupViewAnnounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView announceTv) {
    this.rootView = rootView;
    this.announceTv = announceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupViewAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupViewAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_view_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupViewAnnounceBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means announce_tv was not found under rootView,
    // and id still holds its id for the error message.
    missingId: {
      id = R.id.announce_tv;
      MediumTextView announceTv = rootView.findViewById(id);
      if (announceTv == null) {
        break missingId;
      }

      return new ActivityGroupViewAnnounceBinding((ConstraintLayout) rootView, announceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
