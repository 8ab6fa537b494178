/*
 * Suspends while ConfigFetcher.fetchConfig runs, and returns that call's result.
 */
package app.usecase

import app.remote.ConfigFetcher

class WidgetConfigUseCase(private val widgetConfigRepository: ConfigFetcher) {
    suspend fun getWidgetConfig() = widgetConfigRepository.fetchConfig()
}
