/* Stand-in for RongCloud IMKit's IPluginModule (not served by any registry): an entry of a
 * conversation input bar's plugin row: its title, icon and action. */
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

public interface IPluginModule {
    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension, int index);
}
