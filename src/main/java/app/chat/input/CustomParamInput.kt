/*
 * Wraps one name and value pair as an Apollo GraphQL input object; its marshaller writes both as
 * string fields named name and value.
 */
package app.chat.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CustomParamInput(
    val name: String,
    val value: String,
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer: InputFieldWriter ->
            writer.writeString("name", name)
            writer.writeString("value", value)
        }
    }
}
