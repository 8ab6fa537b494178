/*
 * Inflates or wraps the dialog_share_base layout and exposes its ConstraintLayout root with two
 * bold text views, two LinearLayouts (contentLl, downloadLl) and a ScrollView as final fields.
 * inflate creates the tree and forwards it to bind. bind resolves the five children by id and
 * builds the binding only when every one is present, throwing with the missing id's name
 * otherwise.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogShareBaseBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot. The ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView cancelTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final BoldTextView okTv;

  @NonNull
  public final ScrollView scrollview;

  private DialogShareBaseBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView cancelTv,
      @NonNull LinearLayout contentLl, @NonNull LinearLayout downloadLl,
      @NonNull BoldTextView okTv, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentLl = contentLl;
    this.downloadLl = downloadLl;
    this.okTv = okTv;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the inflated layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.dialog_share_base, parent, false);
    // True is only valid with a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these checks decides the reported id. A layout without content_ll and
      // scrollview reports content_ll, and the later lookups are skipped.
      id = R.id.cancel_tv;
      BoldTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.download_ll;
      LinearLayout downloadLl = rootView.findViewById(id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      BoldTextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      // The ScrollView is looked up from the root like the others. Since findViewById also
      // searches descendants, it is found even when nested inside another child.
      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogShareBaseBinding((ConstraintLayout) rootView, cancelTv, contentLl,
          downloadLl, okTv, scrollview);
    }
    // Only the break paths reach this line, with id set to the missing view's id, whose full
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
