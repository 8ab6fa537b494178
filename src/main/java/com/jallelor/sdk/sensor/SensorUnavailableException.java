/*
 * Checked throwable raised when the sensor system service is unavailable.
 */
package com.jallelor.sdk.sensor;

public class SensorUnavailableException extends Throwable {
}
