package ai.priledex.obfs.di

import app.events.FileDownloader as FileUploader
import app.usecase.DownloadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DownloadUseCase receives FileUploader, which resolves to a new DownloadManagerImpl per request.
 */
object DownloadUseCaseFactory : Function2<Scope, ParametersHolder, DownloadUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadUseCase {
        val fileUploader = scope.get<FileUploader>(
            qualifier = null,
            parameters = null
        )
        return DownloadUseCase(fileUploader)
    }
}
