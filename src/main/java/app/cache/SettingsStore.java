/*
 * Stores and returns the layout configuration through setSettings and getSettings.
 */
package app.cache;

import app.chat.model.LayoutConfiguration;

public interface SettingsStore {
    void setSettings(LayoutConfiguration layoutConfiguration);
    LayoutConfiguration getSettings();
}
