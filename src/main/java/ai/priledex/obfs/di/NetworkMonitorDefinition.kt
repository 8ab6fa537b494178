/*
 * Builds NetworkMonitor with its one dependency resolved from the Koin scope.
 */
package ai.priledex.obfs.di

import ai.priledex.obfs.network.NetworkMonitor
import org.koin.core.definition.Definition

internal val networkMonitorDefinition: Definition<NetworkMonitor> = {
  NetworkMonitor(get())
}
