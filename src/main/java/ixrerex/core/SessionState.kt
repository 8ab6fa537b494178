/*
 * Enumerates the five named states a session can be in.
 */
package ixrerex.core

enum class SessionState {
    FINISHED, CANCELLED, CREATED, ABORTED, ERROR;
}
