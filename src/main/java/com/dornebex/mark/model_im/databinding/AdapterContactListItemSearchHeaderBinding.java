/*
 * Binds the contact-list search header layout, exposing a search button text, an edit text for
 * input and a search icon. inflate builds the tree and calls bind. bind finds the three views by
 * id in a fixed order and only then constructs the binding around the root, cast to
 * ConstraintLayout. If a view is absent, bind stops at it and throws a NullPointerException naming
 * its resource id.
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
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class AdapterContactListItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView searchBtn;

  /**
   * searchEt is a MediumEditText, the only editable view in this binding.
   */
  @NonNull
  public final MediumEditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  private AdapterContactListItemSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView searchBtn, @NonNull MediumEditText searchEt,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it is attached below only when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_contact_list_item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactListItemSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if search_et is missing, search_btn is found, id is set to R.id.search_et, that
    // lookup returns null and the block breaks. search_icon is never looked up, and the message
    // names search_et.
    missingId: {
      id = R.id.search_btn;
      MediumTextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      MediumEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      return new AdapterContactListItemSearchHeaderBinding((ConstraintLayout) rootView, searchBtn,
          searchEt, searchIcon);
    }
    // If the id cannot be resolved, getResourceName throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
