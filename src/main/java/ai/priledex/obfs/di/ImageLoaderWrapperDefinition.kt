/*
 * A Koin definition that builds an ImageViewLoader from one dependency resolved by type in the
 * calling scope, with no qualifier or parameters; parms is ignored.
 */
package ai.priledex.obfs.di

import chat.images.ImageViewLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ImageLoaderWrapperDefinition: Function2<Scope, ParametersHolder, ImageViewLoader> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): ImageViewLoader =
    ImageViewLoader(koinScope.get (null, null))

  companion object {
    val instance: ImageLoaderWrapperDefinition = ImageLoaderWrapperDefinition()
  }
}
