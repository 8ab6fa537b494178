/*
 * Wraps an inflated dialog_assets_info layout, whose root is a LinearLayout, and holds typed
 * references to four of its child views. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view tree to bind. Both routes end in bind, which looks up
 * each child by id and throws as soon as one is absent. Every field is final and set once in the
 * private constructor, so a binding always matches the tree it was built from.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogAssetsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView dataTimeTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView titleTV;

  @NonNull
  public final BoldTextView tvButton;

  private DialogAssetsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView dataTimeTV, @NonNull RecyclerView recyclerView,
      @NonNull BoldTextView titleTV, @NonNull BoldTextView tvButton) {
    this.rootView = rootView;
    this.dataTimeTV = dataTimeTV;
    this.recyclerView = recyclerView;
    this.titleTV = titleTV;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the view comes back detached and the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, and bind needs that root. The parent is still passed so the root gets layout params
    // from it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_assets_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.dataTimeTV;
      RegularTextView dataTimeTV = rootView.findViewById(id);
      if (dataTimeTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      BoldTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvButton;
      BoldTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAssetsInfoBinding((LinearLayout) rootView, dataTimeTV, recyclerView,
          titleTV, tvButton);
    }
    // Only the first missing view is reported, because each lookup breaks out as soon as it gets
    // null. For example, with dataTimeTV present and recyclerView absent, id still holds
    // R.id.recyclerView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
