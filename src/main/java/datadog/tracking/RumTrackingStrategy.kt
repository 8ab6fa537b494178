/*
 * Marks a Datadog RUM TrackingStrategy subtype with NoOpImplementation; it adds no members of its
 * own.
 */
package datadog.tracking

import com.datadog.android.rum.tracking.TrackingStrategy
import com.datadog.tools.annotation.NoOpImplementation

@NoOpImplementation
interface RumTrackingStrategy: TrackingStrategy
