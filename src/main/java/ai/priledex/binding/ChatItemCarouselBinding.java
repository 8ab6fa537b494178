/*
 * Inflates the carousel container row without attaching it and binds its horizontal scroll view
 * and a LinearLayout for the scrolling content. Both views are required and the scroll view is
 * checked first. A missing view stops inflate with a NullPointerException naming its resource.
 */
package ai.priledex.binding;

import ai.priledex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemCarouselBinding implements ViewBinding {
  /**
   * The top FrameLayout of the inflated layout, returned by both getRoot and getRootLayout.
   */
  public final FrameLayout rootLayout;

  public final HorizontalScrollView horizontalScrollView;

  public final LinearLayout horizontalScrollViewContent;

  public ChatItemCarouselBinding(final FrameLayout rootLayout,
      final HorizontalScrollView horizontalScrollView,
      final LinearLayout horizontalScrollViewContent) {
    this.rootLayout = rootLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewContent = horizontalScrollViewContent;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  public static ChatItemCarouselBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // attachToRoot is false, so the row is created but not added to parent.
    final View root = inflater.inflate(R.layout.priledex_chat_item_carousel_template, parent, false);
    int id = R.id.horizontalScrollView;
    final HorizontalScrollView horizontalScrollView =
        ViewBindings.findChildViewById(root, id);
    if (horizontalScrollView != null) {
      id = R.id.horizontalScrollViewContent;
      final LinearLayout horizontalScrollViewContent = ViewBindings.findChildViewById(root, id);
      if (horizontalScrollViewContent != null) {
        // The root cast requires the layout's top element to be a FrameLayout; otherwise inflate
        // fails with a ClassCastException.
        return new ChatItemCarouselBinding((FrameLayout) root, horizontalScrollView, horizontalScrollViewContent);
      }
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
