/*
 * Holds the activity_report_content layout's LinearLayout root and its CustomActionWebView child
 * as typed fields. Inflating passes the new root to bind, which looks up the web view by id and
 * builds the binding. If the web view is absent, bind throws with the id's resource name.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.CustomActionWebView;

public final class ActivityReportContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionWebView webView;

  private ActivityReportContentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root for bind, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_report_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // A view with this id that is not a CustomActionWebView fails the cast with
      // ClassCastException rather than reaching the missing-id path.
      id = R.id.webView;
      CustomActionWebView webView = (CustomActionWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityReportContentBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
