/*
 * Wraps the popup list layout: a LinearLayoutCompat root that holds a vertical recycler view and
 * two triangle images. inflate builds the tree and passes it to bind, which resolves all three
 * children before it constructs the holder, so a returned binding has every field set. Nothing
 * here changes which triangle is visible.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.dornebex.mark.model_im.R;

public final class PopupListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTriangleDown;

  @NonNull
  public final ImageView ivTriangleUp;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  private PopupListviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTriangleDown, @NonNull ImageView ivTriangleUp,
      @NonNull VerticalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivTriangleDown = ivTriangleDown;
    this.ivTriangleUp = ivTriangleUp;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; calling with attachToParent true
    // and a null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.popup_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id, so the error message carries
    // its resource name, for example the recyclerView entry when only the list is absent.
    missingId: {
      id = R.id.ivTriangleDown;
      ImageView ivTriangleDown = rootView.findViewById(id);
      if (ivTriangleDown == null) {
        break missingId;
      }

      id = R.id.ivTriangleUp;
      ImageView ivTriangleUp = rootView.findViewById(id);
      if (ivTriangleUp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root type
      // throws ClassCastException.
      return new PopupListviewBinding((LinearLayoutCompat) rootView, ivTriangleDown, ivTriangleUp,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
