package com.jallelor.sdk.cameray

/**
 * The camera settings that a device profile carries.
 */
class CameraSdk
