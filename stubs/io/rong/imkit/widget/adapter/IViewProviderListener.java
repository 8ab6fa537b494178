/* Stand-in for RongCloud IMKit's IViewProviderListener (not served by any registry): what an item
 * provider reports clicks on its views to. */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
