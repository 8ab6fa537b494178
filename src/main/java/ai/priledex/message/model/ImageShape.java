/*
 * Image orientations: vertical, horizontal or square, plus an UNKNOWN constant.
 */
package ai.priledex.message.model;

public enum ImageShape {
  VERTICAL, HORIZONTAL, SQUARE, UNKNOWN
}
