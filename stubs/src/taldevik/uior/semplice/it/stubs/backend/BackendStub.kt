/*
 * STAND-IN, NOT PART OF THE APP: a small HTTP server on the loopback that plays the trails
 * backend for tests and for the local start command. It serves the data files of the folder
 * named by the system property [BackendStub.DATA_DIR_PROPERTY] (default: stubs/backend-data):
 *   GET api/v2/trails?offset&limit  -> <lang>/trails.json, paged (all trails when absent)
 *   GET api/filters                 -> <lang>/filters.json
 *   GET api/v2/trail/{slug}         -> <lang>/trail/{slug}.json, else a plain detail built from
 *                                      the list entry; 404 for a slug the list does not hold
 *   GET api/v2/poi/categories       -> <lang>/poi-categories.json
 *   GET files/{name}                -> files/{name} (GeoJSON, PNG, SVG, audio, HTML)
 * <lang> is "en" when the query asks lang=en, else "it". "{base}" in the JSON data is replaced
 * with the server's own address, so every URL in the data points back to it.
 */
package taldevik.uior.semplice.it.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object BackendStub {
    /** System property naming the data folder. */
    const val DATA_DIR_PROPERTY = "uior.stub.data"

    /** System property the app reads its base URL from (RetrofitUiorNetwork). */
    const val BASE_URL_PROPERTY = "uior.backend.url"

    private const val DEFAULT_DATA_DIR = "stubs/backend-data"
    private val SLUG = Regex("[a-z0-9-]+")
    private val FILE_NAME = Regex("[A-Za-z0-9_-]+\\.[a-z0-9]+")

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The running server's base URL, e.g. "http://127.0.0.1:41234/", or null when stopped. */
    @Volatile
    var baseUrl: String? = null
        private set

    /** Starts the server (port 0 = any free port) and returns its base URL, ending in "/". */
    @Synchronized
    fun start(port: Int = 0): String {
        baseUrl?.let { return it }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        executor = pool
        return "http://127.0.0.1:${http.address.port}/".also { baseUrl = it }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
        baseUrl = null
    }

    private fun dataDir() = File(System.getProperty(DATA_DIR_PROPERTY) ?: DEFAULT_DATA_DIR)

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET") return send(exchange, 405, "text/plain", "GET only".toByteArray())
        val path = exchange.requestURI.rawPath.trim('/')
        val query = parseQuery(exchange.requestURI.rawQuery)
        val lang = if (query["lang"] == "en") "en" else "it"
        val base = "http://127.0.0.1:${exchange.localAddress.port}"
        val json: String? = when {
            path == "api/v2/trails" -> {
                val offset = query["offset"]?.toIntOrNull()
                val limit = query["limit"]?.toIntOrNull()
                if ((query["offset"] != null && (offset == null || offset < 0)) ||
                    (query["limit"] != null && (limit == null || limit < 0))
                ) return send(exchange, 400, "text/plain", "bad offset or limit".toByteArray())
                page(trails(lang), offset ?: 0, limit)
            }
            path == "api/filters" -> read("$lang/filters.json")
            path == "api/v2/poi/categories" -> read("$lang/poi-categories.json")
            path.startsWith("api/v2/trail/") -> trailDetail(lang, path.removePrefix("api/v2/trail/"))
            path.startsWith("files/") -> {
                val name = path.removePrefix("files/")
                val file = File(dataDir(), "files/$name")
                return if (FILE_NAME.matches(name) && file.isFile) {
                    send(exchange, 200, contentType(name), file.readBytes())
                } else notFound(exchange)
            }
            else -> null
        }
        if (json == null) return notFound(exchange)
        send(exchange, 200, "application/json; charset=utf-8", json.replace("{base}", base).toByteArray())
    }

    private fun trails(lang: String): JsonArray = JsonParser.parseString(read("$lang/trails.json")).asJsonArray

    private fun page(all: JsonArray, offset: Int, limit: Int?): String {
        val end = if (limit == null) all.size() else minOf(all.size(), offset + limit)
        val result = JsonArray()
        for (i in offset until end) result.add(all[i])
        return result.toString()
    }

    /** The full detail file when there is one, else a detail made of the list entry's fields. */
    private fun trailDetail(lang: String, slug: String): String? {
        if (!SLUG.matches(slug)) return null
        val file = File(dataDir(), "$lang/trail/$slug.json")
        if (file.isFile) return file.readText()
        val preview = trails(lang).map { it.asJsonObject }.firstOrNull { it["slug"]?.asString == slug } ?: return null
        val detail = JsonObject()
        for (key in listOf("slug", "km", "level", "title", "description", "filters")) preview[key]?.let { detail.add(key, it) }
        preview["thumb"]?.asJsonObject?.let { thumb ->
            detail.add("thumb", thumb["url"])
            detail.add("gallery", JsonArray().apply { add(JsonObject().apply { add("item", thumb) }) })
        }
        return detail.toString()
    }

    private fun read(relativePath: String): String = File(dataDir(), relativePath).readText()

    private fun parseQuery(rawQuery: String?): Map<String, String> =
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map { it.split('=', limit = 2) }
            .map { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
            .reversed().toMap() // the first value of a repeated key wins

    private fun contentType(name: String) = when (name.substringAfterLast('.')) {
        "png" -> "image/png"
        "svg" -> "image/svg+xml"
        "wav" -> "audio/wav"
        "mp3" -> "audio/mpeg"
        "geojson" -> "application/geo+json"
        "json" -> "application/json"
        "html" -> "text/html; charset=utf-8"
        else -> "application/octet-stream"
    }

    private fun notFound(exchange: HttpExchange) = send(exchange, 404, "text/plain", "not found".toByteArray())

    private fun send(exchange: HttpExchange, status: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** Runs the stand-in on its own: `BackendStub [port]` (default 8080); stops on Ctrl-C. */
    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toInt() ?: 8080)
        println("Backend stand-in at $url serving ${dataDir().absolutePath}")
        println("Point the app at it with -D$BASE_URL_PROPERTY=$url")
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
        Thread.currentThread().join()
    }
}
