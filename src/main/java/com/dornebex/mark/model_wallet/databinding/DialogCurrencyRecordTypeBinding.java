/*
 * Binds the dialog_currency_record_type layout, whose root is a RelativeLayout containing a
 * ConstraintLayout, a NestedScrollView, two RecyclerView fields, a FrameLayout, and several text
 * and image views. The inflate overloads build the tree and pass its root to bind. bind looks up
 * all fourteen public views by id in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws with the resource name of the first missing id. Callers read the
 * fields directly and show getRoot.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogCurrencyRecordTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView allInTv;

  @NonNull
  public final MediumTextView allOutTv;

  @NonNull
  public final MediumTextView allTv;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final BoldTextView dateTv;

  /**
   * Only the view is held here; bind sets no adapter or layout manager, so the caller must attach
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView inRecyclerView;

  @NonNull
  public final MediumTextView inTv;

  @NonNull
  public final BoldTextView okTv;

  @NonNull
  public final RecyclerView outRecyclerView;

  @NonNull
  public final MediumTextView outTv;

  @NonNull
  public final FrameLayout rlBottom;

  /**
   * Unlike the date dialog's binding, this field is found by id like the other views.
   * View.findViewById also matches the root itself, so it is whichever view in this tree carries
   * R.id.rlRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private; bind is the only caller, and only after all fourteen lookups return non-null views.
   */
  private DialogCurrencyRecordTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView allInTv, @NonNull MediumTextView allOutTv,
      @NonNull MediumTextView allTv, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView closeIv, @NonNull BoldTextView dateTv,
      @NonNull RecyclerView inRecyclerView, @NonNull MediumTextView inTv,
      @NonNull BoldTextView okTv, @NonNull RecyclerView outRecyclerView,
      @NonNull MediumTextView outTv, @NonNull FrameLayout rlBottom,
      @NonNull RelativeLayout rlRoot, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.allInTv = allInTv;
    this.allOutTv = allOutTv;
    this.allTv = allTv;
    this.clTitle = clTitle;
    this.closeIv = closeIv;
    this.dateTv = dateTv;
    this.inRecyclerView = inRecyclerView;
    this.inTv = inTv;
    this.okTv = okTv;
    this.outRecyclerView = outRecyclerView;
    this.outTv = outTv;
    this.rlBottom = rlBottom;
    this.rlRoot = rlRoot;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes take effect only once a
    // caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately so
    // that bind always receives the layout root, not the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_currency_record_type, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails at this call with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyRecordTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    // Every check writes its id first, so breaking out of this block leaves id set to the first
    // absent view. The checks stop at that view and never look at the rest.
    missingId: {
      id = R.id.allInTv;
      MediumTextView allInTv = (MediumTextView) rootView.findViewById(id);
      if (allInTv == null) {
        break missingId;
      }

      id = R.id.allOutTv;
      MediumTextView allOutTv = (MediumTextView) rootView.findViewById(id);
      if (allOutTv == null) {
        break missingId;
      }

      id = R.id.all_tv;
      MediumTextView allTv = (MediumTextView) rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.clTitle;
      // A view under this id that is not a ConstraintLayout raises ClassCastException, not the
      // missing-view exception below.
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      BoldTextView dateTv = (BoldTextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.inRecyclerView;
      RecyclerView inRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (inRecyclerView == null) {
        break missingId;
      }

      id = R.id.inTv;
      MediumTextView inTv = (MediumTextView) rootView.findViewById(id);
      if (inTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      BoldTextView okTv = (BoldTextView) rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.outRecyclerView;
      RecyclerView outRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (outRecyclerView == null) {
        break missingId;
      }

      id = R.id.outTv;
      MediumTextView outTv = (MediumTextView) rootView.findViewById(id);
      if (outTv == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      FrameLayout rlBottom = (FrameLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException at this point.
      return new DialogCurrencyRecordTypeBinding((RelativeLayout) rootView, allInTv, allOutTv,
          allTv, clTitle, closeIv, dateTv, inRecyclerView, inTv, okTv, outRecyclerView, outTv,
          rlBottom, rlRoot, scrollView);
    }
    // For example, if scrollView is the only absent view, every earlier check passes and id is
    // R.id.scrollView, so the message ends with id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
