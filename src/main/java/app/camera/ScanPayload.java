/*
 * Member-less marker type passed along with a scan result.
 */
package app.camera;

public interface ScanPayload {
}
