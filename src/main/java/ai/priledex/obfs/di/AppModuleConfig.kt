/*
 * Registers the app's use cases and helpers with Koin so other code can request them by type. Its
 * one constant, INSTANCE, is a function object that AppModule passes to module() as the
 * declaration block, and Koin calls invoke with the module being built. Each entry binds one type
 * either to a named definition or to an inline lambda that builds the object from get() lookups.
 */
package ai.priledex.obfs.di

import ai.priledex.obfs.auth.AuthTokenProvider
import app.usecase.DisableNotificationsUseCase
import app.usecase.ColorsConfigHolderUseCase
import app.usecase.ColorsConfigUseCase
import app.usecase.ContentUriChecker
import app.usecase.ContentUriResolver
import app.usecase.ConversationMessageLoader
import app.usecase.ConversationUpdater
import app.usecase.CredentialsRemover
import app.usecase.DownloadUseCase
import app.usecase.FileDeleter
import app.usecase.FileNameResolver
import app.usecase.FileSizeCheckUseCase
import app.usecase.FileUploader
import app.usecase.FileUseCase
import app.usecase.SendTextMessageUseCase
import app.usecase.InternetConnectionChecker
import app.usecase.InternetConnectionHolder
import app.usecase.LayoutConfigProvider
import app.usecase.LayoutConfigUseCase
import app.usecase.LogoutUseCase
import app.usecase.MediaTypeResolver
import app.usecase.ContextSender
import app.usecase.ButtonClickSender
import app.usecase.MessagePreviewSender
import app.usecase.OutOfOrderErrorUseCase
import app.usecase.SendMetadataUseCase
import app.usecase.SessionConfigUseCase
import app.usecase.SessionDataHolder
import app.usecase.SetStringsConfigUseCase
import app.usecase.SetUserStatusUseCase
import app.usecase.StartConversationUseCase
import app.usecase.StringsConfigUseCase
import app.usecase.SubscriptionsProvider
import app.usecase.SystemPermissionsChecker
import app.usecase.RegisterPushTokenUseCase
import app.usecase.UpdateLastReadUseCase
import app.usecase.UserStatusIntervalHolderUseCase
import app.usecase.UserStatusIntervalUseCase
import app.usecase.WebSocketStatusHolder
import app.usecase.WebSocketStatusProvider
import app.usecase.WidgetConfigUseCase
import org.koin.core.module.Module

/**
 * Implementing (Module) -> Unit lets the enum constant stand in for the usual module { } lambda;
 * with a single constant and no fields it holds no state of its own.
 */
internal enum class AppModuleConfig : (Module) -> Unit {
    INSTANCE;

    // Everything is a factory except the auth token provider, which is a singleton.
    override fun invoke(module: Module) {
        // A factory builds a fresh object on every lookup and caches nothing, so two requests for
        // SessionDataHolder yield two separate holders; since lookups happen only on request, an
        // entry may depend on a type registered further down.
        module.factory<SessionDataHolder>(definition = sessionDataHolderDefinition)
        module.factory<SessionConfigUseCase>(definition = SessionConfigUseCaseDefinition)
        // Inline entries fill each constructor argument with get(), which Koin resolves by that
        // argument's declared type when the object is requested, so a type with no binding fails
        // at that lookup rather than here.
        module.factory<ColorsConfigHolderUseCase> { ColorsConfigHolderUseCase(get()) }
        module.factory<ColorsConfigUseCase>(definition = colorsConfigUseCaseDefinition)
        module.factory<StringsConfigUseCase>(definition = stringsConfigUseCaseDefinition)
        module.factory<SetStringsConfigUseCase>(definition = setStringsConfigUseCaseDefinition)
        // Being a single, one AuthTokenProvider is built on its first request and reused by every
        // later lookup in the container, such as the one WrappedServiceDefinition makes for
        // AccessTokenInterceptor.
        module.single<AuthTokenProvider>(definition = authTokenProviderDefinition)
        module.factory<SendMetadataUseCase>(definition = sendMetadataUseCaseDefinition)
        module.factory<ContextSender>(definition = contextSenderDefinition)
        // Here the definition is read from the object's instance member; whichever form is used,
        // what reaches factory must be a function from Scope and ParametersHolder to the bound
        // type.
        module.factory<SendTextMessageUseCase>(definition = SendTextMessageUseCaseDefinition.instance)
        module.factory<SubscriptionsProvider>(definition = SubscriptionsProviderDefinition.instance)
        module.factory<StartConversationUseCase>(definition = StartConversationFactory)
        module.factory<ConversationMessageLoader>(definition = ConversationMessageLoaderFactory)
        module.factory<ButtonClickSender>(definition = ButtonClickSenderFactory)
        module.factory<DownloadUseCase>(definition = DownloadUseCaseFactory)
        module.factory<SystemPermissionsChecker> { SystemPermissionsChecker(get()) }
        module.factory<ContentUriChecker> { ContentUriChecker(get()) }
        // The three get() calls are resolved independently, one per constructor parameter, each by
        // the type expected at its position.
        module.factory<FileUploader> { FileUploader(get(), get(), get()) }
        module.factory<FileUseCase>(definition = fileUseCaseDefinition)
        module.factory<FileNameResolver>(definition = fileNameResolverDefinition)
        module.factory<FileSizeCheckUseCase>(definition = fileSizeCheckUseCaseDefinition)
        module.factory<MediaTypeResolver>(definition = mediaTypeResolverDefinition)
        module.factory<ContentUriResolver>(definition = contentUriResolverDefinition)
        module.factory<FileDeleter>(definition = fileDeleterDefinition)
        module.factory<RegisterPushTokenUseCase>(definition = RegisterPushTokenUseCaseDefinition.INSTANCE)
        module.factory<DisableNotificationsUseCase>(definition = DisableNotificationsUseCaseDefinition)
        module.factory<SetUserStatusUseCase>(definition = SetUserStatusUseCaseDefinition)
        module.factory<UpdateLastReadUseCase>(definition = UpdateLastReadUseCaseDefinition)
        module.factory<ConversationUpdater>(definition = ConversationUpdaterDefinition)
        module.factory<InternetConnectionHolder>(definition = InternetConnectionHolderDefinition)
        module.factory<WebSocketStatusProvider>(definition = WebSocketStatusProviderDefinition)
        module.factory<WebSocketStatusHolder>(definition = WebSocketStatusHolderDefinition.instance)
        module.factory<InternetConnectionChecker>(definition = InternetConnectionCheckerDefinition.instance)
        module.factory<LogoutUseCase>(definition = LogoutUseCaseDefinition.instance)
        module.factory<CredentialsRemover>(definition = CredentialsRemoverDefinition.instance)
        module.factory<MessagePreviewSender>(definition = MessagePreviewSenderFactory)
        module.factory<WidgetConfigUseCase>(definition = WidgetConfigUseCaseFactory)
        module.factory<OutOfOrderErrorUseCase>(definition = OutOfOrderErrorUseCaseFactory)
        module.factory<UserStatusIntervalUseCase>(definition = UserStatusIntervalUseCaseFactory)
        module.factory<UserStatusIntervalHolderUseCase> { UserStatusIntervalHolderUseCase(get()) }
        module.factory<LayoutConfigProvider> { LayoutConfigProvider(get()) }
        module.factory<LayoutConfigUseCase>(definition = layoutConfigUseCaseDefinition)
    }
}
