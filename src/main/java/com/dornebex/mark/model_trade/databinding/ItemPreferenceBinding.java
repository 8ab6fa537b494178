/*
 * Binds the item_preference layout, a RelativeLayout root whose six required children are all
 * MediumTextView: longTV, longbgTV, nameTV, pnlTV, shortTV and shortbgTV. A caller gets a binding
 * either from inflate, which builds the layout and passes it on, or from bind with a view it
 * already has. bind finds each child once and throws if any is missing, so holders can keep the
 * binding and write to its fields directly.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView longTV;

  @NonNull
  public final MediumTextView longbgTV;

  @NonNull
  public final MediumTextView nameTV;

  @NonNull
  public final MediumTextView pnlTV;

  @NonNull
  public final MediumTextView shortTV;

  @NonNull
  public final MediumTextView shortbgTV;

  private ItemPreferenceBinding(@NonNull RelativeLayout rootView, @NonNull MediumTextView longTV,
      @NonNull MediumTextView longbgTV, @NonNull MediumTextView nameTV,
      @NonNull MediumTextView pnlTV, @NonNull MediumTextView shortTV,
      @NonNull MediumTextView shortbgTV) {
    this.rootView = rootView;
    this.longTV = longTV;
    this.longbgTV = longbgTV;
    this.nameTV = nameTV;
    this.pnlTV = pnlTV;
    this.shortTV = shortTV;
    this.shortbgTV = shortbgTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept unattached so the returned view is the new item and not the parent. The
    // parent, when given, only supplies layout params until addView below attaches the item.
    View root = inflater.inflate(R.layout.item_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order inside a labeled block, and a null breaks out to the throw.
    // Because id is set just before each search, it names the failing view, and the children after
    // it are not searched.
    missingId: {
      id = R.id.longTV;
      MediumTextView longTV = rootView.findViewById(id);
      if (longTV == null) {
        break missingId;
      }

      id = R.id.longbgTV;
      MediumTextView longbgTV = rootView.findViewById(id);
      if (longbgTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.pnlTV;
      MediumTextView pnlTV = rootView.findViewById(id);
      if (pnlTV == null) {
        break missingId;
      }

      id = R.id.shortTV;
      MediumTextView shortTV = rootView.findViewById(id);
      if (shortTV == null) {
        break missingId;
      }

      id = R.id.shortbgTV;
      MediumTextView shortbgTV = rootView.findViewById(id);
      if (shortbgTV == null) {
        break missingId;
      }

      // The cast requires the item root to be a RelativeLayout, and a root of another class throws
      // ClassCastException here.
      return new ItemPreferenceBinding((RelativeLayout) rootView, longTV, longbgTV, nameTV, pnlTV,
          shortTV, shortbgTV);
    }
    // getResourceName maps id to its package:id/name form, so a missing pnlTV, for example,
    // produces a message ending in id/pnlTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
