/*
 * Inflates the logo layout directly into a non-null parent and binds the logo button view, with
 * the parent serving as the binding's root. A spacer must also be present but is only checked, not
 * kept. If either view is missing, inflate ends with a NullPointerException naming its resource.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.PriledexLogoButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriledexLogoBinding implements ViewBinding {
  public final View root;

  public final PriledexLogoButtonView priledexLogoButtonView;

  public PriledexLogoBinding(final View root, final PriledexLogoButtonView priledexLogoButtonView) {
    this.root = root;
    this.priledexLogoButtonView = priledexLogoButtonView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PriledexLogoBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached to it and both lookups
    // search it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.priledex_view_priledex_logo, parent);
    int id = R.id.defaultHeightSpace;
    if ((Space) ViewBindings.findChildViewById(parent, id) != null) {
      id = R.id.priledexButton;
      final PriledexLogoButtonView priledexButton = ViewBindings.findChildViewById(parent, id);
      if (priledexButton != null) {
        return new PriledexLogoBinding(parent, priledexButton);
      }
    }
    final String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
