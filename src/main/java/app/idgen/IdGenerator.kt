package app.idgen

/**
 * Makes the ids the chat gives its own messages and files before the server has seen them.
 */
interface IdGenerator {
    fun generateId(): String
}
