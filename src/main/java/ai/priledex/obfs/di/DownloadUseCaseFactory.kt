/*
 * Koin definition that resolves FileDownloader from the caller's scope, with no qualifier or
 * parameters, and wraps it in a new DownloadUseCase on each call; the call's own parameters are
 * not read.
 */
package ai.priledex.obfs.di

import app.events.FileDownloader
import app.usecase.DownloadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DownloadUseCase receives FileDownloader, which resolves to a new DownloadManagerImpl per request.
 */
object DownloadUseCaseFactory : Function2<Scope, ParametersHolder, DownloadUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadUseCase {
        val fileDownloader = scope.get<FileDownloader>(
            qualifier = null,
            parameters = null
        )
        return DownloadUseCase(fileDownloader)
    }
}
