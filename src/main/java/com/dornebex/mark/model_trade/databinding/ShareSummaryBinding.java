/*
 * Gives typed access to the views of the share_summary layout: a FrameLayout root holding the
 * ivAboutUs and qr_iv images and the title_tv text. The inflate overloads build the tree and pass
 * its root to bind. bind finds the three children in that order and either constructs the binding
 * or throws naming the first absent id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ShareSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final MediumTextView titleTv;

  private ShareSummaryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAboutUs,
      @NonNull ImageView qrIv, @NonNull MediumTextView titleTv) {
    this.rootView = rootView;
    this.ivAboutUs = ivAboutUs;
    this.qrIv = qrIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when asked. That path needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.share_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivAboutUs;
      ImageView ivAboutUs = rootView.findViewById(id);
      if (ivAboutUs == null) {
        break missingId;
      }

      // Field and id names differ here, qrIv against qr_iv; the same holds for titleTv and
      // title_tv below.
      id = R.id.qr_iv;
      ImageView qrIv = rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MediumTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. If only title_tv is missing, the first two
      // pass and the message names title_tv. The FrameLayout cast comes after the lookups, so a
      // wrong root type gives a ClassCastException.
      return new ShareSummaryBinding((FrameLayout) rootView, ivAboutUs, qrIv, titleTv);
    }
    // Builds the message from the full resource name of the id checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
