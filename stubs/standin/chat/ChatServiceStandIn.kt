/*
 * Stand-in, written for this project, for the support-chat service that the ai.priledex SDK
 * talks to; the real service cannot be reached from this machine.
 *
 * It listens on 127.0.0.1 with TLS (its own self-signed certificate, trusted by the JVM it runs
 * in once [start] has run) and serves what the SDK calls on its chat host:
 * - POST /graphql: the SDK's GraphQL operations (sign up, sign in, widget config, message history,
 *   send text/file/button/referral, delivered/read marks, typing preview, metadata, context,
 *   active/inactive, push notifications on/off);
 * - /graphql-ws: the graphql-ws websocket protocol for the newMessage subscription;
 * - POST /rest/instances/{instance}/conversations/{conversation}/files: file uploads,
 *   and GET /files/{fileId} to fetch them back.
 * Conversations, users and files are kept in memory. A message is stored when it is sent and comes
 * back in the conversation's history; messages are pushed to the other subscribers of the
 * conversation. Point the SDK's chat host (PriledexConfiguration.chatHost) at [host].
 */
package standin.chat

import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket

class ChatServiceStandIn {
    private val users = ConcurrentHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val conversations = ConcurrentHashMap<String, Conversation>()
    private val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    private val subscribers = CopyOnWriteArrayList<Subscriber>()
    private val connections = ConcurrentHashMap.newKeySet<Socket>()
    private lateinit var serverSocket: SSLServerSocket

    val port: Int get() = serverSocket.localPort

    /** The value for PriledexConfiguration.chatHost. */
    val host: String get() = "127.0.0.1:$port"

    /** The conversations kept so far, by id (the SDK uses its user id as conversation id). */
    fun conversations(): Map<String, Conversation> = conversations.toMap()

    /** The bytes of an uploaded file. */
    fun file(fileId: String): ByteArray = files.getValue(fileId).second

    /** A consultant of the service answers in a conversation; the answer is kept and pushed. */
    fun reply(conversationId: String, firstName: String, lastName: String, text: String) {
        val consultant = users.getOrPut("consultant-$firstName-$lastName") {
            User("consultant-$firstName-$lastName", "").also { it.firstName = firstName; it.lastName = lastName }
        }
        post(conversationId, consultant.id, JSONObject().put("__typename", "Text").put("value", text))
    }

    /** What the service keeps for one conversation: messages oldest first, and its settings. */
    class Conversation {
        val messages = CopyOnWriteArrayList<JSONObject>()
        val metadata = JSONObject()
        @Volatile var contextId: String? = null
        @Volatile var active: Boolean? = null
        @Volatile var deviceToken: String? = null
    }

    fun start(): ChatServiceStandIn {
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            load(ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), PASSWORD.toCharArray())
        }
        trustOwnCertificate(keyStore)
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, PASSWORD.toCharArray()) }.keyManagers
        val context = SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
        serverSocket = context.serverSocketFactory
            .createServerSocket(0, 50, InetAddress.getByName("127.0.0.1")) as SSLServerSocket
        thread("accept") {
            while (!serverSocket.isClosed) {
                val socket = runCatching { serverSocket.accept() }.getOrNull() ?: break
                connections += socket
                thread("connection") { runCatching { serve(socket) }; runCatching { socket.close() }; connections -= socket }
            }
        }
        return this
    }

    fun stop() {
        runCatching { serverSocket.close() }
        connections.forEach { runCatching { it.close() } }
        subscribers.forEach { runCatching { it.socket.close() } }
        subscribers.clear()
    }

    private fun trustOwnCertificate(keyStore: KeyStore) {
        val trustStore = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("standin", keyStore.getCertificate(ALIAS))
        }
        val file = File.createTempFile("standin-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { trustStore.store(it, PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    private fun serve(socket: Socket) {
        val input = BufferedInputStream(socket.getInputStream())
        val output = socket.getOutputStream()
        while (true) {
            val requestLine = readLine(input) ?: return
            if (requestLine.isEmpty()) continue
            val (method, target) = requestLine.split(" ").let { it[0] to it[1] }
            val headers = mutableMapOf<String, String>()
            while (true) {
                val line = readLine(input) ?: return
                if (line.isEmpty()) break
                val colon = line.indexOf(':')
                if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
            }
            val path = target.substringBefore('?')
            val query = target.substringAfter('?', "")
            if (headers["upgrade"].equals("websocket", ignoreCase = true)) {
                webSocket(socket, input, output, headers, query)
                return
            }
            val body = ByteArray(headers["content-length"]?.toInt() ?: 0).also { readFully(input, it) }
            val token = headers["authorization"]?.removePrefix("Bearer ")?.trim()
            val (status, type, answer) = when {
                method == "POST" && path.endsWith("/graphql") -> graphQl(JSONObject(String(body)), token)
                method == "POST" && path.endsWith("/files") -> upload(headers["content-type"].orEmpty(), body, token)
                method == "GET" && path.startsWith("/files/") -> files[path.removePrefix("/files/")]
                    ?.let { Triple(200, it.first, it.second) } ?: Triple(404, "text/plain", ByteArray(0))
                else -> Triple(404, "text/plain", ByteArray(0))
            }
            output.write(("HTTP/1.1 $status ${if (status == 200) "OK" else "Error"}\r\n" +
                "Content-Type: $type\r\nContent-Length: ${answer.size}\r\n\r\n").toByteArray())
            output.write(answer)
            output.flush()
            if (headers["connection"].equals("close", ignoreCase = true)) return
        }
    }

    private fun graphQl(request: JSONObject, token: String?): Triple<Int, String, ByteArray> {
        val queryText = request.optString("query")
        val variables = request.optJSONObject("variables") ?: JSONObject()
        val field = Regex("\\{\\s*(\\w+)").find(queryText)?.groupValues?.get(1).orEmpty()
        val userId = token?.let { tokens[it] }
        if (userId == null && field != "signup" && field != "signin") {
            return Triple(401, "application/json", "{\"errors\":[{\"message\":\"unauthorized\"}]}".toByteArray())
        }
        val data = JSONObject()
        val conversationId = variables.optString("conversationId")
        if (conversationId.isNotEmpty() && conversationId != userId) {
            return Triple(403, "application/json", "{\"errors\":[{\"message\":\"forbidden\"}]}".toByteArray())
        }
        when (field) {
            "signup" -> {
                val authorId = variables.getString("authorId")
                val user = users.getOrPut(authorId) { User(authorId, variables.getString("instanceId")) }
                data.put(field, JSONObject().put("__typename", "Signup").put("userId", authorId).put("password", user.password))
            }
            "signin" -> {
                val user = users[variables.getString("authorId")]
                val accepted = user != null && (variables.optString("password") == user.password ||
                    variables.getString("authType") == "Jwt" && variables.optString("authToken").isNotEmpty())
                val result = if (accepted) {
                    val newToken = UUID.randomUUID().toString()
                    tokens[newToken] = user!!.id
                    JSONObject().put("__typename", "SigninResult").put("token", newToken)
                } else null
                data.put(field, JSONObject().put("__typename", "Signin").put("result", result ?: JSONObject.NULL)
                    .put("errors", if (accepted) JSONObject.NULL else JSONArray().put("InvalidCredentials")))
            }
            "widgetConfig" -> data.put(field, JSONObject().put("__typename", "WidgetConfig")
                .put("status", "Active").put("whitelabel", false))
            "messages" -> data.put(field, page(conversationId, variables.getLong("offset"), variables.optInt("entriesPerPage", 30)))
            "sendText" -> data.put(field, post(conversationId, userId!!, JSONObject().put("__typename", "Text").put("value", variables.getString("text"))))
            "sendButton" -> data.put(field, post(conversationId, userId!!, JSONObject().put("__typename", "Button").put("buttonId", variables.getString("buttonId"))))
            "sendFile" -> {
                val fileId = variables.getString("fileId")
                val payload = JSONObject().put("__typename", "File").put("fileId", fileId)
                    .put("url", "https://$host/files/$fileId").put("fileType", fileType(files[fileId]?.first))
                    .put("dimensions", JSONObject.NULL)
                data.put(field, post(conversationId, userId!!, payload))
            }
            "sendReferral" -> data.put(field, message(userId!!, JSONObject().put("__typename", "Announcement")
                .put("text", variables.optString("referralId")).put("visibility", "Temporary")))
            "delivered", "read" -> {
                val time = variables.getLong("time")
                val status = if (field == "read") "Read" else "Delivered"
                conversation(conversationId).messages.filter { it.getLong("time") <= time && authorOf(it) != userId }
                    .forEach { if (it.getString("status") != "Read") it.put("status", status) }
                data.put(field, "ok")
            }
            "metadata" -> {
                val metadata = conversation(conversationId).metadata
                variables.keys().forEach { if (it != "conversationId") metadata.put(it, variables.get(it)) }
                users[userId]?.apply {
                    firstName = variables.optString("firstName").ifEmpty { firstName }
                    lastName = variables.optString("lastName").ifEmpty { lastName }
                }
                data.put(field, result("Metadata"))
            }
            "context" -> {
                conversation(conversationId).contextId = variables.getString("contextId")
                data.put(field, "ok")
            }
            "updateMessagePreview" -> data.put(field, "ok")
            "active", "inactive" -> {
                conversation(conversationId).active = field == "active"
                data.put(field, result(field))
            }
            "enableAndroidViaFcmNotifications" -> {
                conversation(conversationId).deviceToken = variables.getString("deviceToken")
                data.put(field, result(field))
            }
            "disableNotifications" -> {
                conversation(conversationId).deviceToken = null
                data.put(field, result(field))
            }
            else -> return Triple(400, "application/json", "{\"errors\":[{\"message\":\"unknown field $field\"}]}".toByteArray())
        }
        return Triple(200, "application/json", JSONObject().put("data", data).toString().toByteArray())
    }

    private fun result(typeName: String) =
        JSONObject().put("__typename", typeName.replaceFirstChar { it.uppercase() }).put("errors", JSONObject.NULL)

    private fun page(conversationId: String, offset: Long, size: Int): JSONObject {
        val older = conversation(conversationId).messages.filter { it.getLong("time") < offset }
        val newest = older.takeLast(size).reversed()
        val next = if (older.size > size) newest.last().getLong("time") else null
        val edges = JSONArray()
        newest.forEach { edges.put(JSONObject().put("__typename", "MessageEdge").put("node", it)) }
        return JSONObject().put("__typename", "MessagesPage").put("next", next ?: JSONObject.NULL).put("edges", edges)
    }

    private fun post(conversationId: String, userId: String, payload: JSONObject): JSONObject {
        val message = message(userId, payload)
        conversation(conversationId).messages.add(message)
        subscribers.filter { it.conversationId == conversationId && it.userId != userId }.forEach { subscriber ->
            val data = JSONObject().put("data", JSONObject().put("newMessage", message))
            runCatching { subscriber.send(JSONObject().put("type", "data").put("id", subscriber.id).put("payload", data)) }
        }
        return message
    }

    private fun message(userId: String, payload: JSONObject): JSONObject {
        val user = users[userId]
        val metadata = JSONObject().put("__typename", "AuthorMetadata").put("instanceId", user?.instanceId.orEmpty())
            .put("appId", APP_ID).put("userId", userId).put("firstName", user?.firstName ?: JSONObject.NULL)
            .put("lastName", user?.lastName ?: JSONObject.NULL).put("profilePictureUrl", JSONObject.NULL)
        val time = synchronized(this) { maxOf(System.currentTimeMillis(), lastTime + 1).also { lastTime = it } }
        return JSONObject().put("__typename", "Message").put("id", UUID.randomUUID().toString()).put("time", time)
            .put("author", JSONObject().put("__typename", "Author").put("appId", APP_ID).put("userId", userId).put("metadata", metadata))
            .put("payload", payload).put("status", "Delivered")
    }

    private var lastTime = 0L

    private fun upload(contentType: String, body: ByteArray, token: String?): Triple<Int, String, ByteArray> {
        if (token == null || tokens[token] == null) return Triple(401, "text/plain", ByteArray(0))
        val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.split(boundary).firstOrNull { it.contains("name=\"file\"") }
            ?: return Triple(400, "text/plain", ByteArray(0))
        val partHeaders = part.substringBefore("\r\n\r\n")
        val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val type = Regex("(?i)content-type:\\s*(\\S+)").find(partHeaders)?.groupValues?.get(1) ?: "application/octet-stream"
        val fileId = UUID.randomUUID().toString()
        files[fileId] = type to bytes
        return Triple(200, "application/json", JSONObject().put("fileId", fileId).toString().toByteArray())
    }

    private fun webSocket(socket: Socket, input: InputStream, output: OutputStream, headers: Map<String, String>, query: String) {
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
            .digest((headers["sec-websocket-key"] + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        output.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\nSec-WebSocket-Protocol: graphql-ws\r\n\r\n").toByteArray())
        output.flush()
        val userId = query.split('&').firstOrNull { it.startsWith("accessToken=") }
            ?.removePrefix("accessToken=")?.let { tokens[it] }
        val connection = WebSocketConnection(socket, output)
        while (true) {
            val (opcode, payload) = connection.read(input) ?: break
            when (opcode) {
                8 -> { connection.write(8, ByteArray(0)); break }
                9 -> connection.write(10, payload)
                1 -> {
                    val message = JSONObject(String(payload))
                    when (message.optString("type")) {
                        "connection_init" -> connection.send(JSONObject().put("type", "connection_ack"))
                        "start" -> {
                            val variables = message.optJSONObject("payload")?.optJSONObject("variables") ?: JSONObject()
                            if (userId == null) {
                                connection.send(JSONObject().put("type", "error").put("id", message.optString("id"))
                                    .put("payload", JSONObject().put("message", "unauthorized")))
                            } else {
                                subscribers += Subscriber(variables.optString("conversationId"), userId, message.optString("id"), connection)
                            }
                        }
                        "stop" -> subscribers.removeAll { it.connection === connection && it.id == message.optString("id") }
                        "connection_terminate" -> break
                    }
                }
            }
        }
        subscribers.removeAll { it.connection === connection }
    }

    private fun conversation(id: String) = conversations.getOrPut(id) { Conversation() }

    private fun authorOf(message: JSONObject) = message.getJSONObject("author").getString("userId")

    private fun fileType(mimeType: String?) = when (mimeType) {
        "image/jpeg" -> "JPEG"
        "image/png" -> "PNG"
        "image/gif" -> "GIF"
        "video/mp4" -> "MP4"
        "application/pdf" -> "PDF"
        "audio/mpeg" -> "MP3"
        "audio/aac" -> "AAC"
        else -> "UNKNOWN__"
    }

    private fun readLine(input: InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    private fun readFully(input: InputStream, buffer: ByteArray) {
        var read = 0
        while (read < buffer.size) {
            val n = input.read(buffer, read, buffer.size - read)
            if (n < 0) break
            read += n
        }
    }

    private class User(val id: String, val instanceId: String) {
        val password: String = UUID.randomUUID().toString()
        var firstName: String? = null
        var lastName: String? = null
    }

    private class Subscriber(val conversationId: String, val userId: String, val id: String, val connection: WebSocketConnection) {
        val socket: Socket get() = connection.socket
        fun send(message: JSONObject) = connection.send(message)
    }

    private class WebSocketConnection(val socket: Socket, private val output: OutputStream) {
        fun send(message: JSONObject) = write(1, message.toString().toByteArray())

        @Synchronized
        fun write(opcode: Int, payload: ByteArray) {
            output.write(0x80 or opcode)
            when {
                payload.size < 126 -> output.write(payload.size)
                payload.size < 65536 -> { output.write(126); output.write(payload.size shr 8); output.write(payload.size and 0xff) }
                else -> { output.write(127); for (i in 7 downTo 0) output.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
            }
            output.write(payload)
            output.flush()
        }

        fun read(input: InputStream): Pair<Int, ByteArray>? {
            val first = input.read()
            val second = input.read()
            if (first < 0 || second < 0) return null
            var length = (second and 0x7f).toLong()
            if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
            else if (length == 127L) { length = 0; repeat(8) { length = (length shl 8) or input.read().toLong() } }
            val mask = if (second and 0x80 != 0) ByteArray(4).also { input.read(it) } else null
            val payload = ByteArray(length.toInt())
            var read = 0
            while (read < payload.size) {
                val n = input.read(payload, read, payload.size - read)
                if (n < 0) return null
                read += n
            }
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            return (first and 0x0f) to payload
        }
    }

    private fun thread(name: String, block: () -> Unit) =
        Thread(block, "chat-standin-$name").apply { isDaemon = true; start() }

    private companion object {
        const val APP_ID = "YOUR_APP_ID"
        const val ALIAS = "standin"
        const val PASSWORD = "standin"
        const val KEY_STORE = "MIIEEgIBAzCCA7wGCSqGSIb3DQEHAaCCA60EggOpMIIDpTCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBTThSz9NOuzAUHWAV0UMFAPL8pmTgICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEA1I3FosB+ITtQCjS04+IOQEUK3DfyXOfUweBKFV5jHQeuCt0ACmZlUxd+FXHk+8LcDXFCSQ6Ww4lFOwVzqNSqSjHSzWTZ7M7ssvtbbY5rLl+x/eAhejXaTHu3UhZY0XEJGzMUIwHQYJKoZIhvcNAQkUMRAeDgBzAHQAYQBuAGQAaQBuMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTcxMTEyMTUyMzMwggJxBgkqhkiG9w0BBwagggJiMIICXgIBADCCAlcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUEmv06msoS5k3oYOX/KkvGvbti5UCAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBCBx0gTMuPGZ+Ag6tyyBZvSgIIB4OCsK0Uwkp4H/GMXDJe09OaRrIXOXYvVVFu9KYU+Ni64PHAePhzl0ndiPdTdhUQWf9FcTr62Wa3YTEEeYiSsfdjN0eZhabOt6fGTFmN/VqTcm54S+PrkUItnE5Wemg86HNcI6XzPHV4vVr3RLHqy9yFlD3kL2S5ckPJ/WG4CEuydeqBj751tUXCdTRTDkkV45hwWK7Lpo/Yeu03RdnUApWQqOYw5nSXMJayjmEE0YFyAp0EI1fV2x8Sfva8qQ9xengWQtpaJoVGC0uSzkaJAZoA7+mI2ecyv8pru4dp1vzZFFOkKX0b9ToIK3mKIExh3imovBa3u5yEV3KEtoar1VdPbK0QYWGq8vhKKuSFrJBl1tEk3YxK3RnSA056JheoF4UDEeYsBKS1kUZxaiYwVR25kmL/KuL4iri8LtHTQplrmVZWVxzUQP9AVSRlyZY4fuTq2/ClZU7BjKMaA9Oo8uIlAdQMokRWCjU2x8FwoxRfXigI/xNCMT7f9DruD2P501p+TELQ/pwUX0Hkwiz4ICXdc7XoVNmibvz4kqizsb8l2O10iWIyXHL2z5Cz7A5PponWILvTNoEMmlSZhH6aHrdswEw8zyTKBwvdE43GFljGTRRXvgaKkEpOTSx7H8+XHODBNMDEwDQYJYIZIAWUDBAIBBQAEIL3Z+1Ja12tND+r1bwgWNpTewSMlYTqsf4vukmXYfYnRBBQh970NQw+clPey8Ocp2loVcpL6lQICJxA="
    }
}
