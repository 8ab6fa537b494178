/*
 * Defines a GraphQL sign-in mutation for the Apollo runtime: its constructor values feed the
 * operation variables, and it supplies the minified query document, name and id that request
 * bodies are composed from. A response is parsed through SimpleOperationResponseParser, which
 * reaches SignInDataFieldMapper. From there SignInDataReader, SigninMapper and ResultMapper read
 * the nested signin, result and errors fields, each addressing its class's FIELDS array by
 * position. The marshallers walk the same FIELDS arrays in the same order, so a parsed SignInData
 * can be written back out. Credential errors cross in both directions as CredentialError raw
 * strings.
 */
package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.AuthType
import ai.priledex.obfs.enums.CredentialError
import app.chat.mutation.SignInResultMarshaller
import app.chat.mutation.SigninMarshaller
import app.chat.mutation.SessionVariables
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import graphql.operation.QueryOperation
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * authToken and password default to Input.absent(), matching the two nullable String variables in
 * the document; instanceId, authorId and authType map to required ones.
 */
public class SignInMutation(
  public val instanceId: String,
  public val authorId: String,
  public val authType: AuthType,
  public val authToken: Input<String> = Input.absent(),
  public val password: Input<String> = Input.absent()
) : QueryOperation<SignInMutation.SignInData, SignInMutation.SignInData, Operation.Variables> {
  /**
   * appId is not a constructor parameter, so every instance holds this same value, yet it is
   * declared as the required appId variable and takes part in equals, hashCode and toString.
   */
  public val appId: String = "YOUR_APP_ID"

  @Transient
  private val variableValues: SessionVariables = SessionVariables(this)

  public override fun operationId(): String =
      "e3f6695a81933f89956ff5d35d9a1a5734c4ea14c14cdb9894747ebb886eb600"

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun wrapData(`data`: SignInData?): SignInData? = `data`

  public override fun variables(): Operation.Variables = variableValues

  public override fun responseFieldMapper(): ResponseFieldMapper<SignInData> =
      SignInDataFieldMapper()

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<SignInData> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer and hands it to the BufferedSource overload, so all
   * four parse overloads end in SimpleOperationResponseParser, the two without adapters using
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<SignInData> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<SignInData> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<SignInData> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms pass autoPersistQueries false and withQueryDocument true, so the body carries
   * the full query document rather than only a persisted-query hash; the three-argument form lets
   * callers choose.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun toString(): String =
      """SignInMutation(appId=$appId, instanceId=$instanceId, authorId=$authorId, authType=$authType, authToken=$authToken, password=$password)"""

  /**
   * Compares appId first, then the five constructor values in declaration order, returning false
   * at the first difference.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SignInMutation) {
      return false
    }
    if (appId != other.appId) {
      return false
    }
    if (instanceId != other.instanceId) {
      return false
    }
    if (authorId != other.authorId) {
      return false
    }
    if (authType != other.authType) {
      return false
    }
    if (authToken != other.authToken) {
      return false
    }
    if (password != other.password) {
      return false
    }
    return true
  }

  /**
   * Folds the same six values with the multiply-by-31 step, so instances equal under equals hash
   * alike; with component hashes 1 and 2, two steps give 31 * 1 + 2 = 33.
   */
  public override fun hashCode(): Int {
    var result = appId.hashCode()
    result = 31 * result + instanceId.hashCode()
    result = 31 * result + authorId.hashCode()
    result = 31 * result + authType.hashCode()
    result = 31 * result + authToken.hashCode()
    result = 31 * result + password.hashCode()
    return result
  }

  public class SignInData(
    public val signin: Signin
  ) : Operation.Data {
    /**
     * Writes the single signin object under FIELDS[0] with Signin's marshaller, the inverse of
     * SignInDataReader.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(FIELDS[0], signin.marshaller())
    }

    public override fun toString(): String = """Data(signin=$signin)"""

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SignInData) {
        return false
      }
      if (signin != other.signin) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = signin.hashCode()

    public object SignInDataReader {
      public operator fun invoke(reader: ResponseReader):
          SignInData = reader.run {
        // signin is declared non-nullable in FIELDS, so a response without it throws a
        // NullPointerException here instead of building SignInData.
        val signin = readObject<Signin>(FIELDS[0]) { reader ->
          Signin.SigninMapper.invoke(reader)
        }!!
        SignInData(signin)
      }
    }

    public companion object {
      /**
       * Each argument of the signin field refers to the operation variable of the same name rather
       * than a literal value; the false marks the field as non-nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("signin", "signin", mapOf<String,
            Any?>("instanceId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
            "instanceId"), "appId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
            "appId"), "authorId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
            "authorId"), "authType" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
            "authType"), "authToken" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
            "authToken"), "password" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
            "password")), false, null)
      )
    }
  }

  public class Signin(
    public val __typename: String,
    public val result: Result?,
    public val errors: List<CredentialError>?
  ) {
    /**
     * Writes fields in FIELDS order and passes a null result or errors straight to the writer;
     * each present error goes out as its raw string, the form safeValueOf reads back.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], result?.marshaller())
      writer.writeList(FIELDS[2], errors) { value: kotlin.collections.List<CredentialError>?,
          listItemWriter: ResponseWriter.ListItemWriter ->
        if (value != null) {
          value.forEach { it: ai.priledex.obfs.enums.CredentialError? ->
            listItemWriter.writeString(it!!.rawValue)
          }
        }
      }
    }

    public override fun toString(): String =
        """Signin(__typename=$__typename, result=$result, errors=$errors)"""

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Signin) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (result != other.result) {
        return false
      }
      if (errors != other.errors) {
        return false
      }
      return true
    }

    /**
     * A null result or errors contributes 0, so two instances that both lack them hash alike.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (this.result?.hashCode() ?: 0)
      result = 31 * result + (errors?.hashCode() ?: 0)
      return result
    }

    /**
     * Reads the three fields in FIELDS order; __typename must be present, result and errors may be
     * null, but a null item inside errors throws at it!!.
     */
    public object SigninMapper {
      public operator fun invoke(reader: ResponseReader): Signin = reader.run {
        val __typename = readString(FIELDS[0])!!
        // The nested object goes to ResultMapper; the field is nullable, so result stays null when
        // the response has none.
        val result = readObject<Result>(FIELDS[1]) { reader ->
          Result.ResultMapper.invoke(reader)
        }
        // An error string that is no CredentialError becomes UNKNOWN__.
        val errors = readList<CredentialError>(FIELDS[2]) { reader ->
            CredentialError.safeValueOf(reader.readString())
          }?.map { it!! }
        Signin(__typename, result, errors)
      }
    }

    public companion object {
      /**
       * SigninMapper and marshaller address these entries by position, so their order must stay as
       * it is; only __typename is non-nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("result", "result", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )
    }
  }

  public class Result(
    public val __typename: String,
    public val token: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], token)
    }

    public override fun toString(): String = """Result(__typename=$__typename, token=$token)"""

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Result) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (token != other.token) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + token.hashCode()
      return result
    }

    /**
     * Both fields are required; a missing __typename or token throws a NullPointerException at the
     * !!.
     */
    public object ResultMapper {
      public operator fun invoke(reader: ResponseReader): Result = reader.run {
        val __typename = readString(FIELDS[0])!!
        val token = readString(FIELDS[1])!!
        Result(__typename, token)
      }
    }

    public companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("token", "token", null, false, null)
      )
    }
  }

  /**
   * Returned by responseFieldMapper(); the parser uses it to turn the response reader into
   * SignInData, and it only delegates to SignInDataReader.
   */
  public class SignInDataFieldMapper : ResponseFieldMapper<SignInData> {
    public override fun map(reader: ResponseReader): SignInData = SignInData.SignInDataReader(reader)
  }

  public companion object {
    /**
     * Must match the operation name SignIn declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "SignIn"
    }

    /**
     * The ${'$'} form emits a literal dollar sign for each GraphQL variable, trimMargin strips the
     * leading pipes, and the minifier collapses whitespace; the result is built once with the
     * companion.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation SignIn(${'$'}appId: String!, ${'$'}instanceId: String!, ${'$'}authorId: String!, ${'$'}authType: AuthType!, ${'$'}authToken: String, ${'$'}password: String) {
      |  signin(instanceId: ${'$'}instanceId, appId: ${'$'}appId, authorId: ${'$'}authorId, authType: ${'$'}authType, authToken: ${'$'}authToken, password: ${'$'}password) {
      |    __typename
      |    result {
      |      __typename
      |      token
      |    }
      |    errors
      |  }
      |}
      """.trimMargin()
    )
  }
}
