/*
 * Wraps the views of the activity_person_search layout: inflate builds the view tree, and bind
 * looks up each required child by id. The resulting object keeps every reference in a final field,
 * so callers reach views without further lookups. Both inflate overloads end in bind, the one
 * place that checks the layout and creates an instance. A missing child stops binding with an
 * exception naming its id, and a root that is not a LinearLayout fails at the cast.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityPersonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvEmpty;

  private ActivityPersonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvCancel,
      @NonNull MediumTextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attachment happens below and only when asked, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_person_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Lookups run in field order and the first null breaks out of the block with id still set to
    // that view; with etSearch found but llSearch absent, id is R.id.llSearch and the message ends
    // in its package:id/llSearch resource name.
    missingId: {
      id = R.id.etSearch;
      MarkEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MediumTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityPersonSearchBinding((LinearLayout) rootView, etSearch, llSearch,
          recyclerView, tvCancel, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
