/*
 * Binds the contact-list header layout: a group row made of an image, a label and its container,
 * plus a bold title and a search text. inflate creates the tree, sized for an optional parent, and
 * passes it to bind. bind finds five views by id in order and builds the binding only when all are
 * found. Any miss stops further lookups and throws a NullPointerException naming the missing
 * resource; otherwise the root is cast to ConstraintLayout and stored for getRoot.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class AdapterContactListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final MediumTextView groupLabel;

  /**
   * groupLayout is a nested ConstraintLayout inside the layout, distinct from the private
   * rootView.
   */
  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final MediumTextView tvSearch;

  private AdapterContactListItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupImg, @NonNull MediumTextView groupLabel,
      @NonNull ConstraintLayout groupLayout, @NonNull BoldTextView title,
      @NonNull MediumTextView tvSearch) {
    this.rootView = rootView;
    this.groupImg = groupImg;
    this.groupLabel = groupLabel;
    this.groupLayout = groupLayout;
    this.title = title;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the layout params come from the layout file
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_contact_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactListItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The order is group_img, group_label, group_layout, title, tvSearch. For example, if only
    // title is missing, three lookups succeed, id becomes R.id.title, and the break skips the
    // tvSearch lookup.
    missingId: {
      id = R.id.group_img;
      ImageView groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_label;
      MediumTextView groupLabel = rootView.findViewById(id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.group_layout;
      ConstraintLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      MediumTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is another view type.
      return new AdapterContactListItemHeaderBinding((ConstraintLayout) rootView, groupImg,
          groupLabel, groupLayout, title, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
