/*
 * Stores and returns the colors configuration that serves as the theme.
 */
package app.cache;

import app.chat.model.ColorsConfiguration;

public interface ThemeStore {
    ColorsConfiguration getTheme();
    void setTheme(ColorsConfiguration configuration);
}
