package com.jallelor.sdk.start

/**
 * What a session's start packet carries beside its parameters; the packet only holds it through.
 */
class StartData
