/*
 * Stand-in for the app's backend (the "cksj-api" HTTP API, its file storage and the WeChat
 * sign-in calls). It runs in-process on 127.0.0.1 at a free port with its state in memory,
 * seeded from stubs/server/seed.json. Verification codes go to [StubServer.outbox] instead of
 * an SMS or mail gateway. Payments are never confirmed: an order stays unpaid.
 */
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MultipartReader
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** A business error: answered as the envelope {code, msg}. 401 is "log in again". */
class Fail(val code: Int, msg: String) : RuntimeException(msg)

fun fail(msg: String, code: Int = 500): Nothing = throw Fail(code, msg)

/** A reply sent as it is, without the {code, msg, data} envelope (login, getInfo, upload). */
class Raw(val o: JsonObject)

/** One verification code sent by "SMS" (to = phone) or "mail" (to = email address). */
data class Mail(val to: String, val codeType: String, val code: String, val text: String)

val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()!!

fun je(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(je(it)) } }
    else -> JsonPrimitive(v.toString())
}

fun o(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> add(k, je(v)) } }

operator fun JsonObject.set(k: String, v: Any?) = add(k, je(v))

/** The member as text ("" when absent or null). */
fun JsonObject.s(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

fun JsonObject.n(k: String): Double = s(k).toDoubleOrNull() ?: 0.0

/** An id list held as a JSON array or as comma-separated text. */
fun JsonObject.ids(k: String): MutableList<String> = get(k).let { e ->
    when {
        e == null || e.isJsonNull -> mutableListOf()
        e.isJsonArray -> e.asJsonArray.map { it.asString }.toMutableList()
        else -> e.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
    }
}

/** A copy for a reply: internal members (leading "_") and passwords stay inside. */
fun pub(x: JsonObject) = JsonObject().apply {
    x.entrySet().forEach { (k, v) -> if (!k.startsWith("_") && k != "password") add(k, v.deepCopy()) }
}

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

class StubServer private constructor(private val http: HttpServer) {
    /** "http://127.0.0.1:PORT/": the WeChat host and the file root live here. */
    val root = "http://127.0.0.1:${http.address.port}/"

    /** The API root the app calls (AppConfig.getBaseUrl()). */
    val baseUrl = root + "cksj-api/"

    /** The whole state, one list of records per kind (users, videos, orders, ...). */
    val db = LinkedHashMap<String, MutableList<JsonObject>>()

    /** Verification codes sent so far, oldest first. */
    val outbox = mutableListOf<Mail>()

    /** Prints each new outbox entry (the start command turns this on). */
    var echo = false

    /** Login token to userId. */
    val tokens = HashMap<String, String>()
    val codes = HashMap<String, String>()
    val files = HashMap<String, Pair<String, ByteArray>>()
    val placeholders = HashSet<String>()

    fun t(name: String) = db.getOrPut(name) { mutableListOf() }
    fun find(table: String, id: String, key: String = "id") = t(table).firstOrNull { id.isNotEmpty() && it.s(key) == id }
    fun get(table: String, id: String, key: String = "id") = find(table, id, key) ?: fail("数据不存在")
    fun nextId(table: String, key: String = "id") = (t(table).maxOfOrNull { it.s(key).toIntOrNull() ?: 0 } ?: 0) + 1
    fun user(id: String) = find("users", id, "userId")

    /** The last code sent to a phone number or email address. */
    fun lastCode(to: String) = outbox.lastOrNull { it.to == to }?.code

    fun mail(m: Mail) {
        outbox += m
        if (echo) println("[outbox] to ${m.to} (codeType ${m.codeType}): ${m.text}")
    }

    /** Makes the app call this server: sets infinity.baseUrl and infinity.wechatUrl. */
    fun useInApp() = apply {
        System.setProperty("infinity.baseUrl", baseUrl)
        System.setProperty("infinity.wechatUrl", root)
    }

    fun stop() = http.stop(0)

    /** A file url under this server that serves a placeholder PNG or PDF. */
    fun placeholder(name: String): String {
        placeholders += name
        return root + "files/" + name
    }

    private fun load(seed: String) {
        val text = seed.replace("{files}", root + "files")
        Regex(Regex.escape(root + "files/") + "([\\w.-]+)").findAll(text).forEach { placeholders += it.groupValues[1] }
        JsonParser.parseString(text).asJsonObject.entrySet().forEach { (k, v) ->
            if (v.isJsonArray) db[k] = v.asJsonArray.map { it.asJsonObject }.toMutableList()
        }
    }

    private val active = java.util.concurrent.atomic.AtomicInteger()
    @Volatile private var lastAnswer = 0L

    /** A request is being answered, or one was answered in the last half second. */
    fun busy() = active.get() > 0 || System.currentTimeMillis() - lastAnswer < 500

    private fun handle(ex: HttpExchange) = try { active.incrementAndGet(); answer(ex) } finally {
        lastAnswer = System.currentTimeMillis(); active.decrementAndGet()
    }

    private fun answer(ex: HttpExchange) {
        var status = 200
        var type = "application/json;charset=UTF-8"
        val out: ByteArray = try {
            val path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8").trimStart('/')
            val query = params(ex.requestURI.rawQuery)
            when {
                path.startsWith("files/") -> {
                    val name = path.removePrefix("files/")
                    val f = files[name] ?: when {
                        name !in placeholders -> null
                        name.endsWith(".pdf") -> "application/pdf" to pdf()
                        name.endsWith(".png") -> "image/png" to png(name)
                        name.endsWith(".apk") -> "application/vnd.android.package-archive" to name.toByteArray()
                        else -> null
                    }
                    if (f == null) { status = 404; "not found".toByteArray() } else { type = f.first; f.second }
                }
                path.startsWith("sns/") -> synchronized(this) { gson.toJson(wechat(path, query)) }.toByteArray()
                path.startsWith("cksj-api/") -> api(ex, path.removePrefix("cksj-api/"), query) ?: run { status = 404; "not found".toByteArray() }
                else -> { status = 404; "not found".toByteArray() }
            }
        } catch (e: Exception) {
            status = 500; e.toString().toByteArray()
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun api(ex: HttpExchange, path: String, query: MutableMap<String, String>): ByteArray? {
        val bytes = ex.requestBody.readBytes()
        val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
        var key = path.trimEnd('/').replace("business/doctorLogin/", "dl/").replace("business/doctorUser/", "du/")
            .replace("business/doctor/", "d/").replace("business/burialPoint/", "bp/")
            .replace("business/copywritingManagementConfig", "cmc")
        val args = ArrayList<String>()
        while (key !in routes && key != "common/ossUpload") {
            val i = key.lastIndexOf('/')
            if (i < 0) return null
            args.add(0, key.substring(i + 1)); key = key.substring(0, i)
        }
        var body: JsonObject? = null
        when {
            ct.startsWith("multipart/") -> Unit
            ct.contains("json") || bytes.firstOrNull() == '{'.code.toByte() ->
                body = runCatching { JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject }.getOrNull()
            bytes.isNotEmpty() -> query.putAll(params(String(bytes, Charsets.UTF_8)))
        }
        body?.entrySet()?.forEach { (k, v) -> if (v.isJsonPrimitive) query[k] = v.asString }
        val reply = synchronized(this) {
            try {
                val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
                val user = tokens[token]?.let { user(it) }
                val open = listOf("dl/", "d/", "cmc", "system/config", "business/basicSettingConfig", "business/chairSideCommunicationClassify/")
                    .any { key.startsWith(it) }
                if (!open && user == null) fail("登录状态已过期，请重新登录", 401)
                val ctx = Ctx(this, key, query, body ?: JsonObject(), args, token, user, ex.requestHeaders.getFirst("User-Agent") ?: "")
                when (val r = if (key == "common/ossUpload") upload(ct, bytes) else routes.getValue(key)(ctx)) {
                    is Raw -> r.o
                    else -> o("code" to 200, "msg" to (ctx.msg ?: "操作成功"), "data" to r)
                }
            } catch (f: Fail) {
                o("code" to f.code, "msg" to f.message)
            }
        }
        return gson.toJson(reply).toByteArray(Charsets.UTF_8)
    }

    private fun upload(ct: String, bytes: ByteArray): Raw {
        val boundary = Regex("boundary=\"?([^\";]+)").find(ct)?.groupValues?.get(1) ?: fail("请选择文件")
        MultipartReader(Buffer().write(bytes), boundary).use { r ->
            while (true) {
                val part = r.nextPart() ?: break
                val cd = part.headers["Content-Disposition"] ?: ""
                val fn = Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: continue
                val name = "${files.size + 1}_" + fn.replace(Regex("[^\\w.-]"), "_")
                val type = part.headers["Content-Type"] ?: when (fn.substringAfterLast('.').lowercase()) {
                    "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "pdf" -> "application/pdf"; else -> "application/octet-stream"
                }
                files[name] = type to part.body.readByteArray()
                return Raw(o("code" to 200, "msg" to "操作成功", "url" to root + "files/" + name, "fileName" to name,
                    "originalFilename" to fn, "fileSuffix" to fn.substringAfterLast('.', "")))
            }
        }
        fail("请选择文件")
    }

    /** The WeChat sign-in stand-in: a code from the seed's "wechat" list names one WeChat user. */
    private val wxTokens = HashMap<String, JsonObject>()

    private fun wechat(path: String, q: Map<String, String>): JsonObject = when (path) {
        "sns/oauth2/access_token" -> find("wechat", q["code"].orEmpty(), "code")?.let { w ->
            val at = "at-" + (wxTokens.size + 1) + "-" + w.s("openid")
            wxTokens[at] = w
            o("access_token" to at, "expires_in" to 7200, "refresh_token" to "rt-$at", "openid" to w.s("openid"),
                "scope" to "snsapi_userinfo", "unionid" to w.s("unionid"))
        } ?: o("errcode" to 40029, "errmsg" to "invalid code")
        "sns/userinfo" -> wxTokens[q["access_token"]]?.takeIf { it.s("openid") == q["openid"] }?.let { w ->
            o("openid" to w.s("openid"), "nickname" to w.s("nickname"), "sex" to 0, "province" to "", "city" to "",
                "country" to "CN", "headimgurl" to w.s("headimgurl"), "privilege" to JsonArray(), "unionid" to w.s("unionid"))
        } ?: o("errcode" to 40001, "errmsg" to "invalid access_token")
        else -> o("errcode" to 404, "errmsg" to "not found")
    }

    companion object {
        /** Starts a fresh server (own state) on 127.0.0.1; port 0 takes a free one. */
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val s = StubServer(http)
            s.load(seedFile().readText())
            http.createContext("/") { s.handle(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.start()
            return s
        }

        /** stubs/server/seed.json, looked up from the working directory upwards. */
        fun seedFile(): File {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                File(dir, "stubs/server/seed.json").takeIf { it.isFile }?.let { return it }
                dir = dir.parentFile
            }
            error("stubs/server/seed.json not found")
        }

        fun params(q: String?): MutableMap<String, String> = (q ?: "").split('&').filter { it.isNotEmpty() }.associateTo(LinkedHashMap()) {
            val i = it.indexOf('=')
            val k = if (i < 0) it else it.substring(0, i)
            URLDecoder.decode(k, "UTF-8") to if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }

        /** A solid-colour 64x64 PNG, the colour taken from the name. */
        fun png(name: String): ByteArray {
            System.setProperty("java.awt.headless", "true")
            val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            val g = img.createGraphics()
            g.color = Color(Color.HSBtoRGB((name.hashCode() and 0xff) / 255f, 0.45f, 0.85f))
            g.fillRect(0, 0, 64, 64)
            g.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        }

        /** A one-page PDF that says "Placeholder". */
        fun pdf(): ByteArray {
            val text = "BT /F1 18 Tf 40 100 Td (Placeholder) Tj ET"
            val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
            val sb = StringBuilder("%PDF-1.4\n")
            val offsets = objs.mapIndexed { i, body -> sb.length.also { sb.append("${i + 1} 0 obj\n$body\nendobj\n") } }
            val xref = sb.length
            sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
            sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return sb.toString().toByteArray(Charsets.US_ASCII)
        }
    }
}

/**
 * Start command: runs the stand-in until killed and prints its urls, the seeded accounts and
 * every verification code it sends. Argument: the port (default: a free one).
 *   mvn -B -o -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test
 *   java -cp target/test-classes:target/classes:$(cat target/test-cp.txt) stubserver.StubServerKt 8080
 */
fun main(args: Array<String>) {
    val s = StubServer.start(args.firstOrNull()?.toIntOrNull() ?: 0)
    s.echo = true
    println("Stand-in backend at ${s.baseUrl} (WeChat and files at ${s.root})")
    println("App settings: -Dinfinity.baseUrl=${s.baseUrl} -Dinfinity.wechatUrl=${s.root}")
    s.t("users").forEach { println("account: phone ${it.s("phonenumber")} email ${it.s("email")} password ${it.s("password")}") }
    Thread.currentThread().join()
}
