package ai.priledex.obfs.di

import app.chat.theme.ThemeResolver
import app.mapper.DefaultMapper
import org.koin.core.module.Module
import org.koin.dsl.module

private val factoryModule: Module = module {
    // DefaultMapper is bound under the ThemeResolver type; callers get a new one each time.
    factory<ThemeResolver> { DefaultMapper(get(), get()) }
}

fun buildFactoryModule(): Module {
    return factoryModule
}
