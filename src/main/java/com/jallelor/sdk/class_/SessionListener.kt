package com.jallelor.sdk.class_

/**
 * Listener that a device profile hands on with its settings.
 */
interface SessionListener
