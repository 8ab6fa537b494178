/*
 * Fills a Koin module with two factory bindings, so each request for SessionRepository or
 * ChatMessageStore runs its definition and gets a new instance.
 */
package ai.priledex.obfs.di

import app.chat.ChatMessageStore
import app.session.SessionRepository
import org.koin.core.module.Module

object ChatRepositoryModuleSetup : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<SessionRepository>(definition = ChatRepositoryDefinition.instance)
        module.factory<ChatMessageStore>(definition = MessageStoreDefinition.instance)
    }
}
