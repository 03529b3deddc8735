// Stand-in for the app maker's content server, which can't be had here: serves the JSON files of
// stubs/data on loopback, filtered by the query parameters the app sends (each one a field that must
// match, q a text search, page and limit for paging), and the other files there (plain placeholder
// images) as they are.
package com.velrovan.messianicbible.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

object ContentServer {
    private var server: HttpServer? = null

    @Synchronized
    fun start(port: Int = 8089, dataDir: File = File("stubs/data")) {
        if (server != null) return
        server = try {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        } catch (e: BindException) {
            return // already serving from another class loader of this JVM (a Robolectric sandbox)
        }.apply {
            createContext("/") { exchange -> exchange.use { respond(it, dataDir) } }
            start()
        }
    }

    private fun respond(exchange: HttpExchange, dataDir: File) {
        val name = exchange.requestURI.path.trim('/')
        val file = File(dataDir, name).takeIf { it.isFile && !name.contains("..") } ?: File(dataDir, "$name.json")
        if (!file.isFile) return exchange.sendResponseHeaders(404, -1)
        val body = if (file.extension == "json") select(JsonParser.parseString(file.readText()), query(exchange)).toString().toByteArray() else file.readBytes()
        exchange.responseHeaders.add("Content-Type", if (file.extension == "json") "application/json" else "image/png")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun query(exchange: HttpExchange): Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** The items of [json] that match every field of [params] and contain q, one page of them when page is given. */
    fun select(json: JsonElement, params: Map<String, String>): JsonElement {
        if (!json.isJsonArray) return json
        var items = json.asJsonArray.filter { item ->
            params.all { (key, value) ->
                when (key) {
                    "page", "limit" -> true
                    "q" -> item.toString().contains(value, ignoreCase = true)
                    else -> item.isJsonObject && item.asJsonObject.get(key)?.let { if (it.isJsonPrimitive) it.asString else it.toString() } == value
                }
            }
        }
        params["page"]?.toIntOrNull()?.let { page ->
            val limit = params["limit"]?.toIntOrNull() ?: 10
            items = items.drop((page - 1) * limit).take(limit)
        }
        return JsonArray().apply { items.forEach(::add) }
    }
}
