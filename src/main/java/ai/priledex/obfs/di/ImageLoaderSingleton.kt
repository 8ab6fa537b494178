/*
 * Supplies Koin with a Coil ImageLoader built from the scope's Context, with one animated-image
 * decoder chosen by OS version.
 */
package ai.priledex.obfs.di

import android.content.Context
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImageLoaderSingleton : Function2<Scope, ParametersHolder, ImageLoader> {
    override fun invoke(scope: Scope, params: ParametersHolder): ImageLoader {
        val builder = ImageLoader.Builder(scope.get<Context>())
        val componentsBuilder = ComponentRegistry.Builder()
        // ImageDecoder exists only from API 28 (P), so older devices get GifDecoder instead.
        componentsBuilder.add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoderDecoder.Factory() else GifDecoder.Factory())
        return builder.components(componentsBuilder.build()).build()
    }
}
