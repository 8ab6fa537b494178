/*
 * Binds the views of the dialog_vip_telegram_bottom layout to typed fields: inflate builds the
 * layout and hands its root to bind, which looks up the content and title text views by id and
 * stores them with the LinearLayout root in one immutable holder. If either view is missing, bind
 * throws a NullPointerException naming that view's resource. Callers therefore get an object with
 * both fields non-null or no object at all.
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

public final class DialogVipTelegramBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvVipTelegramBottomContent;

  @NonNull
  public final MediumTextView tvVipTelegramBottomTitle;

  private DialogVipTelegramBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvVipTelegramBottomContent,
      @NonNull MediumTextView tvVipTelegramBottomTitle) {
    this.rootView = rootView;
    this.tvVipTelegramBottomContent = tvVipTelegramBottomContent;
    this.tvVipTelegramBottomTitle = tvVipTelegramBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTelegramBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTelegramBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_telegram_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTelegramBottomBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break names the first view that was not found. For example,
    // with both views absent the message names tv_vip_telegram_bottom_content, because it is
    // looked up first.
    missingId: {
      id = R.id.tv_vip_telegram_bottom_content;
      RegularTextView tvVipTelegramBottomContent = rootView.findViewById(id);
      if (tvVipTelegramBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_telegram_bottom_title;
      MediumTextView tvVipTelegramBottomTitle = rootView.findViewById(id);
      if (tvVipTelegramBottomTitle == null) {
        break missingId;
      }

      return new DialogVipTelegramBottomBinding((LinearLayout) rootView, tvVipTelegramBottomContent,
          tvVipTelegramBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
