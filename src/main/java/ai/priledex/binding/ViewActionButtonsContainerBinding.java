/*
 * Inflates the action buttons container layout into a given parent and binds its three action
 * buttons. The parent serves as the binding root, and each button id is looked up in the parent in
 * order. Any missing button makes inflate throw with that button's resource name.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.ActionButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ViewActionButtonsContainerBinding implements ViewBinding {
  @NonNull
  public final ActionButtonView actionButton1;

  @NonNull
  public final ActionButtonView actionButton2;

  @NonNull
  public final ActionButtonView actionButton3;

  /**
   * The parent passed to inflate; getRoot returns it rather than a separately inflated view.
   */
  @NonNull
  public final View rootView;

  public ViewActionButtonsContainerBinding(@NonNull View rootView,
      @NonNull ActionButtonView actionButton1, @NonNull ActionButtonView actionButton2,
      @NonNull ActionButtonView actionButton3) {
    this.rootView = rootView;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionButtonsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with NullPointerException("parent") when parent is null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, which is why the lookups below
    // search parent.
    inflater.inflate(R.layout.priledex_view_action_buttons_container, parent);

    // Set before each lookup so the failure path can name the button that was not found.
    int id;
    missingId: {
      id = R.id.actionButton1;
      ActionButtonView actionButton1 = ViewBindings.findChildViewById(parent, id);
      if (actionButton1 == null) {
        break missingId;
      }

      id = R.id.actionButton2;
      ActionButtonView actionButton2 = ViewBindings.findChildViewById(parent, id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.actionButton3;
      ActionButtonView actionButton3 = ViewBindings.findChildViewById(parent, id);
      if (actionButton3 == null) {
        break missingId;
      }

      return new ViewActionButtonsContainerBinding(parent, actionButton1, actionButton2,
          actionButton3);
    }
    // Only reached by a break. For example, if the third button is missing, id is
    // R.id.actionButton3 and the message names it.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
