/*
 * Creates a Koin module that gives each lookup a new DispatchersProvider.
 */
package ai.priledex.obfs.di

import app.sdk.core.dispatchers.DispatchersProvider
import org.koin.dsl.module

internal object CoreModuleHolder {
    val coreModule = module {
        factory { DispatchersProvider() }
    }
}
