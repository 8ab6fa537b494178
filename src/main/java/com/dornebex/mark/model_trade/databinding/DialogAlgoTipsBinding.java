/*
 * Binds the dialog_algo_tips layout: inflate builds it and passes the root to bind, which finds
 * the ivClose ImageView, two MediumTextViews and a BoldTextView title and wraps them with the
 * LinearLayout root. Any missing id stops binding with a NullPointerException naming that id.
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

public final class DialogAlgoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView tvDuration;

  @NonNull
  public final MediumTextView tvInterval;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only bind constructs this; tvDuration and tvInterval share a type, so swapping them in the
   * call would compile unnoticed.
   */
  private DialogAlgoTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull MediumTextView tvDuration, @NonNull MediumTextView tvInterval,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDuration = tvDuration;
    this.tvInterval = tvInterval;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlgoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlgoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; addView
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_algo_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlgoTipsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if tv_interval is absent, ivClose and tv_duration pass and the
    // break leaves id as R.id.tv_interval for the message.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MediumTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      MediumTextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all four
      // views are found.
      return new DialogAlgoTipsBinding((LinearLayout) rootView, ivClose, tvDuration, tvInterval,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
