/* Stand-in for RongCloud IMKit's IViewProviderListener (not served by any registry): the listener
 * type that message item providers are handed. */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
