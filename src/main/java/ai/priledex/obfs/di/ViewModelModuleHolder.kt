/*
 * Registers ChatViewModel with Koin. Its definition resolves all fourteen constructor dependencies
 * from the container, so each of those types must be bound in a module that is loaded before the
 * view model is requested.
 */
package ai.priledex.obfs.di

import ai.priledex.chat.fragment.ChatViewModel
import app.chat.notify.SharedEventBus
import app.chat.sections.ItemsProvider
import app.sdk.core.dispatchers.DispatchersProvider
import app.session.SessionRepository
import app.usecase.ContentUriChecker
import app.usecase.DownloadUseCase
import app.usecase.FileSizeCheckUseCase
import app.usecase.InternetConnectionChecker
import app.usecase.MessagePreviewSender
import app.usecase.OutOfOrderErrorUseCase
import app.usecase.SystemPermissionsChecker
import app.usecase.UserStatusIntervalHolderUseCase
import app.usecase.UserStatusIntervalUseCase
import app.usecase.WidgetConfigUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal object ViewModelModuleHolder {
    val viewModelModule = module {
        // The viewModel definition ties each instance to the Android ViewModel lifecycle, so its
        // owner keeps the same instance across configuration changes.
        viewModel {
            // The arguments are positional and must follow the constructor's parameter order.
            // DispatchersProvider comes from CoreModuleHolder's factory, which gives this view
            // model a fresh instance.
            ChatViewModel(get<SessionRepository>(),
              get<ItemsProvider>(),
              get<DownloadUseCase>(),
              get<SystemPermissionsChecker>(),
              get<ContentUriChecker>(),
              get<FileSizeCheckUseCase>(),
              get<MessagePreviewSender>(),
              get<SharedEventBus>(),
              get<WidgetConfigUseCase>(),
              get<OutOfOrderErrorUseCase>(),
              get<InternetConnectionChecker>(),
              get<UserStatusIntervalUseCase>(),
              get<UserStatusIntervalHolderUseCase>(),
              get<DispatchersProvider>());
        }
    }
}
