/*
 * Builds a ProviderMap from every ProviderEntry registered in a Firebase component container,
 * using one shared factory instance.
 */
package ml.vision.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/**
 * Factory which creates {@link ProviderMap} instances.
 */
public final class ComponentMapFactory implements ComponentFactory {
  public static final ComponentMapFactory INSTANCE = new ComponentMapFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Collects all ProviderEntry components. ProviderMap keeps one provider per class: the highest
    // priority wins, and on a tie the entry iterated later wins.
    Set<ProviderMap.ProviderEntry> providerEntries =
        container.setOf(ProviderMap.ProviderEntry.class);
    return new ProviderMap(providerEntries);
  }
}
