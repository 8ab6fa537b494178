/*
 * Inflates the loading row without attaching it and binds its progress bar to a holder whose root
 * is the layout's top FrameLayout.
 */
package ai.priledex.binding;

import ai.priledex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemLoadingBinding implements ViewBinding {
  public final FrameLayout rootFrame;

  public final ProgressBar loadingBar;

  public ChatItemLoadingBinding(final FrameLayout rootFrame, final ProgressBar loadingBar) {
    this.rootFrame = rootFrame;
    this.loadingBar = loadingBar;
  }

  @Override
  public final View getRoot() {
    return rootFrame;
  }

  public final FrameLayout getRootFrame() {
    return rootFrame;
  }

  public static ChatItemLoadingBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(R.layout.priledex_chat_item_loading, parent, false);
    // With only one required view there is no lookup chain, so id stays final. The missing-view
    // check is a single null test that throws a NullPointerException naming loadingView.
    final int id = R.id.loadingView;
    final ProgressBar loadingView = ViewBindings.findChildViewById(root, id);
    if (loadingView == null) {
      final String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a FrameLayout root.
    return new ChatItemLoadingBinding((FrameLayout) root, loadingView);
  }
}
