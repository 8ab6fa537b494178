package ai.priledex.obfs.di

import app.file.FileHelperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for FileHelperImpl, resolving its one constructor dependency from the scope.
 */
internal class FileStorageDefinition: Function2<Scope, ParametersHolder, FileHelperImpl> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): FileHelperImpl =
    FileHelperImpl(koinScope.get (null, null))

  companion object {
    val instance: FileStorageDefinition = FileStorageDefinition()
  }
}
