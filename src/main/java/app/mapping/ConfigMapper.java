/*
 * Each method converts its own input independently, so they can be called in any order; null
 * handling and defaults are left to the implementation.
 */
package app.mapping;

import ai.priledex.PriledexColors;
import ai.priledex.PriledexConfiguration;
import ai.priledex.PriledexLayoutConfiguration;
import ai.priledex.PriledexMetadata;
import ai.priledex.PriledexStrings;

import app.chat.model.ColorsConfiguration;
import app.chat.model.Configuration;
import app.chat.model.LayoutConfiguration;
import app.chat.model.StringsConfiguration;
import app.chat.model.Metadata;

/**
 * Converts public Priledex configuration types into the internal chat model types, one method per
 * type.
 */
public interface ConfigMapper {
    ColorsConfiguration mapColors(PriledexColors priledexColors);
    LayoutConfiguration mapLayout(PriledexLayoutConfiguration priledexLayoutConfiguration);
    Metadata mapMetadata(PriledexMetadata priledexMetadata);
    StringsConfiguration mapStrings(PriledexStrings priledexStrings);
    /**
     * Converts a complete Priledex configuration in one call, independent of the narrower mappers
     * above.
     */
    Configuration mapConfiguration(PriledexConfiguration priledexConfiguration);
}
