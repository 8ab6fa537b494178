/*
 * Registers two unqualified Koin factories, for UserIdGenerator and IdGenerator, so each lookup
 * builds a new instance from its definition instead of reusing one.
 */
package ai.priledex.obfs.di

import app.idgen.IdGenerator
import app.idgen.UserIdGenerator
import org.koin.core.module.Module

class SecondaryModuleDefinitions : Function1<Module, Unit> {

  override operator fun invoke(module: Module) {
    module.factory<UserIdGenerator>(
      qualifier = null,
      definition = UserIdGeneratorDefinition
    )
    module.factory<IdGenerator>(
      qualifier = null,
      definition = IdGeneratorDefinition.instance
    )
  }

  companion object {
    val instance: SecondaryModuleDefinitions = SecondaryModuleDefinitions()
  }
}
