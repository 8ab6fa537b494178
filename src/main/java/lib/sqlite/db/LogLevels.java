/*
 * Reads the logLevel argument from a channel call; a level of 1 or more means debug, 2 or more
 * means verbose.
 */
package lib.sqlite.db;

import host.engine.plugin.channel.ChannelCall;

public class LogLevels {
    public static Integer getLogLevel(ChannelCall settings) {
        return (Integer) settings.argument("logLevel");
    }

    public static boolean isDebugEnabled(int logLevel) {
        return logLevel >= 1;
    }

    public static boolean isVerbose(int logLevel) {
        return logLevel >= 2;
    }
}
