package app.identity

import app.idgen.IdGenerator
import app.idgen.UserIdGenerator
import java.util.UUID

/**
 * Random UUIDs serve both as message and file ids and as anonymous user ids.
 */
class IdentityGenerator : IdGenerator, UserIdGenerator {
    override fun generateId(): String = UUID.randomUUID().toString()

    override fun generateUserId(): String = UUID.randomUUID().toString()
}
