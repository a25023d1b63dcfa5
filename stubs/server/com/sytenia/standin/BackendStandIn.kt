// Stand-in for the app's business backend (ConfigService, ApiService, FileService), which cannot be had here:
// plain HTTP on 127.0.0.1 at a free port, in-memory state seeded from seed.json, answering the endpoints the jobs call.
package com.sytenia.standin

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID

class BackendStandIn : AutoCloseable {

    /** A refused request: resultCode and message as the app's ApiResponse reads them. */
    class Refused(val code: Int, msg: String) : Exception(msg)

    class Call(val path: String, val body: JSONObject, val headers: Map<String, String>, val raw: ByteArray) {
        /** headers sent with a file answer (e.g. Content-Disposition) */
        val reply = HashMap<String, String>()
        /** the resultMsg of a success answer */
        var msg = "操作成功"

        /** A success with [msg] as its message (and its data). */
        fun done(msg: String) = msg.also { this.msg = it }
    }

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = HashMap<String, (Call) -> Any?>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    lateinit var seed: JSONObject
    lateinit var users: JSONArray
    /** token -> user (its telephone) */
    val tokens = HashMap<String, String>()
    /** telephone -> the SMS code this stand-in issued for it */
    val smsCodes = HashMap<String, String>()
    /** each area's own state, made from its seed file on first use after a reset */
    val state = HashMap<String, Any>()

    init {
        reset()
        server.createContext("/") { handle(it) }
        authEndpoints()
        homeEndpoints()
        meEndpoints()
        companyEndpoints()
        modalityEndpoints()
        batchEndpoints()
        templateEndpoints()
        declareEndpoints()
        userManageEndpoints()
        fileEndpoints()
        server.start()
    }

    /** Back to the seed: every write since is forgotten. */
    fun reset() {
        seed = seedOf("seed")
        users = seed.getJSONArray("users")
        tokens.clear()
        smsCodes.clear()
        state.clear()
    }

    fun seedOf(name: String): JSONObject = JSON.parseObject(javaClass.getResource("$name.json")!!.readText())

    /** An area's state: its seed file (name.json) as read after the last reset. */
    fun stateOf(name: String): JSONObject = state.getOrPut(name) { seedOf(name) } as JSONObject

    fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    fun refuse(msg: String): Nothing = throw Refused(0, msg)

    fun user(telephone: String?): JSONObject? =
        users.map { it as JSONObject }.firstOrNull { it.getString("fTelephone") == telephone }

    /** The user behind the request's token; resultCode 1030102 where it is missing or unknown. */
    fun signedIn(call: Call): JSONObject =
        tokens[tokenOf(call)]?.let { user(it) } ?: throw Refused(1030102, "登录已失效")

    fun tokenOf(call: Call): String? =
        call.headers["authorization"]?.removePrefix("Bearer ")?.trim() ?: call.body.getString("access_token")

    fun issueToken(user: JSONObject): String {
        val token = UUID.randomUUID().toString()
        tokens[token] = user.getString("fTelephone")
        return token
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val raw = ex.requestBody.readBytes()
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val body = if (headers["content-type"]?.contains("json") == true && raw.isNotEmpty()) {
            JSON.parseObject(String(raw))
        } else JSONObject()
        val answer = JSONObject()
        val handler = routes[path]
        if (handler == null) {
            ex.sendResponseHeaders(404, -1)
            ex.close()
            return
        }
        val call = Call(path, body, headers, raw)
        try {
            val data = handler(call)
            if (data is ByteArray) {
                call.reply.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
                ex.sendResponseHeaders(200, data.size.toLong())
                ex.responseBody.use { it.write(data) }
                return
            }
            answer["resultCode"] = 1
            answer["resultMsg"] = call.msg
            answer["data"] = data
        } catch (e: Refused) {
            answer["resultCode"] = e.code
            answer["resultMsg"] = e.message
        }
        val bytes = answer.toJSONString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)
}
