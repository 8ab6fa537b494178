package ai.priledex.obfs.di

import app.events.EventSource
import app.events.FileDownloader
import app.events.StartStopLifecycle
import org.koin.core.module.Module

object ServiceModuleSetup : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // FileDownloader is a factory, a new DownloadManagerImpl each time.
        module.factory<FileDownloader>(definition = DownloadManagerDefinition)
        // EventSource and StartStopLifecycle are singletons: one shared instance per Koin container.
        module.single<EventSource>(definition = SubscriptionManagerDefinition)
        module.single<StartStopLifecycle>(definition = ConversationControllerDefinition)
    }
}
