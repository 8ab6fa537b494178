package app.idgen

/**
 * Makes the id an anonymous chat user is known by; it is made once per instance and kept.
 */
interface UserIdGenerator {
    fun generateUserId(): String
}
