/*
 * Binds the group-list item layout, exposing the group name text and the group portrait image.
 * inflate creates the view tree and passes its root to bind. bind finds the name, then the
 * portrait, by id and constructs the binding only when both are present. A missing view raises a
 * NullPointerException carrying its resource name, and the root is cast to ConstraintLayout for
 * getRoot.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public final class AdapterGroupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView groupName;

  @NonNull
  public final ImageView groupPortrait;

  private AdapterGroupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView groupName, @NonNull ImageView groupPortrait) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.groupPortrait = groupPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached, with layout params from the
    // layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, addView does it
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run group_name, then group_portrait. If both are absent, only group_name is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.group_name;
      MediumTextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_portrait;
      ImageView groupPortrait = rootView.findViewById(id);
      if (groupPortrait == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout, even though both
      // children were found.
      return new AdapterGroupListItemBinding((ConstraintLayout) rootView, groupName, groupPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
