/*
 * Declares a Koin module with two singleton providers and two factories, so each DefaultMapper or
 * ConfigMapper lookup constructs a new mapper.
 */
package ai.priledex.obfs.di

import app.chat.theme.ThemeResolver
import app.lifecycle.StringsProvider
import app.lifecycle.ThemeProvider
import app.mapper.DefaultMapper
import app.mapping.ConfigMapper
import app.mapping.SdkConfigMapper
import org.koin.core.module.Module
import org.koin.dsl.module

private val factoryModule: Module = module {
    // The default colours and strings, from the SDK's resources, that ThemeResolver starts from.
    single<ThemeProvider>(definition = ColorProviderDefinition)
    single<StringsProvider>(definition = StringProviderDefinition)
    // The two get() calls are resolved by the constructor's parameter types at each lookup.
    factory<DefaultMapper> { ThemeResolver(get(), get()) }
    factory<ConfigMapper> { SdkConfigMapper(get()) }
}

fun buildFactoryModule(): Module {
    return factoryModule
}
