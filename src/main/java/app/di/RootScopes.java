/*
 * Returns Koin's root scope for a component by going through its Koin instance and that instance's
 * scope registry.
 */
package app.di;

import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class RootScopes {
	public static Scope rootScope(KoinComponent component) {
		return component.getKoin().getScopeRegistry().getRootScope();
	}
}
