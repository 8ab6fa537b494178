/*
 * Wraps the activity_pdf layout, a ConstraintLayout root holding a PDFView and a BoldTextView,
 * behind typed fields. inflate builds the layout and passes the root to bind. bind finds both
 * views by id and throws a NullPointerException naming the first one absent. Otherwise it casts
 * the root and builds the binding.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final BoldTextView tvSendEmail;

  private ActivityPdfBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull BoldTextView tvSendEmail) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.tvSendEmail = tvSendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. The parent therefore only supplies layout
    // params, unless attaching, in which case it must be non-null.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      BoldTextView tvSendEmail = rootView.findViewById(id);
      if (tvSendEmail == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a missing view is reported before a
      // wrong root type.
      return new ActivityPdfBinding((ConstraintLayout) rootView, pdfView, tvSendEmail);
    }
    // With pdfView present but tvSendEmail absent, id is R.id.tvSendEmail here, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
