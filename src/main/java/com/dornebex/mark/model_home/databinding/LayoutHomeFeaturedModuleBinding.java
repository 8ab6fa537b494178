/*
 * Wraps the featured-module section, a heading text above a RecyclerView, as typed fields. The
 * inflate methods create the root and pass it to bind. bind finds both children by ID and throws
 * naming the first one missing, so a returned binding always has both views.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomeFeaturedModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this list. It sets no adapter or layout manager on it, so callers must do that
   * before items show.
   */
  @NonNull
  public final RecyclerView recyclerHomeFeatured;

  @NonNull
  public final MediumTextView tvHomeFeaturedModuleName;

  private LayoutHomeFeaturedModuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHomeFeatured,
      @NonNull MediumTextView tvHomeFeaturedModuleName) {
    this.rootView = rootView;
    this.recyclerHomeFeatured = recyclerHomeFeatured;
    this.tvHomeFeaturedModuleName = tvHomeFeaturedModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFeaturedModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFeaturedModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView attaches afterwards when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_home_featured_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFeaturedModuleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Looked up first, so if both children are missing, the error names recycler_home_featured.
      id = R.id.recycler_home_featured;
      RecyclerView recyclerHomeFeatured = rootView.findViewById(id);
      if (recyclerHomeFeatured == null) {
        break missingId;
      }

      id = R.id.tv_home_featured_module_name;
      MediumTextView tvHomeFeaturedModuleName = rootView.findViewById(id);
      if (tvHomeFeaturedModuleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // both lookups succeed.
      return new LayoutHomeFeaturedModuleBinding((LinearLayout) rootView, recyclerHomeFeatured,
          tvHomeFeaturedModuleName);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
