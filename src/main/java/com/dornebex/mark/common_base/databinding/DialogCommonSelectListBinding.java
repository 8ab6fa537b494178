/*
 * Gives typed access to the ten required views of the dialog_common_select_list layout, whose root
 * must be a RadiusCardView. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id in field order, stops at the first one that is absent, and
 * reports it by resource name. Otherwise it builds an immutable holder through the private
 * constructor.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RadiusCardView;

public final class DialogCommonSelectListBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  /**
   * This field is typed only as View, so a view of any class with this id passes the lookup; the
   * same is true of dividerCancel and titleLine.
   */
  @NonNull
  public final View bottomEmptyV;

  @NonNull
  public final View dividerCancel;

  @NonNull
  public final MediumEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only the reference is held. No adapter or layout manager is set here, so the caller must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final View titleLine;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogCommonSelectListBinding(@NonNull RadiusCardView rootView,
      @NonNull View bottomEmptyV, @NonNull View dividerCancel, @NonNull MediumEditText etSearch,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvList, @NonNull View titleLine, @NonNull MediumTextView tvCancel,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.bottomEmptyV = bottomEmptyV;
    this.dividerCancel = dividerCancel;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.rlTitle = rlTitle;
    this.rlvList = rlvList;
    this.titleLine = titleLine;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ size attributes produce no layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of parent, and bind depends on
    // that. A parent that is passed only supplies layout params, and when attachToParent is true
    // it must be non-null before addView.
    View root = inflater.inflate(R.layout.dialog_common_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSelectListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomEmptyV;
      // Plain View lookups such as this one involve no cast, so they can fail only by returning
      // null, not by ClassCastException.
      View bottomEmptyV = rootView.findViewById(id);
      if (bottomEmptyV == null) {
        break missingId;
      }

      id = R.id.dividerCancel;
      View dividerCancel = rootView.findViewById(id);
      if (dividerCancel == null) {
        break missingId;
      }

      id = R.id.etSearch;
      MediumEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast is reached only when every child was found, and it throws ClassCastException if
      // the inflated root is not a RadiusCardView.
      return new DialogCommonSelectListBinding((RadiusCardView) rootView, bottomEmptyV,
          dividerCancel, etSearch, ivClose, llSearch, rlTitle, rlvList, titleLine, tvCancel,
          tvTitle);
    }
    // For example, if the first nine lookups succeed and tvTitle is absent, id is R.id.tvTitle
    // here and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
