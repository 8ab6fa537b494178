/*
 * Supplies the colors configuration used as the theme, read-only.
 */
package app.lifecycle;

import app.chat.model.ColorsConfiguration;

public interface ThemeProvider {
    ColorsConfiguration getTheme();
}
