/*
 * Binds the activity_switch_lpoa_account layout, exposing its ConstraintLayout root, a
 * MarkEditText and two text views as typed fields. Either inflate overload passes the new root to
 * bind. bind finds the three children by id in a fixed order, casts them and hands them to the
 * private constructor. If any child is absent, bind throws with the resource name of the first
 * missing id.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivitySwitchLpoaAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MarkEditText, so callers reach its own methods without casting.
   */
  @NonNull
  public final MarkEditText editPwd;

  @NonNull
  public final MediumTextView tvAccount;

  @NonNull
  public final BoldTextView tvConfirm;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling here.
   */
  private ActivitySwitchLpoaAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkEditText editPwd, @NonNull MediumTextView tvAccount,
      @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
    this.editPwd = editPwd;
    this.tvAccount = tvAccount;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchLpoaAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivitySwitchLpoaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind inspects;
    // attaching here would return the parent.
    View root = inflater.inflate(R.layout.activity_switch_lpoa_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child must match its field type, or its cast throws ClassCastException rather than
   * reaching the missing-id path.
   */
  @NonNull
  public static ActivitySwitchLpoaAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are checked in this order, so when editPwd and tvConfirm are both missing, id holds
      // editPwd at the break and only that view is named.
      id = R.id.editPwd;
      MarkEditText editPwd = (MarkEditText) rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      MediumTextView tvAccount = (MediumTextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = (BoldTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivitySwitchLpoaAccountBinding((ConstraintLayout) rootView, editPwd, tvAccount,
          tvConfirm);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName gives a
    // name ending in id/editPwd, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
