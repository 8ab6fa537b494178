/*
 * Apollo EnumValue for authentication kinds; each constant, UNKNOWN__ included, stores the raw
 * string that getRawValue returns.
 */
package ai.priledex.obfs.enums;

import com.apollographql.apollo.api.EnumValue;

public enum AuthType implements EnumValue{
    RAW("Raw"),
    JWT("Jwt"),
    CREDENTIALS("Credentials"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    AuthType(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
