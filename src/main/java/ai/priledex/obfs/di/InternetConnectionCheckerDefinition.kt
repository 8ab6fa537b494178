package ai.priledex.obfs.di

import app.usecase.InternetConnectionChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for InternetConnectionChecker, resolving its one dependency by type from the
 * scope.
 */
internal class InternetConnectionCheckerDefinition: Function2<Scope, ParametersHolder, InternetConnectionChecker> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): InternetConnectionChecker =
    InternetConnectionChecker(koinScope.get (null, null))

  companion object {
    val instance: InternetConnectionCheckerDefinition = InternetConnectionCheckerDefinition()
  }
}
