/*
 * Four states: processing, no face detected, neutral face, and smiling.
 */
package app.camera;

public enum SmileState {
  PROCESSING,
  NO_FACE_DETECTED,
  NEUTRAL,
  SMILING;
}
