/*
 * Lists the liveness check kinds a FaceCredential can name.
 */
package ixrerex.core

enum class LivenessType {
    JALLELOR_STANDARD, JALLELOR_PREMIUM, IXREREX_STANDARD, IXREREX_LIVENESS;
}
