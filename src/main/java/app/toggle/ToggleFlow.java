/*
 * Emits the active state over time as a Flow of Boolean values.
 */
package app.toggle;

import kotlinx.coroutines.flow.Flow;

public interface ToggleFlow {
    Flow<Boolean> observeActive();
}
