/*
 * Binds the item_calendar_share layout, whose root is a LinearLayout, to four required children:
 * RegularTextView, MediumTextView and BoldTextView children plus an ImageView. The two inflate
 * overloads create the tree and pass its root to bind. bind looks the children up in order and
 * returns a binding only when all four exist; otherwise it throws, naming the first absent id.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemCalendarShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView contentTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediumTextView timeTv;

  @NonNull
  public final BoldTextView titleTv;

  private ItemCalendarShareBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView contentTv, @NonNull ImageView icon, @NonNull MediumTextView timeTv,
      @NonNull BoldTextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.icon = icon;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run content_tv, icon, time_tv, title_tv; if both icon and time_tv were absent, the
    // break at icon leaves id at R.id.icon, so only that one is reported.
    missingId: {
      id = R.id.content_tv;
      RegularTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MediumTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      BoldTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemCalendarShareBinding((LinearLayout) rootView, contentTv, icon, timeTv,
          titleTv);
    }
    // getResourceName turns the number into the package:type/entry form, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
