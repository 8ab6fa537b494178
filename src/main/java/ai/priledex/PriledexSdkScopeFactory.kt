/*
 * Each call builds a fresh CoroutineScopeHolder bound to the provider's IO dispatcher.
 */
package ai.priledex

import app.defaults.CoroutineScopeHolder

object PriledexSdkScopeFactory : () -> CoroutineScopeHolder {
    override fun invoke(): CoroutineScopeHolder {
        return CoroutineScopeHolder(Priledex.dispatchersProvider.io)
    }
}
