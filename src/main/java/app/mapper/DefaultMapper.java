/*
 * Maps Priledex colors and strings to internal configurations. The nested Defaults helpers get
 * default values by passing null to the given mapper, so implementations need to accept null
 * input.
 */
package app.mapper;

import ai.priledex.PriledexColors;
import ai.priledex.PriledexStrings;

import app.chat.model.ColorsConfiguration;
import app.chat.model.StringsConfiguration;

public interface DefaultMapper {
    ColorsConfiguration mapColors(PriledexColors priledexColors);
    StringsConfiguration mapStrings(PriledexStrings priledexStrings);

    public static final class Defaults {
        public static ColorsConfiguration defaultColors(DefaultMapper defaultMapper) {
            return defaultMapper.mapColors(null);
        }

        public static StringsConfiguration defaultStrings(DefaultMapper defaultMapper) {
            return defaultMapper.mapStrings(null);
        }
    }
}
