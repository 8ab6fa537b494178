/*
 * Returns whatever ticker yields when called with 10000L.
 */
package ai.priledex.download

import ai.priledex.obfs.flow.ticker

internal class DelayLambda {

    suspend fun invoke() =
        ticker(10000L)
}
