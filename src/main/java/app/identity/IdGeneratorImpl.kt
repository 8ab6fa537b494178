/*
 * Creates user ids as random UUID strings, a new one on each call.
 */
package app.identity

import app.idgen.UserIdGenerator
import java.util.UUID

internal class IdGeneratorImpl : UserIdGenerator {
    override fun generateUserId(): String = UUID.randomUUID().toString()
}
