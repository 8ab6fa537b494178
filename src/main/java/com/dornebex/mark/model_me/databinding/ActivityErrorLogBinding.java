/*
 * Binds the activity_error_log layout, a LinearLayout root with one required RecyclerView with ID
 * recycler_error_log, exposed as recyclerErrorLog. inflate creates the view tree and hands it to
 * bind. bind can also wrap a tree inflated elsewhere, as long as the tree has that ID and a
 * LinearLayout root.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;

/**
 * A view binding for a view in the com.dornebex.mark.model_me module.
 */
public final class ActivityErrorLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerErrorLog;

  private ActivityErrorLogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerErrorLog) {
    this.rootView = rootView;
    this.recyclerErrorLog = recyclerErrorLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view comes back detached and without
    // container-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorLogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Set before the lookup so that, if recycler_error_log is absent, the exception built after
      // the block can report this ID.
      id = R.id.recycler_error_log;
      RecyclerView recyclerErrorLog = rootView.findViewById(id);
      if (recyclerErrorLog == null) {
        break missingId;
      }

      return new ActivityErrorLogBinding((LinearLayout) rootView, recyclerErrorLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
