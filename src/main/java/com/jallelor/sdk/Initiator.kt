package com.jallelor.sdk

/**
 * Who ended a session: the app that started it, or the user on the capture screen.
 */
enum class Initiator {
    APP,
    USER
}
