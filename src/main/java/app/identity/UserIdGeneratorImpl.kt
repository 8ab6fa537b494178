/*
 * Each call returns a fresh random UUID in its text form.
 */
package app.identity

import app.idgen.UserIdGenerator
import java.util.UUID

internal class UserIdGeneratorImpl : UserIdGenerator {
    override fun generateUserId(): String = UUID.randomUUID().toString()
}
