package ai.priledex.obfs.di

import app.file.FileHelperImpl as FileStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for FileStorage, resolving its one constructor dependency from the scope.
 */
internal class FileStorageDefinition: Function2<Scope, ParametersHolder, FileStorage> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): FileStorage =
    FileStorage(koinScope.get (null, null))

  companion object {
    val instance: FileStorageDefinition = FileStorageDefinition()
  }
}
