/*
 * Defines the SignUp GraphQL mutation for the Apollo client API, built from two string ids. On the
 * request side, the ids are exposed as variables and marshalled into a body that holds the
 * minified query document. On the response side, every parse overload ends in
 * SimpleOperationResponseParser. That parser uses SignUpResponseMapper, which runs DataParser and
 * then SignupParser over their FIELDS tables. Equality and hashing depend only on the two ids.
 */
package ai.priledex.obfs.notifications

import app.chat.mutation.SignupMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import graphql.operation.QueryOperation
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class SignUpMutation(public val instanceId: String, public val authorId: String) :
  QueryOperation<SignUpMutation.Data, SignUpMutation.Data, Operation.Variables> {
  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> {
      // LinkedHashMap keeps insertion order, so iteration yields instanceId before authorId.
      val map = LinkedHashMap<String, Any?>()
      map["instanceId"] = instanceId
      map["authorId"] = authorId
      return map
    }

    // Writes the same two values as valueMap through the input writer, so both must change
    // together when a variable is added.
    public override fun marshaller(): InputFieldMarshaller =
        SignUpVariablesMarshaller(this@SignUpMutation)
  }

  /**
   * A fixed identifier returned as is; nothing here derives it from QUERY_DOCUMENT.
   */
  public override fun operationId(): String =
      "4cc15827af6d0ac4697de1c9d0274a129e789fb223c0005771c9835fb05825bf"


  public override fun queryDocument(): String = QUERY_DOCUMENT


  public override fun name(): OperationName = OPERATION_NAME


  /**
   * Data and its wrapped form are the same type, so the value passes through unchanged, null
   * included.
   */
  public override fun wrapData(data: Data?): Data? = data


  public override fun variables(): Operation.Variables = operationVariables


  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = SignUpResponseMapper()


  /**
   * The defaults are no automatic persisted queries, the full query document sent, and default
   * scalar adapters. The next overload fixes the same flags but takes caller adapters.
   */
  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )


  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters
  )


  /**
   * Passes every flag straight through; the two overloads above differ only in fixing these
   * values.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries,
    withQueryDocument,
    scalarTypeAdapters
  )


  public override fun parse(source: BufferedSource): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT)


  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)


  /**
   * The ByteString overloads copy the bytes into an okio Buffer and reuse the BufferedSource path.
   */
  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)


  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public class SignUpVariablesMarshaller(private val `mutation`: SignUpMutation) :
      InputFieldMarshaller {
    public override fun marshal(writer: InputFieldWriter) {
      // These keys must match the $instanceId and $authorId declared in QUERY_DOCUMENT.
      writer.writeString("instanceId", mutation.instanceId)
      writer.writeString("authorId", mutation.authorId)
    }
  }

  public class SignUpResponseMapper : ResponseFieldMapper<Data> {
    public override fun map(reader: ResponseReader): Data {
      // Holds no state, so every call simply delegates to DataParser.
      return Data.Companion.DataParser.read(reader)
    }
  }

  public data class Data(public val signup: Signup?) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller {
      // Writes signup under FIELDS[0]; a null signup is written with a null marshaller.
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeObject(FIELDS[0], signup?.marshaller())
      }
    }

    public companion object {
      /**
       * Both the response name and the field name are signup. The arguments are bound by name to
       * the operation variables, and optional true lets the result be null.
       */
      private val FIELDS = arrayOf(
        ResponseField.forObject(
          "signup",
          "signup",
          mapOf(
            "instanceId" to
                mapOf(
              "kind" to
                  "Variable",
              "variableName" to
                  "instanceId"
            ),
            "authorId" to
                mapOf(
              "kind" to
                  "Variable",
              "variableName" to
                  "authorId"
            )
          ),
          true, null
        )
      )

      public object DataParser {
        public fun read(reader: ResponseReader): Data {
          // The lambda runs only when the response holds a signup object; otherwise signup stays
          // null.
          val signup = reader.readObject<Signup>(FIELDS[0]) { reader ->
            Signup.Companion.SignupParser.read(reader)
          }
          return Data(signup = signup)
        }
      }
    }
  }

  public data class Signup(
    public val __typename: String,
    public val userId: String,
    public val password: String,
  ) {
    public fun marshaller(): SignupMarshaller = SignupMarshaller(this)

    public companion object {
      // SignupParser reads these by index, so reordering them changes which value lands in which
      // property; all three are non-optional.
      val FIELDS = arrayOf(
        ResponseField.forString("__typename",
            "__typename", null, false, null),
        ResponseField.forString("userId",
            "userId", null, false, null),
        ResponseField.forString("password",
            "password", null, false, null)
      )

      public object SignupParser {
        public fun read(reader: ResponseReader): Signup {
          // Each !! throws if the field is missing or null, so the whole parse fails instead of
          // building a partial Signup.
          val __typename = reader.readString(FIELDS[0])!!
          val userId = reader.readString(FIELDS[1])!!
          val password = reader.readString(FIELDS[2])!!
          return Signup(__typename = __typename, userId = userId, password = password)
        }
      }
    }
  }

  public companion object {
    public val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("mutation SignUp(\$instanceId: String!, \$authorId: String!) {\n  signup(instanceId: \$instanceId, authorId: \$authorId) {\n    __typename\n    userId\n    password\n  }\n}")

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "SignUp"
    }
  }

  public override fun equals(other: Any?): Boolean {
    // Equality uses only the two ids, so mutations built with the same ids are interchangeable as
    // map keys.
    if (this === other) return true
    if (other !is SignUpMutation) return false
    if (instanceId != other.instanceId) return false
    if (authorId != other.authorId) return false
    return true
  }

  public override fun hashCode(): Int {
    // Example: ids "a" (hash 97) and "b" (hash 98) give 97 * 31 + 98 = 3105, so swapping the ids
    // changes the hash.
    var result = instanceId.hashCode()
    result = result * 31
    result = result + authorId.hashCode()
    return result
  }

  public override fun toString(): String =
      "SignUpMutation(instanceId=" + instanceId + ", authorId=" + authorId + ")"
}
