/*
 * Gets and sets the current strings configuration through two plain accessors.
 */
package app.remote;

import app.chat.model.StringsConfiguration;

public interface StringsHolder {
    StringsConfiguration getStrings();
    void setStrings(StringsConfiguration stringsConfiguration);
}
