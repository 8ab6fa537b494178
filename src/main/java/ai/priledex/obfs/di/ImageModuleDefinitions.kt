/*
 * When invoked, this registers seven Koin definitions on the given module: one factory for
 * ConfirmDialogFactory and six singletons. None of them has a qualifier, and each is keyed by its
 * type argument rather than by the type its definition builds.
 */
package ai.priledex.obfs.di

import ai.priledex.obfs.layout.ChatLayoutHelper
import app.coil.GradientUtils
import app.dialog.ConfirmDialogFactory
import app.ui.state.ColorsProvider
import app.ui.state.StringsProvider
import chat.images.ImageDisplay
import coil.ImageLoader
import org.koin.core.module.Module

class ImageModuleDefinitions : Function1<Module, Unit> {

  override operator fun invoke(module: Module) {
    // Because this is a factory, each lookup runs ConfirmDialogFactoryDefinition again and returns
    // a new instance, while the singletons below are built once.
    module.factory<ConfirmDialogFactory>(
      qualifier = null,
      definition = ConfirmDialogFactoryDefinition
    )
    module.single<ColorsProvider>(
      qualifier = null,
      definition = ColorsProviderDefinition
    )
    module.single<ChatLayoutHelper>(
      qualifier = null,
      definition = ChatLayoutHelperDefinition
    )
    module.single<GradientUtils>(
      qualifier = null,
      definition = GradientUtilsDefinition
    )
    module.single<StringsProvider>(
      qualifier = null,
      definition = StringsProviderDefinition
    )
    module.single<ImageLoader>(
      qualifier = null,
      definition = ImageLoaderSingleton
    )
    // This is keyed as ImageDisplay although the definition returns ImageViewLoader, so lookups
    // must request ImageDisplay.
    module.single<ImageDisplay>(
      qualifier = null,
      definition = ImageLoaderWrapperDefinition.instance
    )
  }

  companion object {
    val instance: ImageModuleDefinitions = ImageModuleDefinitions()
  }
}
