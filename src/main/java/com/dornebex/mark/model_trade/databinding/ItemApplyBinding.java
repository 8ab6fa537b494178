/*
 * Holds typed references to the five required child views of the item_apply layout, whose root is
 * a RelativeLayout. The inflate overloads create the view tree and pass it to bind. bind looks up
 * each child by ID and then either builds the instance through the private constructor or throws,
 * naming the first ID it could not find. Because of this, no field is ever null on a returned
 * binding.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.CircleAvatarImageView;
import com.dornebex.mark.widget.ExpandTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView acceptTV;

  /**
   * descTV is typed ExpandTextView and iconIV is typed CircleAvatarImageView, so the layout
   * elements under those IDs must be of those classes or their subclasses for bind to succeed.
   */
  @NonNull
  public final ExpandTextView descTV;

  @NonNull
  public final MediumTextView expiredTV;

  @NonNull
  public final CircleAvatarImageView iconIV;

  @NonNull
  public final MediumTextView nameTV;

  private ItemApplyBinding(@NonNull RelativeLayout rootView, @NonNull BoldTextView acceptTV,
      @NonNull ExpandTextView descTV, @NonNull MediumTextView expiredTV,
      @NonNull CircleAvatarImageView iconIV, @NonNull MediumTextView nameTV) {
    this.rootView = rootView;
    this.acceptTV = acceptTV;
    this.descTV = descTV;
    this.expiredTV = expiredTV;
    this.iconIV = iconIV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens below and only on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    // Lookups run in the order acceptTV, descTV, expiredTV, iconIV, nameTV. If both descTV and
    // nameTV were absent, the error would name descTV because it is checked first.
    missingId: {
      id = R.id.acceptTV;
      BoldTextView acceptTV = rootView.findViewById(id);
      if (acceptTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      ExpandTextView descTV = rootView.findViewById(id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.expiredTV;
      MediumTextView expiredTV = rootView.findViewById(id);
      if (expiredTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      CircleAvatarImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      // The cast requires the root of item_apply to be a RelativeLayout, which matches the type
      // getRoot returns.
      return new ItemApplyBinding((RelativeLayout) rootView, acceptTV, descTV, expiredTV, iconIV,
          nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
