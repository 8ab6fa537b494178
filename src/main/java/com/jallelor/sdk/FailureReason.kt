package com.jallelor.sdk

/**
 * Why the service did not pass a capture: the feedback code that its result carries.
 */
data class FailureReason(val feedbackCode: String) {
    companion object {
        fun fromFeedbackCode(feedbackCode: String) = FailureReason(feedbackCode)
    }
}
