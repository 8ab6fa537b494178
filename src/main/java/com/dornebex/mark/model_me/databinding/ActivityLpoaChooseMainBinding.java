/*
 * Binds the activity_lpoa_choose_main layout, whose one required child is a RecyclerView. Both
 * inflate overloads reach bind, which finds that child, casts the root to LinearLayout and builds
 * the binding. When the child is absent, bind throws a NullPointerException naming
 * R.id.recyclerMain instead.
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
 * Binding for R.layout.activity_lpoa_choose_main, exposing one RecyclerView; the root must be a
 * LinearLayout.
 */
public final class ActivityLpoaChooseMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMain;

  private ActivityLpoaChooseMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMain) {
    this.rootView = rootView;
    this.recyclerMain = recyclerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpoaChooseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpoaChooseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout parameters only; attachment is a separate addView call
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lpoa_choose_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpoaChooseMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerMain;
      RecyclerView recyclerMain = (RecyclerView) rootView.findViewById(id);
      if (recyclerMain == null) {
        break missingId;
      }

      // The root cast comes after the child check, so a missing RecyclerView is reported before a
      // wrong root type raises ClassCastException.
      return new ActivityLpoaChooseMainBinding((LinearLayout) rootView, recyclerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
