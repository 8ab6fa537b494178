/*
 * Inflates the action button layout straight into a given parent and binds its text view. The
 * parent becomes the binding's root, and the required views are looked up inside the parent after
 * inflation.
 */
package ai.priledex.binding;

import ai.priledex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ViewActionButtonBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView buttonText;

  public ViewActionButtonBinding(@NonNull View rootView, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" when parent is null, before anything
    // is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the layout to parent, so afterwards the new views are found by
    // searching parent.
    inflater.inflate(R.layout.priledex_view_action_button, parent);

    int id;
    missingId: {
      id = R.id.buttonTextTextView;
      TextView buttonText = ViewBindings.findChildViewById(parent, id);
      if (buttonText == null) {
        break missingId;
      }

      // The space is only checked for presence and is not stored in the binding.
      id = R.id.defaultHeightSpace;
      Space defaultHeightSpace = ViewBindings.findChildViewById(parent, id);
      if (defaultHeightSpace == null) {
        break missingId;
      }

      return new ViewActionButtonBinding(parent, buttonText);
    }
    // Reached only after a break. Resources come from parent, and id names the lookup that failed.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
