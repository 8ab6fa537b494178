/*
 * Holds the layout settings, starting at LayoutConfiguration.DEFAULT; the field is volatile, so a
 * value set on one thread is seen by readers on others.
 */
package app.cache

import app.chat.model.LayoutConfiguration

class LayoutHolder : SettingsStore {

    @Volatile
    private var layoutConfiguration = LayoutConfiguration.DEFAULT

    override fun getSettings(): LayoutConfiguration {
        return layoutConfiguration
    }

    override fun setSettings(layoutConfiguration: LayoutConfiguration) {
        this.layoutConfiguration = layoutConfiguration
    }

}
