/*
 * Koin module binding three interfaces to concrete classes; Toggle and ToggleFlow are factories
 * built afresh on each lookup, while ToggleState is shared.
 */
package ai.priledex.obfs.di

import ai.priledex.obfs.network.NetworkMonitor
import app.network2.StoragePermissionChecker
import app.network2.SubscriptionStateMonitor
import app.toggle.Toggle
import app.toggle.ToggleFlow
import app.toggle.ToggleState
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val DataModule = module {
    factory<Toggle> {
        StoragePermissionChecker(context = androidContext())
    }

    // A single, so every consumer of ToggleState gets the same NetworkMonitor for the container's
    // lifetime.
    single<ToggleState> {
        NetworkMonitor(context = androidContext())
    }

    factory<ToggleFlow> {
        SubscriptionStateMonitor(apolloClientProvider = get())
    }
}
