/*
 * Inflates the gallery dialog layout and keeps a reference to its image-with-loading view. inflate
 * builds the tree detached and requires both the image view and a ProgressBar with the loadingView
 * id. Only the image view is stored, and either one missing makes inflate throw.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.ImageWithLoadingView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentGalleryBinding implements ViewBinding {
  /**
   * The field is named imageViewWithLoadingView and matches R.id.imageViewWithLoadingView, while
   * its type is ImageWithLoadingView.
   */
  @NonNull
  public final ImageWithLoadingView imageViewWithLoadingView;

  @NonNull
  public final ConstraintLayout rootView;

  public DialogFragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageWithLoadingView imageViewWithLoadingView) {
    this.rootView = rootView;
    this.imageViewWithLoadingView = imageViewWithLoadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // false leaves the root unattached; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.priledex_dialog_fragment_gallery, parent, false);

    int id;
    missingId: {
      id = R.id.imageViewWithLoadingView;
      ImageWithLoadingView imageViewWithLoadingView = ViewBindings.findChildViewById(root, id);
      if (imageViewWithLoadingView == null) {
        break missingId;
      }

      // The ProgressBar is only checked for presence and is not stored, so callers cannot reach it
      // through this binding.
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(root, id);
      if (loadingView == null) {
        break missingId;
      }

      return new DialogFragmentGalleryBinding((ConstraintLayout) root, imageViewWithLoadingView);
    }
    // Reached only after a break, with id naming the failed lookup, for example R.id.loadingView
    // when the progress bar is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
