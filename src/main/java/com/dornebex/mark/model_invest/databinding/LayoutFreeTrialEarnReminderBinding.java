/*
 * Wraps the layout_free_trial_earn_reminder view tree, a LinearLayout root with two text views.
 * Both inflate overloads end in bind. bind looks up the content view, then the notify view, and
 * throws a NullPointerException for the first one absent. Otherwise it passes them to the private
 * constructor.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutFreeTrialEarnReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvFreeTrialEarnReminderContent;

  @NonNull
  public final MediumTextView tvFreeTrialEarnReminderNotify;

  /**
   * Only bind calls this, so both fields are guaranteed non-null once an instance exists.
   */
  private LayoutFreeTrialEarnReminderBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvFreeTrialEarnReminderContent,
      @NonNull MediumTextView tvFreeTrialEarnReminderNotify) {
    this.rootView = rootView;
    this.tvFreeTrialEarnReminderContent = tvFreeTrialEarnReminderContent;
    this.tvFreeTrialEarnReminderNotify = tvFreeTrialEarnReminderNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeTrialEarnReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeTrialEarnReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment happens manually. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_free_trial_earn_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeTrialEarnReminderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // Lookups run content first, then notify. If both are missing, only
    // tv_free_trial_earn_reminder_content is reported.
    missingId: {
      id = R.id.tv_free_trial_earn_reminder_content;
      RegularTextView tvFreeTrialEarnReminderContent = rootView.findViewById(id);
      if (tvFreeTrialEarnReminderContent == null) {
        break missingId;
      }

      id = R.id.tv_free_trial_earn_reminder_notify;
      MediumTextView tvFreeTrialEarnReminderNotify = rootView.findViewById(id);
      if (tvFreeTrialEarnReminderNotify == null) {
        break missingId;
      }

      return new LayoutFreeTrialEarnReminderBinding((LinearLayout) rootView,
          tvFreeTrialEarnReminderContent, tvFreeTrialEarnReminderNotify);
    }
    // Uses the ID assigned just before the break, so the message matches the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
