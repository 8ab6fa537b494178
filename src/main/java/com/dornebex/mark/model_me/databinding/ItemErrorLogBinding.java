/*
 * Binds the item_error_log layout to typed fields for three text views. inflate builds the tree
 * and calls bind. bind looks up the three views in order and builds the object only if all exist;
 * otherwise it throws, naming the first missing id.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemErrorLogBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvErrorLogCode;

  @NonNull
  public final RegularTextView tvErrorLogRequestUrl;

  @NonNull
  public final MediumTextView tvErrorLogTime;

  /**
   * Only bind calls this constructor, after all three lookups have returned non-null views.
   */
  private ItemErrorLogBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvErrorLogCode,
      @NonNull RegularTextView tvErrorLogRequestUrl, @NonNull MediumTextView tvErrorLogTime) {
    this.rootView = rootView;
    this.tvErrorLogCode = tvErrorLogCode;
    this.tvErrorLogRequestUrl = tvErrorLogRequestUrl;
    this.tvErrorLogTime = tvErrorLogTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's top view; attachment, if asked for, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_error_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to its own id. For example, if tv_error_log_time is
    // missing, the first two lookups pass and the third breaks, so the message names
    // tv_error_log_time.
    missingId: {
      id = R.id.tv_error_log_code;
      MediumTextView tvErrorLogCode = rootView.findViewById(id);
      if (tvErrorLogCode == null) {
        break missingId;
      }

      id = R.id.tv_error_log_request_url;
      RegularTextView tvErrorLogRequestUrl = rootView.findViewById(id);
      if (tvErrorLogRequestUrl == null) {
        break missingId;
      }

      id = R.id.tv_error_log_time;
      MediumTextView tvErrorLogTime = rootView.findViewById(id);
      if (tvErrorLogTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemErrorLogBinding((LinearLayout) rootView, tvErrorLogCode,
          tvErrorLogRequestUrl, tvErrorLogTime);
    }
    // getResourceName turns the failed id into a readable name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
