/*
 * Binds item_message_list, a LinearLayout root with a time text view, a title text view and a
 * divider view. Both inflate overloads lead to bind. bind checks the three ids in order and
 * returns a holder, or throws naming the first absent id.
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

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvMessageTime;

  @NonNull
  public final MediumTextView tvMessageTitle;

  @NonNull
  public final View viewMessageDivide;

  private ItemMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvMessageTime, @NonNull MediumTextView tvMessageTitle,
      @NonNull View viewMessageDivide) {
    this.rootView = rootView;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.viewMessageDivide = viewMessageDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added to the parent only when asked. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // These resource ids use snake_case while the fields use camelCase, so the error shows an
      // entry such as id/tv_message_time rather than the field name.
      id = R.id.tv_message_time;
      RegularTextView tvMessageTime = (RegularTextView) rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      MediumTextView tvMessageTitle = (MediumTextView) rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.view_message_divide;
      // The divider is taken as a plain View with no cast, so a view of any type carrying this id
      // passes the check; only its absence fails.
      View viewMessageDivide = rootView.findViewById(id);
      if (viewMessageDivide == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a LinearLayout throws a
      // ClassCastException here after all three lookups have passed.
      return new ItemMessageListBinding((LinearLayout) rootView, tvMessageTime, tvMessageTitle,
          viewMessageDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
