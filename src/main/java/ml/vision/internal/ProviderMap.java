package ml.vision.internal;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.sdkinternal.ClientPriority;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map from {@link Class} to {@link Provider} whose items are extracted from a {@code
 * Set<ProviderEntry>} instance. If two or more {@code ProviderEntry} instances use same class, the
 * instance with the greatest priority is selected.
 */
@KeepForSdk
public class ProviderMap {

  public final Map<Class, Provider> providersByClass;

  public ProviderMap(Set<ProviderEntry> providerEntriesSet) {
    providersByClass = new HashMap<>();
    Map<Class, Integer> priorities = new HashMap<>();
    for (ProviderEntry providerEntry : providerEntriesSet) {
      Class key = providerEntry.getComponentClass();
      // On equal priority the later entry in iteration order wins, so ties depend on set order.
      if (!providersByClass.containsKey(key)
          || providerEntry.getPriority() >= Preconditions.checkNotNull(priorities.get(key))) {
        providersByClass.put(key, providerEntry.getProvider());
        priorities.put(key, providerEntry.getPriority());
      }
    }
  }

  /** Single entry in {@link ProviderMap}. */
  @KeepForSdk
  public static class ProviderEntry {
    /** Priority of this entry providers. */
    @ClientPriority public int priority;
    /** Class whose instances are produced by {@code Provider}. */
    public Class componentClass;
    /** Source of {@code componentClass} instances. */
    public Provider provider;

    @ClientPriority
    public final int getPriority() {
      return priority;
    }

    public final Provider getProvider() {
      return provider;
    }

    public final Class getComponentClass() {
      return componentClass;
    }
  }
}
