/*
 * Serves as the SDK's single public entry point: host apps call initialize() once with their
 * Application, then create the chat fragment, push strings, colors, layout and session
 * configuration, and start background tasks such as context, metadata and notification updates.
 * The initialization flag gates the fragment, configuration and task calls; initialize() and
 * setOnInitializationErrorListener() are not gated. Collaborators come from a private Koin
 * container that is built lazily on the first use-case read, and building it needs the stored
 * Application. Configuration setters run synchronously on the caller's thread, while the
 * listener-based calls go through sdkScope.launchTask and report back only through the handler
 * objects they pass in.
 */
package ai.priledex

import android.app.Application
import androidx.fragment.app.Fragment
import ai.priledex.chat.fragment.ChatFragment
import ai.priledex.message.model.ConnectionStatus
import ai.priledex.obfs.di.module
import ai.priledex.obfs.di.buildCoreModule
import ai.priledex.obfs.di.CoreModuleHolder
import ai.priledex.obfs.di.EventBusModuleHolder
import ai.priledex.obfs.di.ChatRepositoryModuleHolder
import ai.priledex.obfs.di.DataModule
import ai.priledex.obfs.di.buildFactoryModule
import ai.priledex.obfs.di.FactoryModuleHolder
import ai.priledex.obfs.di.galleryModule
import ai.priledex.obfs.di.ImageModuleHolder
import ai.priledex.obfs.di.NetworkModule
import ai.priledex.obfs.di.buildHttpClientModule
import ai.priledex.obfs.di.SecondaryModuleHolder
import ai.priledex.obfs.di.ServiceModuleHolder
import ai.priledex.obfs.di.ViewModelModuleHolder
import ai.priledex.obfs.flow.launchTask
import app.defaults.CoroutineScopeHolder
import app.sdk.core.dispatchers.DispatchersProvider
import app.mapping.ConfigMapper
import app.usecase.DisableNotificationsUseCase
import app.usecase.ColorsConfigUseCase
import app.usecase.CredentialsRemover
import app.usecase.LayoutConfigUseCase
import app.usecase.LogoutUseCase
import app.usecase.ContextSender
import app.usecase.SendMetadataUseCase
import app.usecase.SessionConfigUseCase
import app.usecase.SetStringsConfigUseCase
import app.usecase.SetUserStatusUseCase
import app.usecase.RegisterPushTokenUseCase
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication

public object Priledex {
    private const val isDebug: Boolean = false
    /**
     * Written only inside initialize() under the object lock but read without it by
     * throwExceptionIfSdkNotInitialized(); nothing in this object sets it back to false, so
     * initialization happens once per process.
     */
    private val isInitialized = AtomicBoolean(false)
    /**
     * Created on first use through PriledexSdkScopeFactory; every launchTask call shares this one
     * scope.
     */
    private val sdkScope: CoroutineScopeHolder by lazy(PriledexSdkScopeFactory)

    /**
     * Read by createKoin(); reading it before initialize() assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    /**
     * Built at most once on first access, and Kotlin's default lazy mode synchronizes that step;
     * the use-case getters below are what trigger it.
     */
    internal val koin: Koin by lazy(PriledexKoinFactory)

    /**
     * Each getter asks Koin on every read instead of caching a field, so no Koin lookup happens
     * until a public method actually needs the dependency.
     */
    private val clearCredentialsUseCase: CredentialsRemover
        get() = koin.get<CredentialsRemover>()

    private val clearSessionUseCase: LogoutUseCase
        get() = koin.get<LogoutUseCase>()

    internal val sendMetadataUseCase: SendMetadataUseCase
        get() = koin.get<SendMetadataUseCase>()

    internal val sendContextUseCase: ContextSender
        get() = koin.get<ContextSender>()

    internal val disableNotificationsUseCase: DisableNotificationsUseCase
        get() = koin.get<DisableNotificationsUseCase>()

    internal val enableNotificationsUseCase: RegisterPushTokenUseCase
        get() = koin.get<RegisterPushTokenUseCase>()

    private val setStringsConfigurationUseCase: SetStringsConfigUseCase
        get() = koin.get<SetStringsConfigUseCase>()

    private val setColorsConfigurationUseCase: ColorsConfigUseCase
        get() = koin.get<ColorsConfigUseCase>()

    private val setLayoutConfigurationUseCase: LayoutConfigUseCase
        get() = koin.get<LayoutConfigUseCase>()

    private val setConfigurationUseCase: SessionConfigUseCase
        get() = koin.get<SessionConfigUseCase>()

    internal val setUserStatusUseCase: SetUserStatusUseCase
        get() = koin.get<SetUserStatusUseCase>()

    /**
     * The type argument for get() is inferred from the property type, as it is for
     * publicModelsMapper below.
     */
    internal val dispatchersProvider: DispatchersProvider
        get() = koin.get()

    internal val publicModelsMapper: ConfigMapper
        get() = koin.get()

    public fun initialize(application: Application) {
        // The lock makes the check and the flag update one step, so two concurrent calls
        // cannot both pass; the loser only logs a warning.
        synchronized(this) {
            if (isInitialized.get()) {
                PriledexLogger.w("sdk already initialized")
                return
            }

            // The flag is set only after application is assigned, so a thread that passes
            // throwExceptionIfSdkNotInitialized() always sees application.
            this.application = application
            isInitialized.set(true)
        }
        // Reached only by the first successful call, because a repeated call returns from inside
        // the lock before this line.
        PriledexLogger.i("initialize() success")
    }

    /**
     * Should be used to get fragment that implements Priledex chat logic.
     */
    public fun createChatFragment(): Fragment {
        throwExceptionIfSdkNotInitialized()
        // Returns a new fragment instance on every call; nothing here keeps a reference to it.
        return ChatFragment()
    }

    /**
     * Sets whether the user is active.
     */
    @Deprecated(message = "Setting user status from outside of PriledexSdk is no longer needed an should be removed from client apps. Current version of PriledexSdk checks, and sets user status internally.")
    public fun setUserStatus(
        isActive: Boolean,
        onError: PriledexOnErrorListener? = null,
        onSuccess: PriledexOnSuccessListener? = null,
    ) {
        throwExceptionIfSdkNotInitialized()
        // Returns as soon as the task is queued, so errors never surface as exceptions here and
        // reach the caller only through the handler objects.
        sdkScope.launchTask(
            onError = PriledexSetUserStatusErrorHandler(onError),
            onSuccess = PriledexSetUserStatusTask(isActive, onSuccess),
        )
    }

    /**
     * Clears the stored credentials of the given instance and the current session.
     * @param instanceId - id of the instance whose credentials are cleared.
     */
    public fun clearAnonymousSession(
        instanceId: String,
        onError: PriledexOnErrorListener? = null,
        onSuccess: PriledexOnSuccessListener? = null,
    ) {
        throwExceptionIfSdkNotInitialized()
        // Runs on the caller's thread; if removeCredentials throws, logout() is skipped and
        // onError is reported instead.
        try {
            clearCredentialsUseCase.removeCredentials(instanceId)
            clearSessionUseCase.logout()
        } catch (throwable: Throwable) {
            // Every failure maps to PriledexError.UNKNOWN; the throwable itself is not passed on or
            // logged.
            onError?.onError(PriledexError.UNKNOWN)
            return
        }
        // Called outside the try, so an exception thrown by the success listener itself propagates
        // to the caller instead of turning into an onError call.
        onSuccess?.onSuccess()
    }

    /**
     * Updates strings resources so they match ones selected by clients.
     */
    public fun setStrings(strings: PriledexStrings) {
        throwExceptionIfSdkNotInitialized()
        // If mapping throws, the use case is never called and the success log is not written.
        val stringsConfig = publicModelsMapper.mapStrings(strings)
        setStringsConfigurationUseCase.setStringsConfiguration(stringsConfiguration = stringsConfig)
        PriledexLogger.i("setStrings() success")
    }

    /**
     * Updates colors resources so they match ones selected by clients.
     */
    public fun setColors(colors: PriledexColors) {
        throwExceptionIfSdkNotInitialized()
        val colorsConfig = publicModelsMapper.mapColors(colors)
        setColorsConfigurationUseCase.setColorsConfiguration(colorsConfig)
        PriledexLogger.i("setColors() success")
    }

    /**
     * Updates layout resources so they match ones selected by clients.
     */
    public fun setLayoutConfiguration(layoutConfiguration: PriledexLayoutConfiguration) {
        throwExceptionIfSdkNotInitialized()
        val layoutConfig = publicModelsMapper.mapLayout(layoutConfiguration)
        setLayoutConfigurationUseCase.setLayoutConfiguration(layoutConfig)
        PriledexLogger.i("setLayoutConfiguration() success")
    }

    /**
     * Sets the basic PriledexConfiguration and clears the current session.
     */
    public fun setConfiguration(configuration: PriledexConfiguration) {
        throwExceptionIfSdkNotInitialized()
        val config = publicModelsMapper.mapConfiguration(configuration)
        // The new configuration is saved before the session is cleared; a failed save leaves the
        // current session in place.
        setConfigurationUseCase.saveSessionConfiguration(config)
        clearSessionUseCase.logout()
        PriledexLogger.i("setConfiguration() success")
    }

    /**
     * Should be used to set context id of the current conversation state.
     */
    public fun setContext(
        context: String,
        onError: PriledexOnErrorListener? = null,
        onSuccess: PriledexOnSuccessListener? = null,
    ) {
        throwExceptionIfSdkNotInitialized()
        sdkScope.launchTask(
            onError = PriledexSetContextErrorHandler(onError),
            onSuccess = PriledexSetContextTask(context, onSuccess),
        )
    }

    /**
     * Enables chat notifications. token is the registered Firebase Cloud Messaging token.
     */
    public fun enableNotifications(
        token: String,
        onError: PriledexOnErrorListener? = null,
        onSuccess: PriledexOnSuccessListener? = null,
    ) {
        throwExceptionIfSdkNotInitialized()
        sdkScope.launchTask(
            onError = PriledexEnableNotificationsErrorHandler(onError),
            onSuccess = PriledexEnableNotificationsTask(token, onSuccess),
        )
    }

    /**
     * Disables chat notifications.
     */
    public fun disableNotifications(
        onError: PriledexOnErrorListener? = null,
        onSuccess: PriledexOnSuccessListener? = null,
    ) {
        throwExceptionIfSdkNotInitialized()
        // Unlike the other task methods, the error path is an inline suspend lambda rather than a
        // handler class.
        sdkScope.launchTask(
            onError = {
                PriledexLogger.e("disableNotifications() error", it)
                PriledexLogger.d("disableNotifications() error", it)
                withContext(dispatchersProvider.main()) {
                    onError?.onError(PriledexError.UNKNOWN)
                }
            },
            onSuccess = PriledexDisableNotificationsTask(onSuccess),
        )
    }

    /**
     * Should be used to update custom metadata fields of current conversation state.
     */
    public fun setMetadata(
        metadata: PriledexMetadata,
        onError: PriledexOnErrorListener? = null,
        onSuccess: PriledexOnSuccessListener? = null,
    ) {
        throwExceptionIfSdkNotInitialized()
        sdkScope.launchTask(
            onError = PriledexSetMetadataErrorHandler(onError),
            onSuccess = PriledexSetMetadataTask(metadata, onSuccess),
        )
    }

    public fun setOnInitializationErrorListener(onErrorListener: PriledexOnErrorListener?) {
        // Needs no initialization check, so it can be set before initialize(); passing null stops
        // further notifications.
        priledexOnInitializationErrorListener = onErrorListener
    }

    private var priledexOnInitializationErrorListener: PriledexOnErrorListener? = null

    // Forwards SDK initialization errors to the registered listener.
    internal fun onInitializationError(sdkError: ConnectionStatus) {
        // Only OUT_OF_ORDER is forwarded; any other status is ignored, and with no listener
        // registered the error is dropped.
        when (sdkError) {
            ConnectionStatus.OUT_OF_ORDER -> {
                priledexOnInitializationErrorListener?.onError(PriledexError.OUT_OF_ORDER)
            }
        }
    }

    /**
     * Builds a standalone koinApplication instead of the global Koin context, so these definitions
     * stay private to this object; it reads application, so it must not run before initialize().
     */
    internal fun createKoin() = koinApplication {
        androidContext(application)
        modules(
            CoreModuleHolder.coreModule,
            buildHttpClientModule(),
            ViewModelModuleHolder.viewModelModule,
            galleryModule,
            buildCoreModule(),
            NetworkModule,
            module,
            ChatRepositoryModuleHolder.module,
            ServiceModuleHolder.module,
            DataModule,
            ImageModuleHolder.module,
            FactoryModuleHolder.module,
            buildFactoryModule(),
            EventBusModuleHolder.module,
            SecondaryModuleHolder.module
        )
    }.koin

    private fun throwExceptionIfSdkNotInitialized() {
        // Checks only the flag, so a call made during another thread's initialize() before the
        // flag is set still throws.
        if (!isInitialized.get()) {
            throw Exception("Priledex sdk not initialized! Add Priledex.initialize() method to Application's onCreate() method.")
        }
    }
}
