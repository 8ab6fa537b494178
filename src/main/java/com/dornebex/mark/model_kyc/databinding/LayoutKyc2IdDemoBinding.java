/*
 * Binds the layout_kyc2_id_demo layout to typed fields: three rows, each with an image, a tab
 * image and a text, under a LinearLayout root. The inflate overloads create the tree and pass its
 * root to bind. bind looks up nine children by ID in order, reuses the root as llKyc2Demo, and
 * throws, naming the first child not found. The resulting binding only holds the views and sets no
 * content on them.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutKyc2IdDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks up all six images first, from ivWrong1 through ivWrong3Tab, and the three texts
   * only after the root cast, so a missing image is reported before any missing text.
   */
  @NonNull
  public final ImageView ivWrong1;

  @NonNull
  public final ImageView ivWrong1Tab;

  @NonNull
  public final ImageView ivWrong2;

  @NonNull
  public final ImageView ivWrong2Tab;

  @NonNull
  public final ImageView ivWrong3;

  @NonNull
  public final ImageView ivWrong3Tab;

  /**
   * This is the same object as the root returned by getRoot, so it is passed to the constructor
   * twice.
   */
  @NonNull
  public final LinearLayout llKyc2Demo;

  @NonNull
  public final RegularTextView tvWrong1;

  @NonNull
  public final RegularTextView tvWrong2;

  @NonNull
  public final RegularTextView tvWrong3;

  private LayoutKyc2IdDemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWrong1,
      @NonNull ImageView ivWrong1Tab, @NonNull ImageView ivWrong2, @NonNull ImageView ivWrong2Tab,
      @NonNull ImageView ivWrong3, @NonNull ImageView ivWrong3Tab,
      @NonNull LinearLayout llKyc2Demo, @NonNull RegularTextView tvWrong1,
      @NonNull RegularTextView tvWrong2, @NonNull RegularTextView tvWrong3) {
    this.rootView = rootView;
    this.ivWrong1 = ivWrong1;
    this.ivWrong1Tab = ivWrong1Tab;
    this.ivWrong2 = ivWrong2;
    this.ivWrong2Tab = ivWrong2Tab;
    this.ivWrong3 = ivWrong3;
    this.ivWrong3Tab = ivWrong3Tab;
    this.llKyc2Demo = llKyc2Demo;
    this.tvWrong1 = tvWrong1;
    this.tvWrong2 = tvWrong2;
    this.tvWrong3 = tvWrong3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKyc2IdDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKyc2IdDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the result is the item root; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kyc2_id_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKyc2IdDemoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivWrong1;
      ImageView ivWrong1 = (ImageView) rootView.findViewById(id);
      if (ivWrong1 == null) {
        break missingId;
      }

      id = R.id.ivWrong1Tab;
      ImageView ivWrong1Tab = (ImageView) rootView.findViewById(id);
      if (ivWrong1Tab == null) {
        break missingId;
      }

      id = R.id.ivWrong2;
      ImageView ivWrong2 = (ImageView) rootView.findViewById(id);
      if (ivWrong2 == null) {
        break missingId;
      }

      id = R.id.ivWrong2Tab;
      ImageView ivWrong2Tab = (ImageView) rootView.findViewById(id);
      if (ivWrong2Tab == null) {
        break missingId;
      }

      id = R.id.ivWrong3;
      ImageView ivWrong3 = (ImageView) rootView.findViewById(id);
      if (ivWrong3 == null) {
        break missingId;
      }

      id = R.id.ivWrong3Tab;
      ImageView ivWrong3Tab = (ImageView) rootView.findViewById(id);
      if (ivWrong3Tab == null) {
        break missingId;
      }

      // The root is cast here, after the image lookups, so a root that is not a LinearLayout
      // throws ClassCastException only once all six images were found; a missing image takes the
      // missing-view path first.
      LinearLayout llKyc2Demo = (LinearLayout) rootView;

      id = R.id.tvWrong1;
      RegularTextView tvWrong1 = (RegularTextView) rootView.findViewById(id);
      if (tvWrong1 == null) {
        break missingId;
      }

      id = R.id.tvWrong2;
      RegularTextView tvWrong2 = (RegularTextView) rootView.findViewById(id);
      if (tvWrong2 == null) {
        break missingId;
      }

      id = R.id.tvWrong3;
      RegularTextView tvWrong3 = (RegularTextView) rootView.findViewById(id);
      if (tvWrong3 == null) {
        break missingId;
      }

      // llKyc2Demo fills both the rootView and llKyc2Demo parameters, since both refer to the root
      // cast above.
      return new LayoutKyc2IdDemoBinding(llKyc2Demo, ivWrong1, ivWrong1Tab, ivWrong2,
          ivWrong2Tab, ivWrong3, ivWrong3Tab, llKyc2Demo, tvWrong1, tvWrong2, tvWrong3);
    }
    // For example, with every image found but tvWrong2 missing, tvWrong1 passes, id becomes
    // R.id.tvWrong2 and that name is reported; tvWrong3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
