/*
 * Gets and sets the colors configuration that serves as the theme.
 */
package app.remote;

import app.chat.model.ColorsConfiguration;

public interface ThemeSource {
    ColorsConfiguration getTheme();
    void setTheme(ColorsConfiguration configuration);
}
