/* Stand-in for RongCloud's IRongCoreEnum (io.rong.imlib, not served by any registry): error codes
 * of the core client and the notification levels of a conversation. */
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        UNKNOWN(-1), PARAMETER_ERROR(33003);

        private final int code;

        CoreErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    enum PushNotificationLevel {
        PUSH_NOTIFICATION_LEVEL_DEFAULT(0), PUSH_NOTIFICATION_LEVEL_BLOCKED(5);

        private final int value;

        PushNotificationLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
