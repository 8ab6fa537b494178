/*
 * Binds the dialog_choose_pic_way layout, rooted in a LinearLayout, to one container and three
 * text views found by id. The inflate overloads create the view tree and pass it to bind, while
 * bind alone can wrap a tree inflated elsewhere. Each lookup must succeed before the binding is
 * built, so a layout that drops or renames any of the four ids fails at bind time and not later at
 * first use.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogChoosePicWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the three text fields, this child is typed as a LinearLayout, so the element carrying
   * this id in the layout must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llChoosePicWayFile;

  @NonNull
  public final MediumTextView tvChoosePicWayCamera;

  @NonNull
  public final MediumTextView tvChoosePicWayFile;

  @NonNull
  public final MediumTextView tvChoosePicWayGallery;

  private DialogChoosePicWayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoosePicWayFile, @NonNull MediumTextView tvChoosePicWayCamera,
      @NonNull MediumTextView tvChoosePicWayFile, @NonNull MediumTextView tvChoosePicWayGallery) {
    this.rootView = rootView;
    this.llChoosePicWayFile = llChoosePicWayFile;
    this.tvChoosePicWayCamera = tvChoosePicWayCamera;
    this.tvChoosePicWayFile = tvChoosePicWayFile;
    this.tvChoosePicWayGallery = tvChoosePicWayGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: there is no parent and nothing is attached, so the root
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attach is false. Adding it by hand afterwards keeps
    // bind working on that root whether or not the caller asked to attach it.
    View root = inflater.inflate(R.layout.dialog_choose_pic_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicWayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_choose_pic_way_file;
      // findViewById searches rootView and all of its descendants, and each result is cast to the
      // declared local type, so a view of the wrong class throws ClassCastException here instead
      // of coming back null.
      LinearLayout llChoosePicWayFile = rootView.findViewById(id);
      if (llChoosePicWayFile == null) {
        break missingId;
      }

      id = R.id.tv_choose_pic_way_camera;
      MediumTextView tvChoosePicWayCamera = rootView.findViewById(id);
      if (tvChoosePicWayCamera == null) {
        break missingId;
      }

      id = R.id.tv_choose_pic_way_file;
      MediumTextView tvChoosePicWayFile = rootView.findViewById(id);
      if (tvChoosePicWayFile == null) {
        break missingId;
      }

      id = R.id.tv_choose_pic_way_gallery;
      MediumTextView tvChoosePicWayGallery = rootView.findViewById(id);
      if (tvChoosePicWayGallery == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new DialogChoosePicWayBinding((LinearLayout) rootView, llChoosePicWayFile,
          tvChoosePicWayCamera, tvChoosePicWayFile, tvChoosePicWayGallery);
    }
    // getResourceName turns the integer id into its qualified resource name, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
