/*
 * Gets and sets the layout configuration that serves as settings.
 */
package app.remote;

import app.chat.model.LayoutConfiguration;

public interface SettingsHolder {
    void setSettings(LayoutConfiguration layoutConfiguration);
    LayoutConfiguration getSettings();
}
