/*
 * Supplies the current strings configuration through a single read-only getter.
 */
package app.lifecycle;

import app.chat.model.StringsConfiguration;

public interface StringsProvider {
    StringsConfiguration getStrings();
}
