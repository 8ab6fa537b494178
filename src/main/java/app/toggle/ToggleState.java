/*
 * Offers the enabled state both as a current value and as a Flow.
 */
package app.toggle;

import kotlinx.coroutines.flow.Flow;

public interface ToggleState {
    boolean isEnabled();
    Flow<Boolean> observeEnabled();
}
