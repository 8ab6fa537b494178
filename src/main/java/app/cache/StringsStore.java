/*
 * Stores and returns the strings configuration through a setter and getter.
 */
package app.cache;

import app.chat.model.StringsConfiguration;

public interface StringsStore {
    StringsConfiguration getStrings();
    void setStrings(StringsConfiguration stringsConfiguration);
}
