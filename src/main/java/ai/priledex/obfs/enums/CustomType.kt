package ai.priledex.obfs.enums

import com.apollographql.apollo.api.ScalarType

/**
 * The custom GraphQL scalars the chat's operations use, with the class each one is read as.
 */
enum class CustomType : ScalarType {
    LONG {
        override fun typeName(): String = "Long"

        override fun className(): String = "kotlin.Long"
    }
}
