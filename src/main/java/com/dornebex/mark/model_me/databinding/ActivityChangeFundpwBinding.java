/*
 * Binds the activity_change_fundpw layout to a holder of seven typed views under a RelativeLayout
 * root. Both inflate overloads create the view tree and end in bind, which fetches each view by id
 * in a fixed order. It builds the holder only when all seven are found. The first one absent ends
 * the search and becomes the id named in a NullPointerException. The fields are final and set
 * once, so a holder always reflects the tree it was bound to.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityChangeFundpwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView confirmTv;

  @NonNull
  public final MarkEditText etCurPwd;

  @NonNull
  public final MarkEditText etNewPwd;

  @NonNull
  public final MarkEditText etTwoPwd;

  @NonNull
  public final ImageView reminderIv;

  @NonNull
  public final RegularTextView safetyReminderTv;

  @NonNull
  public final MediumTextView tvSafetyReminder;

  /**
   * Private, so a holder only exists after bind has found every view. Three arguments are
   * MarkEditText, so their positions alone decide which field each lands in.
   */
  private ActivityChangeFundpwBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView confirmTv, @NonNull MarkEditText etCurPwd,
      @NonNull MarkEditText etNewPwd, @NonNull MarkEditText etTwoPwd,
      @NonNull ImageView reminderIv, @NonNull RegularTextView safetyReminderTv,
      @NonNull MediumTextView tvSafetyReminder) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.etCurPwd = etCurPwd;
    this.etNewPwd = etNewPwd;
    this.etTwoPwd = etTwoPwd;
    this.reminderIv = reminderIv;
    this.safetyReminderTv = safetyReminderTv;
    this.tvSafetyReminder = tvSafetyReminder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFundpwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFundpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate. Attaching is done by hand below, so this call
    // always gets the layout root back.
    View root = inflater.inflate(R.layout.activity_change_fundpw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFundpwBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      BoldTextView confirmTv = rootView.findViewById(id);
      // Example: if confirm_tv is absent, id still holds R.id.confirm_tv at the break, so the
      // message names that entry and no later view is looked up.
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.et_cur_pwd;
      MarkEditText etCurPwd = rootView.findViewById(id);
      if (etCurPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      MarkEditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_two_pwd;
      MarkEditText etTwoPwd = rootView.findViewById(id);
      if (etTwoPwd == null) {
        break missingId;
      }

      id = R.id.reminder_iv;
      ImageView reminderIv = rootView.findViewById(id);
      if (reminderIv == null) {
        break missingId;
      }

      id = R.id.safety_reminder_tv;
      RegularTextView safetyReminderTv = rootView.findViewById(id);
      if (safetyReminderTv == null) {
        break missingId;
      }

      id = R.id.tvSafetyReminder;
      MediumTextView tvSafetyReminder = rootView.findViewById(id);
      if (tvSafetyReminder == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityChangeFundpwBinding((RelativeLayout) rootView, confirmTv, etCurPwd,
          etNewPwd, etTwoPwd, reminderIv, safetyReminderTv, tvSafetyReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
