package app.text

class ChatUrls : TextTransformer {
    override fun normalize(chatHost: String): String = "https://$chatHost/rest"
    override fun escape(chatHost: String): String = "https://$chatHost/graphql"
    override fun format(chatHost: String): String = "wss://$chatHost/graphql-ws"
}
