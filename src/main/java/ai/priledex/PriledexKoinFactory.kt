package ai.priledex

import org.koin.core.Koin

/**
 * Each call to invoke runs Priledex.createKoin() again, rather than returning a stored instance.
 */
object PriledexKoinFactory : () -> Koin {
    override fun invoke(): Koin {
        return Priledex.createKoin()
    }
}
