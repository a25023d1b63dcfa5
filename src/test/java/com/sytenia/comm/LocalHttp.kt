/*
 * Gives the comm tests a real HTTP server on the loopback interface, plus a helper that waits for
 * asynchronous work by running the main looper.
 */
package com.sytenia.comm

import com.sun.net.httpserver.HttpServer
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress

/** A local HTTP server for the comm tests: each path answers (status, body) for the request body it got. */
class LocalHttp(routes: Map<String, (ByteArray) -> Pair<Int, ByteArray>>) : AutoCloseable {
    /**
     * Port 0 lets the system choose a free port; url reads the port that was actually bound.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        routes.forEach { (path, answer) ->
            createContext(path) { ex ->
                val (status, body) = answer(ex.requestBody.readBytes())
                // A length of -1 tells HttpServer that no body follows, whereas 0 would mean a
                // chunked response.
                ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"
    /**
     * Stops at once, without waiting for exchanges still in progress.
     */
    override fun close() = server.stop(0)
}

/** Runs the main looper until [done] holds (work on other threads posts back to it). */
fun idleUntil(done: () -> Boolean) {
    // Gives up after ten seconds. The short sleep between idles lets other threads finish their
    // work and post results back.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(5)
    }
}
