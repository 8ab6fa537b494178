/*
 * Builds StoragePermissionChecker with its single constructor argument resolved from the Koin
 * scope.
 */
package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import app.network2.StoragePermissionChecker

internal val storagePermissionCheckerDefinition: Definition<StoragePermissionChecker> = {
  StoragePermissionChecker(get())
}
