/*
 * Binds the activity_feedback_content layout, a RelativeLayout root, to fourteen required child
 * views: two MarkEditText inputs, two ImageViews, two LinearLayouts, a RecyclerView, a
 * NestedScrollView, four RegularTextView counters and two BoldTextViews. Most fields come in
 * numbered pairs, such as etFeedback and etFeedback2 or tvTotalCount and tvTotalCount2. bind looks
 * up the views one at a time in field order and stops at the first one missing, throwing with its
 * resource name; otherwise it passes all fourteen to the private constructor. The inflate
 * overloads only create the tree and defer to bind.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.RegularTextView;

/**
 * A view binding for a view in the com.dornebex.mark.model_me module.
 */
public final class ActivityFeedbackContentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the RelativeLayout type rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarkEditText etFeedback;

  @NonNull
  public final MarkEditText etFeedback2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContractSwitch;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEdit2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RegularTextView tvCount;

  @NonNull
  public final RegularTextView tvCount2;

  @NonNull
  public final BoldTextView tvOk;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final RegularTextView tvTotalCount;

  @NonNull
  public final RegularTextView tvTotalCount2;

  /**
   * Takes the views in the same order bind finds them; because the constructor is private and
   * called only from bind, every instance holds fourteen views that passed bind's null checks.
   */
  private ActivityFeedbackContentBinding(@NonNull RelativeLayout rootView,
      @NonNull MarkEditText etFeedback, @NonNull MarkEditText etFeedback2,
      @NonNull ImageView ivClose, @NonNull ImageView ivContractSwitch,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llEdit2,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull RegularTextView tvCount, @NonNull RegularTextView tvCount2,
      @NonNull BoldTextView tvOk, @NonNull BoldTextView tvTitle,
      @NonNull RegularTextView tvTotalCount, @NonNull RegularTextView tvTotalCount2) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.etFeedback2 = etFeedback2;
    this.ivClose = ivClose;
    this.ivContractSwitch = ivContractSwitch;
    this.llEdit = llEdit;
    this.llEdit2 = llEdit2;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalCount2 = tvTotalCount2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams without the inflater attaching the view; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_feedback_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Fourteen lookups run in field order, each assigning id first, and a break skips the return
    // and goes to the throw. For example, if tvOk is missing, ten views have already been found,
    // tvTitle onward is never searched, and the message names tvOk.
    missingId: {
      id = R.id.etFeedback;
      // findViewById is generic, so a view found under this ID but of another type raises
      // ClassCastException at this assignment instead of taking the null path.
      MarkEditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.etFeedback2;
      MarkEditText etFeedback2 = rootView.findViewById(id);
      if (etFeedback2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContractSwitch;
      ImageView ivContractSwitch = rootView.findViewById(id);
      if (ivContractSwitch == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llEdit2;
      LinearLayout llEdit2 = rootView.findViewById(id);
      if (llEdit2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      RegularTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      RegularTextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      BoldTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      RegularTextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvTotalCount2;
      RegularTextView tvTotalCount2 = rootView.findViewById(id);
      if (tvTotalCount2 == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a RelativeLayout.
      return new ActivityFeedbackContentBinding((RelativeLayout) rootView, etFeedback, etFeedback2,
          ivClose, ivContractSwitch, llEdit, llEdit2, recyclerView, scrollView, tvCount, tvCount2,
          tvOk, tvTitle, tvTotalCount, tvTotalCount2);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
