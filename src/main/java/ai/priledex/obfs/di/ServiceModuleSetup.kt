package ai.priledex.obfs.di

import app.events.EventSource
import app.events.FileDownloader
import app.events.Lifecycle2
import org.koin.core.module.Module

object ServiceModuleSetup : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // FileDownloader is a factory, a new DownloadManagerImpl each time.
        module.factory<FileDownloader>(definition = DownloadManagerDefinition)
        // EventSource and Lifecycle2 are singletons: one shared instance per Koin container.
        module.single<EventSource>(definition = SubscriptionManagerDefinition)
        module.single<Lifecycle2>(definition = ConversationControllerDefinition)
    }
}
