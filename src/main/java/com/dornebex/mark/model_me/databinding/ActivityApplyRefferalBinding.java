/*
 * Binds the views of the activity_apply_refferal layout, whose root is a NestedScrollView, to six
 * typed final fields. The inflate overloads build the tree and pass its root to bind. bind looks
 * up each child by id and throws a NullPointerException naming the first one missing, so a
 * returned binding never holds a null view.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityApplyRefferalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MarkEditText etIntroduce;

  @NonNull
  public final RecyclerView rlvChannel;

  @NonNull
  public final MediumTextView tvChannelTitle;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvExpandChannel;

  @NonNull
  public final BoldTextView tvType;

  private ActivityApplyRefferalBinding(@NonNull NestedScrollView rootView,
      @NonNull MarkEditText etIntroduce, @NonNull RecyclerView rlvChannel,
      @NonNull MediumTextView tvChannelTitle, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvExpandChannel, @NonNull BoldTextView tvType) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.rlvChannel = rlvChannel;
    this.tvChannelTitle = tvChannelTitle;
    this.tvConfirm = tvConfirm;
    this.tvExpandChannel = tvExpandChannel;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefferalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_apply_refferal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefferalBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id of the missing view.
    // The code after this block turns that id into a resource name for the error message.
    missingId: {
      id = R.id.etIntroduce;
      MarkEditText etIntroduce = (MarkEditText) rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.rlvChannel;
      // A view with this id that is not a RecyclerView fails the cast with ClassCastException, not
      // with the missing-view error.
      RecyclerView rlvChannel = (RecyclerView) rootView.findViewById(id);
      if (rlvChannel == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      MediumTextView tvChannelTitle = (MediumTextView) rootView.findViewById(id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = (BoldTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvExpandChannel;
      RegularTextView tvExpandChannel = (RegularTextView) rootView.findViewById(id);
      if (tvExpandChannel == null) {
        break missingId;
      }

      id = R.id.tvType;
      BoldTextView tvType = (BoldTextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a NestedScrollView; any other type throws
      // ClassCastException here.
      return new ActivityApplyRefferalBinding((NestedScrollView) rootView, etIntroduce, rlvChannel,
          tvChannelTitle, tvConfirm, tvExpandChannel, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
