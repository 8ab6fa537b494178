/*
 * Koin definition that reads neither scope nor parameters and returns the value named
 * OutOfOrderErrorUseCase, the same one on every call.
 */
package ai.priledex.obfs.di

import app.usecase.OutOfOrderErrorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OutOfOrderErrorUseCaseFactory :
    Function2<Scope, ParametersHolder, OutOfOrderErrorUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): OutOfOrderErrorUseCase {
        return OutOfOrderErrorUseCase
    }
}
