package ai.priledex.obfs.exception

/**
 * Thrown when session data that a call needs (configuration, user or conversation id) is not there.
 */
class MissingDataException : Exception()
