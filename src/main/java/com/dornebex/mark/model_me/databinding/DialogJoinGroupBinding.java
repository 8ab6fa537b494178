/*
 * Gives typed access to the two text views of the dialog_join_group layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind, which finds both views by id
 * and throws if either is absent. Once an instance exists, both fields are therefore set.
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

public final class DialogJoinGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvJoinGroupName;

  @NonNull
  public final RegularTextView tvJoinGroupPath;

  private DialogJoinGroupBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvJoinGroupName, @NonNull RegularTextView tvJoinGroupPath) {
    this.rootView = rootView;
    this.tvJoinGroupName = tvJoinGroupName;
    this.tvJoinGroupPath = tvJoinGroupPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so that the layout
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinGroupBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      // The layout ids are snake_case (tv_join_group_name) while the fields are camelCase.
      // Renaming an id in the layout means changing this R.id reference too.
      id = R.id.tv_join_group_name;
      MediumTextView tvJoinGroupName = rootView.findViewById(id);
      if (tvJoinGroupName == null) {
        break missingId;
      }

      id = R.id.tv_join_group_path;
      RegularTextView tvJoinGroupPath = rootView.findViewById(id);
      if (tvJoinGroupPath == null) {
        break missingId;
      }

      // The passed view must be the LinearLayout root itself, or the cast throws.
      return new DialogJoinGroupBinding((LinearLayout) rootView, tvJoinGroupName, tvJoinGroupPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
