package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.CredentialError
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each error as its raw string, which is the form that safeValueOf reads back; a null list
 * writes nothing.
 */
internal object CredentialErrorListWriter : (List<CredentialError>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<CredentialError>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { it ->
            listItemWriter.writeString(it.rawValue)
        }
    }
}
