/*
 * Stand-in for the app's backend: the endpoints of the cksj-api, one entry per path, each
 * reading and changing the in-memory state of [StubServer]. Keys use the short forms dl/ du/ d/
 * bp/ cmc for business/doctorLogin|doctorUser|doctor|burialPoint|copywritingManagementConfig;
 * trailing path segments (ids) arrive in Ctx.args.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.random.Random

/** One request: merged query and JSON-body parameters, path ids, and the signed-in user. */
class Ctx(val s: StubServer, val key: String, val p: MutableMap<String, String>, val body: JsonObject, val args: List<String>,
          val token: String, val user: JsonObject?, val ua: String) {
    /** The reply's msg when not the default. */
    var msg: String? = null
    operator fun get(k: String) = p[k].orEmpty()
    val me get() = user ?: fail("登录状态已过期，请重新登录", 401)
    val uid get() = me.s("userId")
    fun need(k: String) = this[k].ifBlank { fail("${k}不能为空") }
    fun arg(i: Int = 0) = args.getOrNull(i)?.takeIf { it.isNotBlank() } ?: fail("参数错误")
    fun argIds() = arg(args.size - 1).split(',').map { it.trim() }.filter { it.isNotEmpty() }
    fun ids(k: String) = if (body.has(k)) body.ids(k) else o(k to this[k]).ids(k)
    fun JsonObject.mine(k: String = "doctorId") = also { if (s(k) != uid) fail("无权操作该数据") }
    fun num(k: String, def: Int) = this[k].toIntOrNull()?.takeIf { it > 0 } ?: def
    fun <T> slice(list: List<T>): List<T> {
        val size = num("pageSize", 10); val from = minOf(list.size, (num("pageNum", 1) - 1) * size)
        return list.subList(from, minOf(list.size, from + size))
    }
    fun page(list: List<JsonElement>) = o("records" to slice(list), "total" to list.size, "size" to num("pageSize", 10),
        "current" to num("pageNum", 1), "pages" to (list.size + num("pageSize", 10) - 1) / num("pageSize", 10))
    /** An optional filter: true when the parameter is empty, "0" or "-1", or equals the field. */
    fun by(x: JsonObject, k: String, field: String = k) = this[k].let { it.isEmpty() || it == "0" || it == "-1" || x.s(field) == it }
    fun like(x: JsonObject, k: String, field: String = k) = x.s(field).contains(this[k])
}

private val rnd = Random(System.nanoTime())
private val fmt get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

fun paid(x: JsonObject) = x.s("paid") == "true"

// ---- shared views and lookups ----

fun Ctx.userPub(u: JsonObject) = pub(u).also {
    it["noReadMsgCount"] = s.t("messages").count { m -> m.s("replyUserId") == u.s("userId") && m.s("msgReadFlag") == "0" }
    it["toOrg"] = orgOf(u.s("userId"))?.let(::pub)
}

fun Ctx.video(v: JsonObject) = pub(v).also {
    it["likeQuantity"] = s.t("likes").count { l -> l.s("videoId") == v.s("id") }
    it["collectQuantity"] = s.t("collects").count { c -> c.s("collectType") == "1" && c.s("collectBusinessId") == v.s("id") }
    it["commentQuantity"] = s.t("comments").count { c -> c.s("videoId") == v.s("id") }
}

fun Ctx.videos(ids: List<String>) = ids.mapNotNull { s.find("videos", it) }.map { video(it) }
fun Ctx.caseItem(c: JsonObject) = pub(c).also { it.remove("illnessCaseConentVO") }
fun product(p: JsonObject) = o("id" to p.get("id"), "icon" to p.s("icon"), "productName" to p.s("productName"), "sort" to p.get("sort"))
fun Ctx.collected(type: String, id: String) = user != null && s.t("collects").any { it.s("collectUserId") == uid && it.s("collectType") == type && it.s("collectBusinessId") == id }

fun StubServer.walk(list: Iterable<JsonElement>): Sequence<JsonObject> = sequence {
    list.forEach { val n = it.asJsonObject; yield(n); yieldAll(walk(n.getAsJsonArray("children") ?: JsonArray())) }
}
fun StubServer.classify(id: String) = walk(t("classifies")).firstOrNull { it.s("id") == id }
fun StubServer.subtree(id: String) = classify(id)?.let { c -> walk(listOf(c)).map { it.s("id") }.toSet() } ?: emptySet()

fun Ctx.content(c: JsonObject) = pub(c).also { x ->
    val b = c.s("businessId")
    when (c.s("conentType")) {
        "2" -> x["videoRecord"] = s.find("videos", b)?.let { video(it) }
        "3" -> x["processAtlasRecord"] = s.find("processAtlases", b)?.let(::pub)
        "4" -> x["product"] = s.find("products", b)?.let(::product)
    }
}

fun contentTitle(x: JsonObject) = listOf("videoRecord" to "videoTitle", "processAtlasRecord" to "atlasName", "product" to "productName", "richTextContent" to "title")
    .firstNotNullOfOrNull { (k, f) -> x.get(k)?.takeIf { it.isJsonObject }?.asJsonObject?.s(f) }.orEmpty()

fun Ctx.tpl(t: JsonObject) = pub(t).also { x ->
    x["classifyInfo"] = s.classify(t.s("classifyId"))?.let { o("id" to it.get("id"), "classifyName" to it.s("classifyName")) }
    x["videoList"] = videos(t.ids("videoIds"))
    x["nickName"] = s.user(t.s("doctorId"))?.s("nickName")
}

fun Ctx.form(f: JsonObject) = pub(f).also { x ->
    x["informedConsentFormToVideos"] = f.getAsJsonArray("_videos").map { it.asJsonObject }.map { v ->
        val rec = s.find("videos", v.s("videoId"))
        o("id" to v.get("videoId"), "videoId" to v.get("videoId"), "isVisible" to v.s("isVisible"),
            "videoTitle" to rec?.s("videoTitle"), "videoRecord" to rec?.let { video(it) })
    }
}

fun Ctx.commentBean(id: String) = s.find("comments", id, "commentId")?.let { c ->
    o("id" to c.get("commentId"), "videoId" to c.get("videoId"), "commentUserId" to c.get("commentUserId"), "parentId" to c.get("parentId"),
        "commentContent" to c.s("commentContent"), "commentTime" to c.s("commentTime"), "createTime" to c.s("commentTime"),
        "createBy" to s.user(c.s("commentUserId"))?.s("nickName"))
}

fun Ctx.commentNode(c: JsonObject, title: String) = s.user(c.s("commentUserId")).let { u ->
    o("commentId" to c.get("commentId"), "commentUserId" to c.get("commentUserId"), "parentId" to c.get("parentId"),
        "nickName" to u?.s("nickName"), "avatar" to u?.get("avatar"), "commentContent" to c.s("commentContent"),
        "commentTime" to c.s("commentTime"), "videoTitle" to title,
        "replyUserNickName" to s.find("comments", c.s("replyCommentId"), "commentId")?.let { r -> s.user(r.s("commentUserId"))?.s("nickName") })
}

fun Ctx.videoDetail(v: JsonObject) = video(v).also { d ->
    val id = v.s("id")
    d["isLike"] = user != null && s.t("likes").any { it.s("userId") == uid && it.s("videoId") == id }
    d["isCollect"] = collected("1", id)
    d["videoWatermarkAuthorizationText"] = s.t("settings").firstOrNull()?.s("videoWatermarkAuthorizationText")
    d["rollingTextAdvertisementList"] = v.ids("_rollingIds").mapNotNull { s.find("rollingTexts", it) }.map(::pub)
    d["relevantPlatformAdvertisementList"] = v.ids("_adIds").mapNotNull { s.find("ads", it) }.map(::pub)
    d["relevantVideoList"] = videos(v.ids("_relevantVideoIds"))
    d["caseAtlasList"] = s.t("caseAtlases").filter { it.s("doctorId") == uid && id in it.ids("bandVideoIds") }.map(::pub)
    val all = s.t("comments").filter { it.s("videoId") == id }
    d["videoCommentTree"] = all.filter { it.s("parentId") == "0" }.sortedByDescending { it.s("commentTime") }.map { root ->
        commentNode(root, v.s("videoTitle")).also { n ->
            n["children"] = all.filter { it.s("parentId") == root.s("commentId") }.sortedBy { it.s("commentTime") }.map { commentNode(it, v.s("videoTitle")) }
        }
    }
}

fun StubServer.vip(uid: String): JsonObject? {
    val ord = t("orders").filter { it.s("userId") == uid && paid(it) }.maxByOrNull { it.s("id").toInt() } ?: return null
    val pkg = find("vipPackages", ord.s("vipId"), "vipId") ?: return null
    val end = Date(fmt.parse(ord.s("createTime")).time + pkg.n("_days").toLong() * 86_400_000L)
    if (end.before(Date())) return null
    return o("vipType" to pkg.get("vipType"), "vipName" to pkg.s("_name"), "vipEndDate" to fmt.format(end), "limitTimeVipEndDate" to null)
}

fun Ctx.orgOf(id: String = uid) = s.t("orgApplies").lastOrNull { it.s("doctorId") == id && it.s("auditState") == "2" }?.let { s.find("orgs", it.s("orgId")) }
fun Ctx.orgMates(): Set<String> = orgOf()?.let { org ->
    s.t("orgApplies").filter { it.s("orgId") == org.s("id") && it.s("auditState") == "2" }.map { it.s("doctorId") }.toSet()
} ?: fail("未加入机构，请先加入机构")

/** Records of [table] owned by the caller, newest first. */
fun Ctx.own(table: String, key: String = "doctorId") = s.t(table).filter { it.s(key) == uid }.sortedByDescending { it.s("id").toIntOrNull() ?: 0 }

/** Applies [change] to the caller's records named in the last path segment; sharing needs an institution. */
fun Ctx.batch(table: String, key: String = "doctorId", change: (JsonObject) -> Unit): Any? {
    val recs = argIds().map { s.get(table, it).mine(key) }
    recs.forEach(change)
    return null
}

fun Ctx.share(table: String, state: String) = batch(table) { orgMates(); it["shareState"] = state }

fun Ctx.delete(table: String, key: String = "doctorId") = batch(table, key) { s.t(table).remove(it) }

fun Ctx.event(id: String?) = null.also { s.t("events").add(o("type" to key, "id" to id, "userId" to user?.get("userId"), "params" to p.toString(), "time" to now())) }

// ---- sign-in ----

fun Ctx.sendCode(to: String, type: String, key: String) {
    if (to.isBlank()) fail(if (key == "email") "请输入邮箱" else "请输入手机号")
    val exists = s.t("users").any { it.s(key) == to }
    when (type) {
        "4", "5" -> if (!exists) fail("该账号未注册")
        "2", "6", "7" -> if (exists) fail(if (key == "email") "该邮箱已被使用" else "该手机号已被使用")
    }
    val code = (1000 + rnd.nextInt(9000)).toString()
    s.codes["$type:$to"] = code
    s.mail(Mail(to, type, code, "您的验证码是$code，5分钟内有效。"))
    msg = "验证码已发送"
}

fun Ctx.checkCode(type: String, to: String, code: String) {
    if (to.isBlank() || code.isBlank() || s.codes["$type:$to"] != code) fail("验证码错误")
    s.codes.remove("$type:$to")
}

fun Ctx.password(pw: String) = pw.also { if (pw.length !in 6..20) fail("密码长度需为6-20位") }

fun Ctx.newUser(vararg kv: Pair<String, Any?>): JsonObject {
    val id = s.nextId("users", "userId")
    return o("userId" to id, "userName" to "user$id", "nickName" to "用户$id", "phonenumber" to "", "areaCode" to "+86", "email" to "",
        "password" to "", "avatar" to null, "sex" to "2", "userType" to "01", "isAuth" to 0, "isNeedAuth" to 1, "isDistribution" to 1,
        "openid" to null, "unionid" to null, "isOpenComment" to 0, "isOpenVipAutoPay" to 1, "isVideoRotationPermission" to "0",
        "videoRotationPermissionMsg" to "", "createTime" to now()).also { u -> kv.forEach { u[it.first] = it.second }; s.t("users").add(u) }
}

fun Ctx.newToken(u: JsonObject, loginType: Any? = this["loginType"].toIntOrNull() ?: 1, browser: String = "App"): String {
    val tk = UUID.randomUUID().toString().replace("-", "")
    s.tokens[tk] = u.s("userId")
    s.t("devices").add(o("id" to s.nextId("devices"), "_userId" to u.get("userId"), "_token" to tk, "browser" to browser,
        "os" to if (ua.contains("Android")) "Android" else if (browser == "Web") "PC" else "未知", "loginType" to loginType, "createTime" to now()))
    return tk
}

fun Ctx.login(u: JsonObject?, pw: String? = null): Raw {
    if (u == null || (pw != null && (pw.isEmpty() || u.s("password") != pw))) fail("账号或密码错误")
    return Raw(o("code" to 200, "msg" to "操作成功", "token" to newToken(u)))
}

fun Ctx.userBy(k: String, v: String) = s.t("users").firstOrNull { v.isNotBlank() && it.s(k) == v }

val routes = HashMap<String, Ctx.() -> Any?>().apply {
    fun r(vararg keys: String, h: Ctx.() -> Any?) = keys.forEach { put(it, h) }

    r("dl/sendPhoneCode") { sendCode(this["phone"], this["codeType"], "phonenumber"); null }
    r("dl/sendEmailCode") { sendCode(this["email"], this["codeType"], "email"); null }
    r("dl/phoneCodeLogin") {
        checkCode("1", this["phone"], this["code"])
        login(userBy("phonenumber", this["phone"]) ?: newUser("phonenumber" to this["phone"], "userName" to this["phone"], "areaCode" to this["areaCode"].ifEmpty { "+86" }))
    }
    r("dl/phonePasswordLogin") { login(userBy("phonenumber", this["phone"]), this["password"]) }
    r("dl/emailPasswordLogin") { login(userBy("email", this["email"]), this["password"]) }
    r("dl/appWxLogin") { o("token" to (userBy("openid", need("openid"))?.let { newToken(it) } ?: "")) }
    r("dl/bandPhoneNumber") {
        val phone = need("phonenumber")
        checkCode("3", phone, this["smsCode"])
        val wx = s.get("wechat", need("openid"), "openid")
        userBy("openid", wx.s("openid"))?.let { if (it.s("phonenumber") != phone) fail("该微信已绑定其他账号") }
        val u = userBy("phonenumber", phone)?.also { if (it.s("openid").let { o -> o.isNotEmpty() && o != wx.s("openid") }) fail("该手机号已绑定其他微信") }
            ?: newUser("phonenumber" to phone, "userName" to phone, "areaCode" to this["areaCode"].ifEmpty { "+86" }, "nickName" to wx.s("nickname"), "avatar" to wx.s("headimgurl"))
        u["openid"] = wx.s("openid"); u["unionid"] = wx.s("unionid")
        o("token" to newToken(u))
    }
    r("dl/emailRegisterUser") {
        val email = need("email")
        if (userBy("email", email) != null) fail("该邮箱已被使用")
        checkCode("2", email, this["emailCode"])
        newUser("email" to email, "userName" to email, "nickName" to email.substringBefore('@'), "password" to password(this["password"]))
        msg = "注册成功"; null
    }
    r("dl/phoneForgotPassword") {
        val u = userBy("phonenumber", need("phone")) ?: fail("该账号未注册")
        checkCode("4", this["phone"], this["code"]); u["password"] = password(this["password"]); msg = "密码已重置"; null
    }
    r("dl/emailForgotPassword") {
        val u = userBy("email", need("email")) ?: fail("该账号未注册")
        checkCode("5", this["email"], this["code"]); u["password"] = password(this["password"]); msg = "密码已重置"; null
    }

    // ---- account ----
    r("getInfo") { Raw(o("code" to 200, "msg" to "操作成功", "permissions" to listOf("*:*:*"), "roles" to listOf("doctor"), "user" to userPub(me))) }
    r("system/user") {
        if (arg() != uid) fail("无权操作该数据")
        s.t("users").remove(me); s.tokens.values.removeAll { it == uid }; s.t("devices").removeAll { it.s("_userId") == uid }; null
    }
    r("du/updatePassword") {
        if (me.s("password") != this["oldPassword"]) fail("原密码错误")
        me["password"] = password(this["password"]); msg = "修改成功"; null
    }
    r("du/changePhone") {
        val phone = need("phone")
        if (userBy("phonenumber", phone) != null) fail("该手机号已被使用")
        checkCode("6", phone, this["code"]); me["phonenumber"] = phone; me["areaCode"] = this["areaCode"].ifEmpty { "+86" }; msg = "绑定成功"; null
    }
    r("du/changeEmail") {
        val email = need("email")
        if (userBy("email", email) != null) fail("该邮箱已被使用")
        checkCode("7", email, this["code"]); me["email"] = email; msg = "绑定成功"; null
    }
    r("du/changeNickName") { me["nickName"] = need("nickName"); null }
    r("du/submitNickNameAuditInfo") {
        s.t("nickAudits").add(o("id" to s.nextId("nickAudits"), "doctorId" to me.get("userId"), "newNickName" to need("nickName"),
            "auditState" to 1, "rejectionReason" to null, "createTime" to now())); null
    }
    r("du/getDoctorNickNameAuditInfo") { own("nickAudits").firstOrNull()?.let(::pub) }
    r("du/changeAvatar") { me["avatar"] = need("avatar"); null }
    r("du/getLoginDevice") {
        own("devices", "_userId").map { d -> pub(d).also { it["isLocalMachine"] = if (d.s("_token") == token) 0 else 1 } }
    }
    r("du/forceLogout") {
        val d = s.get("devices", arg()).mine("_userId")
        s.t("devices").remove(d); s.tokens.remove(d.s("_token")); null
    }
    r("du/scanCodeLogin") {
        val id = this["identifier"]
        if (!id.startsWith("1_") || id.length < 3) fail("无效的二维码")
        newToken(me, 2, "Web"); msg = "登录成功"; null
    }
    r("du/commentOpen") { me["isOpenComment"] = 0; null }
    r("du/commentClose") { me["isOpenComment"] = 1; null }
    r("du/vipAutoPayOpen") { me["isOpenVipAutoPay"] = 0; null }
    r("du/vipAutoPayClose") { me["isOpenVipAutoPay"] = 1; null }
    r("d/getAreaCodeGroupList") {
        val q = this["searchValue"]
        s.t("areaCodes").map { g ->
            pub(g).also { it["areaCodeList"] = g.getAsJsonArray("areaCodeList").map { a -> a.asJsonObject }.filter { a -> a.s("areaName").contains(q) || a.s("areaCode").contains(q) } }
        }.filter { it.getAsJsonArray("areaCodeList").size() > 0 }
    }

    // ---- config and copy ----
    r("system/config") { s.get("configs", arg(), "configKey").let { o("configName" to it.s("configName"), "configValue" to it.s("configValue")) } }
    r("business/basicSettingConfig") { pub(s.get("settings", arg())) }
    r("cmc") { s.get("copywriting", arg()).let { c -> pub(c).also { it["dataJson"] = gson.toJson(c.get("data")) } } }
    r("d/getHelpCenterList") {
        s.t("helpCenter").mapNotNull { h -> s.find("videos", h.s("videoId"))?.let { v -> pub(h).also { it["videoRecord"] = video(v) } } }
            .filter { it.getAsJsonObject("videoRecord").s("videoTitle").contains(this["videoTitle"]) }
            .let { o("list" to slice(it), "total" to it.size, "pageNum" to num("pageNum", 1), "pageSize" to num("pageSize", 10)) }
    }
    r("d/getLegalNoticeList") {
        s.t("legalNotices").filter { like(it, "chineseName") }.map { l -> pub(l).also { it["videoRecord"] = s.find("videos", l.s("videoId"))?.let { v -> video(v) } } }
            .let { o("list" to slice(it), "total" to it.size, "pageNum" to num("pageNum", 1), "pageSize" to num("pageSize", 10)) }
    }

    // ---- home and catalogue ----
    r("d/getWebAndPadHomepageLayout") { s.t("homeLayout").sortedBy { it.n("sort") }.map(::pub) }
    r("d/getDoctorRotationChartList") {
        s.t("banners").filter { it.s("rotationChartLocation") == need("rotationChartLocation") && it.s("state") == "0" }.sortedBy { it.n("sort") }.map(::pub)
    }
    r("d/getChairSideCommunicationClassifyList") {
        s.t("classifies").filter { it.s("classifyType") == "1" }.take(num("pageSize", 10))
            .map { o("id" to it.get("id"), "classifyName" to it.s("classifyName"), "iconStaticDiagram" to it.s("iconStaticDiagram")) }
    }
    r("d/getHomeProduct") {
        val two = ids("twoClassifyIds")
        page(s.t("products").filter { by(it, "oneClassifyId") && (two.isEmpty() || it.s("twoClassifyId") in two) }.sortedByDescending { it.n("sort") }.map(::product))
    }
    r("d/getProductDisciplinesTree") { s.t("productTree").map(::pub) }
    r("d/getProductDetail") {
        s.get("products", need("id")).let { p ->
            pub(p).also {
                it["relevantVideoList"] = videos(p.ids("_videoIds"))
                it["relevantProcessAtlasList"] = p.ids("_atlasIds").mapNotNull { a -> s.find("processAtlases", a) }.map(::pub)
            }
        }
    }
    r("d/getHomeBrand") {
        page(s.t("brands").filter { this["isTopHome"].isEmpty() || it.s("isTopHome") == this["isTopHome"] }.sortedBy { it.n("sort") }
            .map { o("id" to it.get("id"), "brandName" to it.s("brandName"), "brandLogo" to it.s("brandLogo")) })
    }
    r("d/getBrandDetail") {
        s.get("brands", need("id")).let { b ->
            pub(b).also { it["zoneList"] = s.t("brandZones").filter { z -> z.s("brandId") == b.s("id") }.map { z -> pub(z).also { x -> x.remove("brandId") } } }
        }
    }
    r("d/getBrandZoneList") {
        val z = s.get("brandZones", need("manufacturerBrandZoneId"))
        page(z.ids("_items").map { id ->
            o("id" to id.toInt(), "manufacturerBrandZoneId" to z.get("id"), "zoneType" to z.get("zoneType"), "businessId" to id.toInt()).also { x ->
                when (z.s("zoneType")) {
                    "1" -> x["manufacturerExternalChainAuditRecord"] = s.find("externalLinks", id)?.let(::pub)
                    "2" -> x["product"] = s.find("products", id)?.let(::product)
                    "3" -> x["videoRecord"] = s.find("videos", id)?.let { video(it) }
                    else -> x["illnessCaseRecord"] = s.find("cases", id)?.let { caseItem(it) }
                }
            }
        })
    }
    r("d/getChairSideCommunicationClassifyTree", "business/chairSideCommunicationClassify/getClassifyTypeTree") {
        s.t("classifies").filter { this["classifyType"].isEmpty() || it.s("classifyType") == this["classifyType"] }.map(::pub)
    }
    r("d/getChairSideCommunicationClassifyContentPage") {
        val ids = s.subtree(need("chairSideCommunicationClassifyId"))
        page(s.t("contents").filter { it.s("classifyId") in ids }.map { content(it) })
    }
    r("d/getProcessAtlasRecordDetail") { pub(s.get("processAtlases", need("id"))) }
    r("d/getCaseAtlasRecordDetail") { s.get("caseAtlases", need("id")).let { a -> pub(a).also { it["videoList"] = videos(a.ids("bandVideoIds")) } } }
    r("d/getAuthInfoParams") { s.t("authParams").map(::pub) }
    r("bp/clickProduct", "bp/clickVideo", "bp/clickManufacturerOfficialWebsite", "bp/clickManufacturerExternalLinks") { event(args.firstOrNull()) }
    r("bp/addDeduction") { event(this["contentId"]) }
    r("bp/userActiveEnd") { event(null) }

    // ---- search ----
    r("du/getCacheSearch") { me.getAsJsonArray("_searches") ?: JsonArray() }
    r("du/removeAllCacheSearch") { me["_searches"] = JsonArray(); null }
    r("du/getSearchClassifyAndQuantity") {
        val v = this["searchValue"]
        if (v.isNotBlank()) me["_searches"] = (listOf(v) + me.ids("_searches").filter { it != v }).take(10)
        listOf("椅旁沟通", "3D互动", "病例云库", "线上展会", "视频库").mapIndexed { i, name ->
            o("searchClassify" to i, "searchClassifyName" to name, "quantity" to search(i).size)
        }
    }
    r("du/getSearchClassifyChairSideCommunicationClassifyData") { page(search(0)) }
    r("du/getSearchProductData") { page(search(1)) }
    r("du/getSearchIllnessCaseData") { page(search(2)) }
    r("du/getSearchBrandData") { page(search(3)) }
    r("du/getSearchVideoData") { page(search(4)) }

    // ---- video ----
    r("du/getVideoDetail") { videoDetail(s.get("videos", need("videoId"))) }
    r("du/addVideoPlaybackQuantity") { s.get("videos", arg()).let { it["playbackQuantity"] = it.n("playbackQuantity").toInt() + 1 }; null }
    r("du/likeVideo") {
        s.get("videos", arg())
        if (s.t("likes").none { it.s("userId") == uid && it.s("videoId") == arg() }) s.t("likes").add(o("userId" to me.get("userId"), "videoId" to arg().toInt())); null
    }
    r("du/cancelLikeVideo") { s.t("likes").removeAll { it.s("userId") == uid && it.s("videoId") == arg() }; null }
    r("du/collectVideo") { collect("1", s.get("videos", arg())) }
    r("du/cancelCollectVideo") { s.t("collects").removeAll { it.s("collectUserId") == uid && it.s("collectType") == "1" && it.s("collectBusinessId") == arg() }; null }
    r("du/commentVideo") {
        if (s.find("configs", "119", "configKey")?.s("configValue") == "1") fail("评论功能已关闭")
        val v = s.get("videos", need("videoId"))
        val text = need("commentContent")
        val target = this["replyCommentId"].takeIf { it.isNotEmpty() && it != "0" }?.let { s.get("comments", it, "commentId") }
        if (target != null && target.s("videoId") != v.s("id")) fail("评论不存在")
        val id = s.nextId("comments", "commentId")
        s.t("comments").add(o("commentId" to id, "videoId" to v.get("id"), "commentUserId" to me.get("userId"), "commentContent" to text,
            "commentTime" to now(), "parentId" to (target?.let { if (it.s("parentId") == "0") it.get("commentId") else it.get("parentId") } ?: 0),
            "replyCommentId" to (target?.get("commentId") ?: 0)))
        val to = target?.let { s.user(it.s("commentUserId")) }
        if (to != null && to.s("userId") != uid && to.s("isOpenComment") == "0") s.t("messages").add(o("id" to s.nextId("messages"),
            "replyUserId" to to.get("userId"), "sendUserId" to me.get("userId"), "commentId" to id, "replyCommentId" to target.get("commentId"),
            "videoId" to v.get("id"), "msgReadFlag" to 0, "createTime" to now()))
        msg = "评论成功"; null
    }
    r("du/delVideoComment") {
        val c = s.get("comments", arg(), "commentId").mine("commentUserId")
        s.t("comments").removeAll { it == c || it.s("parentId") == c.s("commentId") }; null
    }
    r("du/videoPlayEnd") {
        s.get("videos", need("videoId"))
        s.t("plays").add(o("userId" to me.get("userId"), "videoId" to this["videoId"], "playStage" to this["playStage"], "playMethod" to this["playMethod"], "time" to now())); null
    }
    r("du/getVideoCommentMsg") {
        val list = s.t("messages").filter { it.s("replyUserId") == uid }.sortedByDescending { it.s("id").toInt() }
        page(list.map { m ->
            pub(m).also {
                it["comment"] = commentBean(m.s("commentId")); it["replyComment"] = commentBean(m.s("replyCommentId"))
                it["replyUser"] = s.user(m.s("sendUserId"))?.let { u -> userPub(u) }
                it["videoRecord"] = s.find("videos", m.s("videoId"))?.let { v -> video(v) }
            }
        }).also { list.forEach { it["msgReadFlag"] = 1 } }
    }
    r("du/getMyCollectVideo") { page(collects("1")) }

    // ---- case cloud ----
    r("d/getIllnessCaseLibraryZoneData") {
        s.t("caseZones").sortedBy { it.n("sort") }.map { z ->
            pub(z).also { it["illnessCaseRecordList"] = s.t("cases").filter { c -> c.s("zoneId") == z.s("id") }.take(num("pageSize", 4)).map { c -> caseItem(c) } }
        }
    }
    r("d/getIllnessCasePage") {
        val twoOlogy = ids("twoOlogy"); val twoBrand = ids("twoBrand")
        page(s.t("cases").filter {
            by(it, "zoneId") && by(it, "oneOlogy") && by(it, "oneBrand") && (twoOlogy.isEmpty() || it.s("twoOlogy") in twoOlogy) && (twoBrand.isEmpty() || it.s("twoBrand") in twoBrand)
        }.map { caseItem(it) })
    }
    r("d/getIllnessCaseOlogyTree") { s.t("ologyTree").map(::pub) }
    r("d/getIllnessCaseLibraryBrandTree") { s.t("caseBrandTree").map(::pub) }
    r("d/getIllnessCaseLibraryZoneList") { s.t("caseZones").sortedBy { it.n("sort") }.map { o("id" to it.get("id"), "zoneName" to it.s("zoneName")) } }
    r("du/getllnessCaseRecordDetail") {
        s.get("cases", need("id")).let { c ->
            pub(c).also {
                it["isCollect"] = collected("2", c.s("id"))
                it["collectQuantity"] = s.t("collects").count { x -> x.s("collectType") == "2" && x.s("collectBusinessId") == c.s("id") }
            }
        }
    }
    r("du/collectIllnessCase") { collect("2", s.get("cases", arg())) }
    r("du/cancelCollectIllnessCase") { s.t("collects").removeAll { it.s("collectUserId") == uid && it.s("collectType") == "2" && it.s("collectBusinessId") == arg() }; null }
    r("du/getMyCollectIllnessCaseData") { slice(collects("2")) }
    r("du/getMyCollectIllnessCase") { page(collects("2")) }

    // ---- VIP, coupons, distribution, invoices ----
    r("du/getMyDoctorVipInfo") { s.vip(uid) }
    r("du/getVipList") {
        val best = myCoupons().filter { it.s("useState") == "1" }.maxByOrNull { it.getAsJsonObject("couponRecord").n("deductionAmount") }
        JsonObject().also { x ->
            s.t("vipPackages").forEach { p ->
                x[p.s("_key")] = pub(p).also { it["discountRecord"] = best?.getAsJsonObject("couponRecord") }
                x[p.s("_key").removeSuffix("AnnualPackage") + "Name"] = p.s("_name")
            }
        }
    }
    r("du/createVipOrder") {
        val pkg = s.get("vipPackages", need("vipId"), "vipId")
        if (pkg.s("purchaseType") == "3") fail("该套餐请联系平台开通")
        val coupon = this["couponId"].takeIf { it.isNotEmpty() && it != "0" }?.let { id ->
            myCoupons().firstOrNull { it.s("couponId") == id && it.s("useState") == "1" } ?: fail("优惠券不可用")
        }
        val qty = num("buyQuantity", 1)
        val amount = maxOf(0.0, pkg.n("vipPrice") * qty - (coupon?.getAsJsonObject("couponRecord")?.n("deductionAmount") ?: 0.0))
        val no = "VIP" + System.currentTimeMillis() + s.nextId("orders")
        s.t("orders").add(o("id" to s.nextId("orders"), "outTradeNo" to no, "userId" to me.get("userId"), "vipId" to pkg.get("vipId"),
            "vipName" to pkg.s("_name"), "vipType" to pkg.get("vipType"), "buyQuantity" to qty, "payWay" to this["payWay"], "couponId" to coupon?.get("couponId"),
            "paymentAmount" to amount, "paid" to false, "invoiced" to false, "createTime" to now()))
        // The payment data is built here and not by Alipay or WeChat Pay. aliAppResult carries
        // only the trade number, amount and subject, while a real Alipay app order string also
        // carries app_id, method and a sign made on the server. wechatAppPayResult has a fixed
        // appid and partnerid, a prepayid made from the order number and paySign "unsigned", while
        // WeChat Pay checks paySign against the merchant key. So neither payment SDK can complete
        // this order the way it would with a real order.
        o("outTradeNo" to no, "aliAppResult" to "out_trade_no=$no&total_amount=$amount&subject=${pkg.s("_name")}",
            "wechatAppPayResult" to o("appid" to "wx-stand-in", "partnerid" to "stand-in", "prepayid" to "prepay-$no", "noncestr" to no.takeLast(8),
                "timestamp" to (System.currentTimeMillis() / 1000).toString(), "pack" to "Sign=WXPay", "paySign" to "unsigned", "signType" to "MD5"))
    }
    r("balanceCallBack/validatePayFinish") {
        val ord = s.get("orders", need("outTradeNo"), "outTradeNo").mine("userId")
        if (!paid(ord)) fail("订单未支付")
        msg = "支付成功"; null
    }
    r("du/getMyCoupon") { slice(myCoupons().filter { it.s("useState") == this["useState"].ifEmpty { "1" } }) }
    r("du/scanCodeFinish") {
        // 2_<orgId>: an institution; 4_<couponId>[_<distributor userId>]: claim a coupon (and join that distributor)
        val parts = this["identifier"].split('_')
        val id = parts.getOrElse(1) { "" }
        when (parts[0]) {
            "2" -> o("nickName" to s.get("orgs", id).s("nickName"))
            "4" -> {
                s.get("couponTemplates", id)
                if (s.t("userCoupons").any { it.s("userId") == uid && it.s("couponId") == id }) fail("您已领取过该优惠券")
                s.t("userCoupons").add(o("id" to s.nextId("userCoupons"), "userId" to me.get("userId"), "couponId" to id.toInt(), "useState" to 1))
                parts.getOrNull(2)?.let { d -> if (me.s("_inviterId").isEmpty() && d != uid && s.user(d)?.s("isDistribution") == "0") me["_inviterId"] = d.toInt() }
                msg = "领取成功"; null
            }
            else -> fail("无效的二维码")
        }
    }
    r("du/getMyDistributionCouponsTop") {
        if (me.s("isDistribution") != "0") fail("您还不是分销用户")
        val levels = subordinates().map { s.vip(it.s("userId"))?.s("vipType") }
        o("distributionQrCode" to s.placeholder("dist-qr-$uid.png"), "regularUsersQuantity" to levels.count { it == null },
            "respectedDoctorQuantity" to levels.count { it == "1" }, "platinumDoctorQuantity" to levels.count { it != null && it != "1" })
    }
    r("du/getMyDistributionCouponsDetail") {
        page(subordinates().map { u -> val v = s.vip(u.s("userId")); o("subordinateUser" to userPub(u), "vipType" to v?.get("vipType"), "purchaseTime" to u.s("createTime")) })
    }
    r("du/getMyDoctorDistributionDetails") { page(distribution()) }
    r("du/getMyDoctorWithdrawableAmount") { withdrawable() }
    r("du/getMyDoctorWithdrawalRecords") { page(own("withdrawals", "userId").map(::pub)) }
    r("du/immediateWithdrawal") {
        val amount = this["withdrawalAmount"].toDoubleOrNull() ?: fail("请输入提现金额")
        val method = this["withdrawalMethod"]
        when {
            amount <= 0 -> fail("请输入提现金额")
            amount > 500 -> fail("单次提现不能超过500元")
            amount > withdrawable() -> fail("可提现余额不足")
            this["invoiceImage"].isBlank() -> fail("请上传发票")
            method == "1" && me.s("openid").isEmpty() -> fail("请先绑定微信")
            method == "2" && (this["zfbName"].isBlank() || this["zfbIdentity"].isBlank()) -> fail("请填写支付宝账号")
            method != "1" && method != "2" -> fail("请选择提现方式")
        }
        s.t("withdrawals").add(o("id" to s.nextId("withdrawals"), "userId" to me.get("userId"), "withdrawalAmount" to amount.toString(),
            "withdrawalMethod" to method.toInt(), "withdrawalState" to 1, "stateStr" to "审核中", "withdrawalTime" to now(),
            "invoiceImage" to this["invoiceImage"], "rejectionReason" to null, "zfbName" to this["zfbName"], "zfbIdentity" to this["zfbIdentity"]))
        msg = "提现申请已提交"; null
    }
    r("du/getDoctorUninvoicedOrderPage") { page(uninvoiced().map(::orderItem)) }
    r("du/getDoctorUninvoicedOrderTotal") { uninvoiced().filter { ids("orderIds").let { l -> l.isEmpty() || it.s("id") in l } }.sumOf { it.n("paymentAmount") } }
    r("du/submitInvoicingRequest") {
        val all = this["isAll"] == "1" || this["isAll"] == "true"
        val wanted = ids("orderIds")
        val ords = uninvoiced().filter { all || it.s("id") in wanted }
        if (ords.isEmpty() || (!all && ords.size != wanted.size)) fail("没有可开票的订单")
        if (this["receivingEmail"].isBlank()) fail("请填写接收邮箱")
        if (this["invoiceHeaderType"] == "1" && (this["companyName"].isBlank() || this["companyTaxNumber"].isBlank())) fail("请填写公司名称和税号")
        ords.forEach { it["invoiced"] = true }
        s.t("invoices").add(o("id" to s.nextId("invoices"), "doctorId" to me.get("userId"), "orderIds" to ords.joinToString(",") { it.s("id") },
            "vipId" to ords[0].get("vipId"), "vipName" to ords.joinToString(",") { it.s("vipName") }, "invoiceAmount" to ords.sumOf { it.n("paymentAmount") },
            "invoicingState" to 1, "rejectionReason" to null, "invoiceHeaderType" to this["invoiceHeaderType"].toIntOrNull(), "companyName" to this["companyName"],
            "companyTaxNumber" to this["companyTaxNumber"], "receivingEmail" to this["receivingEmail"], "applicationTime" to now(), "createTime" to now()))
        msg = "提交成功"; null
    }
    r("du/getDoctorInvoiceRecords") { page(own("invoices").map(::pub)) }

    // ---- certification ----
    r("du/getUserAuthInfo") {
        // The app submits authInfoJson as JSON text; its reply bean (DoctorMessageShow) reads it back as a list.
        own("authInfos", "userId").firstOrNull()?.let(::pub)?.also { a ->
            a.get("authInfoJson")?.takeIf { it.isJsonPrimitive }?.let { a.add("authInfoJson", com.google.gson.JsonParser.parseString(it.asString)) }
        }
    }
    r("du/submitDoctorAuthInfo") {
        if (own("authInfos", "userId").firstOrNull()?.s("authState") == "1") fail("认证审核中，请勿重复提交")
        listOf("realName", "qualificationCertificate", "belongingPlaceProvince").forEach { need(it) }
        s.t("authInfos").add(o("id" to s.nextId("authInfos"), "userId" to me.get("userId"), "authState" to 1, "rejectionReason" to null).also { a ->
            listOf("realName", "doctorId", "qualificationCertificate", "belongingPlaceProvince", "belongingPlaceProvinceCode", "belongingPlaceCity",
                "belongingPlaceCityCode", "belongingPlaceArea", "belongingPlaceAreaCode", "authInfoJson").forEach { a[it] = this[it] }
            a["createTime"] = now()
        })
        me["isAuth"] = 1; msg = "提交成功，请等待审核"; null
    }

    // ---- institution ----
    r("du/getMyDoctorOrgInfo") { orgOf()?.let(::pub) }
    r("du/getDoctorApplyJoinOrg") { own("orgApplies").firstOrNull()?.let { a -> pub(a).also { it["orgInfo"] = s.find("orgs", a.s("orgId"))?.let(::pub) } } }
    r("du/doctorApplyJoinOrg") {
        val org = s.get("orgs", arg())
        if (orgOf() != null) fail("您已加入机构")
        if (own("orgApplies").firstOrNull()?.s("auditState") == "1") fail("申请审核中，请耐心等待")
        s.t("orgApplies").add(o("id" to s.nextId("orgApplies"), "doctorId" to me.get("userId"), "orgId" to org.get("id"), "auditState" to 1,
            "rejectionReason" to null, "createTime" to now())); msg = "申请成功"; null
    }
    r("du/getDoctorOrgVideoPage") { orgMates().let { m -> page(s.t("videos").filter { it.s("doctorId") in m && it.s("shareState") == "0" }.map { video(it) }) } }
    r("du/getDoctorOrgCaseAtlasPage") { orgMates().let { m -> page(s.t("caseAtlases").filter { it.s("doctorId") in m && it.s("shareState") == "0" }.map(::pub)) } }
    r("du/getDoctorOrgProcessAtlasPage") { orgMates().let { m -> page(s.t("processAtlases").filter { it.s("doctorId") in m && it.s("shareState") == "0" }.map(::pub)) } }

    // ---- the doctor's own media ----
    r("du/getMyDoctorCaseAtlasPage") { page(own("caseAtlases").filter { like(it, "folderName") }.map(::pub)) }
    r("du/getMyDoctorProcessAtlasPage") { page(own("processAtlases").filter { like(it, "atlasName") }.map(::pub)) }
    r("du/getMyDoctorVideoPage") { page(own("videos").filter { like(it, "videoTitle") }.map { video(it) }) }
    r("du/getMyDoctorIllnessCasePage") { page(own("cases", "uploadUserId").map { caseItem(it) }) }
    r("du/caseAtlasCreateFolder", "du/caseAtlasUpdateFolder") {
        val a = if (this["id"].let { it.isEmpty() || it == "0" }) newRec("caseAtlases", "caseAtlasType" to 1, "picUrl" to "", "pdfCoverImage" to null)
        else s.get("caseAtlases", this["id"]).mine()
        if (a.s("caseAtlasType") == "1") a["folderName"] = need("folderName")
        a["shareState"] = shareState(); a["bandVideoIds"] = this["bandVideoIds"]; null
    }
    r("du/caseAtlasUploadPic", "du/caseAtlasUploadPdf") {
        val isPdf = key.endsWith("Pdf")
        ids("picUrl").ifEmpty { fail("请上传文件") }.forEach { url ->
            newRec("caseAtlases", "folderName" to url.substringAfterLast('/'), "caseAtlasType" to if (isPdf) 3 else 2, "picUrl" to url,
                "pdfCoverImage" to if (isPdf) s.placeholder("pdf-cover.png") else null, "shareState" to shareState(), "bandVideoIds" to this["bandVideoIds"])
        }; null
    }
    r("du/caseAtlasInUploadPic") { s.get("caseAtlases", need("id")).mine()["picUrl"] = this["picUrl"]; null }
    r("du/caseAtlasBatchDel") { delete("caseAtlases") }
    r("du/caseAtlasBatchShare") { share("caseAtlases", "0") }
    r("du/caseAtlasBatchCancelShare") { share("caseAtlases", "1") }
    r("du/processAtlasCreateFolder", "du/processAtlasCreatePdf", "du/processAtlasUpdateFolder") {
        val pdf = key.endsWith("Pdf")
        if (pdf) need("picStr")
        val a = if (this["id"].let { it.isEmpty() || it == "0" }) newRec("processAtlases", "processAtlasType" to if (pdf) 3 else 1, "picStr" to "",
            "coverImage" to if (pdf) s.placeholder("pdf-cover.png") else null, "pdfCoverImage" to if (pdf) s.placeholder("pdf-cover.png") else null)
        else s.get("processAtlases", this["id"]).mine()
        a["atlasName"] = need("atlasName"); a["shareState"] = shareState()
        listOf("oneClassifyId", "twoClassifyId", "threeClassifyId").forEach { a[it] = this[it].toIntOrNull() }
        if (pdf) a["picStr"] = this["picStr"]; null
    }
    r("du/processAtlasInFolderUploadPic") {
        s.get("processAtlases", need("id")).mine().also { it["picStr"] = this["picStr"]; it["coverImage"] = this["picStr"].substringBefore(',').ifEmpty { null } }; null
    }
    r("du/processAtlasBatchDel") { delete("processAtlases") }
    r("du/processAtlasBatchShare") { share("processAtlases", "0") }
    r("du/processAtlasBatchCancelShare") { share("processAtlases", "1") }
    r("du/videoBatchDel") { delete("videos") }
    r("du/videoBatchShare") { share("videos", "0") }
    r("du/videoBatchCancelShare") { share("videos", "1") }
    r("du/illnessCaseBatchDel") { delete("cases", "uploadUserId") }
    r("du/getInformedConsentFormNeedVideoList") {
        slice(videoFilter(s.t("videos").filter { it.s("createUserType") == "1" || it.s("doctorId") == uid }).map { video(it) })
    }

    // ---- TV rotation albums ----
    r("du/videoRotationGetPlatformVideoPage") { page(videoFilter(s.t("videos").filter { it.s("createUserType") == "1" }).map { video(it) }) }
    r("du/getDoctorRotatingAlbumCount") { own("albums", "userId").size }
    r("du/getDoctorRotatingAlbumList") { own("albums", "userId").map { o("id" to it.get("id"), "rotationAlbumName" to it.s("rotationAlbumName")) } }
    r("du/createDoctorRotatingAlbumCount") {
        if (own("albums", "userId").size >= 10) fail("最多创建10个轮播图集")
        val vids = ids("videoIds").onEach { s.get("videos", it) }
        s.t("albums").add(o("id" to s.nextId("albums"), "userId" to me.get("userId"), "rotationAlbumName" to need("rotationAlbumName"),
            "_videoIds" to vids, "createTime" to now())); null
    }
    r("du/videoJoinRotatingAlbum") {
        val a = s.get("albums", need("id")).mine("userId")
        val have = a.ids("_videoIds")
        ids("videoIds").forEach { s.get("videos", it); if (it !in have) have += it }
        a["_videoIds"] = have; null
    }
    r("du/updateDoctorRotatingAlbumCount") { s.get("albums", need("id")).mine("userId")["rotationAlbumName"] = need("rotationAlbumName"); null }
    r("du/delDoctorRotatingAlbumCount") { delete("albums", "userId") }
    r("du/getDoctorRotatingAlbumVideoList") {
        val a = s.get("albums", need("rotatingAlbumId")).mine("userId")
        page(a.ids("_videoIds").mapNotNull { s.find("videos", it) }.filter { this["isHaveEnglishVideo"].isEmpty() || it.s("isHaveEnglishVideo") == this["isHaveEnglishVideo"] }
            .map { v -> video(v).also { it["rotationAlbumName"] = a.s("rotationAlbumName") } })
    }
    r("du/delRotatingAlbumVideo") {
        val a = s.get("albums", arg(0)).mine("userId")
        a["_videoIds"] = a.ids("_videoIds") - argIds().toSet(); null
    }

    // ---- informed consent ----
    r("du/getInformedConsentFormPage") {
        // A category takes in the forms filed under its sub-categories.
        page(own("forms").filter {
            (by(it, "classifyId") || it.s("classifyId") in s.subtree(this["classifyId"])) && like(it, "informedName") && like(it, "patientName") && like(it, "patientPhone") && like(it, "caseNumber") &&
                (this["signState"].isEmpty() || it.s("signState") == this["signState"])
        }.map(::pub))
    }
    r("du/getInformedConsentFormDetail") { form(s.get("forms", need("informedConsentFormId")).mine()) }
    r("du/uploadInformedConsentForm") {
        val sign = own("signs").firstOrNull { it.s("state") == "2" } ?: fail("请先提交签名并等待审核通过")
        val tplId = this["useTemplateId"].takeIf { it.isNotEmpty() && it != "0" }
        val tp = tplId?.let { s.get("templates", it) }
        val id = s.nextId("forms")
        // The video-only form (type 2) has no name field and does not require the patient's name.
        val video = this["informedConsentFormType"] == "2"
        val f = newRec("forms", "informedConsentFormType" to (this["informedConsentFormType"].toIntOrNull() ?: 1), "informedName" to if (video) this["informedName"] else need("informedName"),
            "patientName" to if (video) this["patientName"] else need("patientName"), "patientPhone" to this["patientPhone"], "caseNumber" to this["caseNumber"], "content" to this["content"],
            "doctorSignPic" to this["doctorSignPic"].ifEmpty { sign.s("signPic") }, "useTemplateId" to tplId?.toInt(), "classifyId" to tp?.get("classifyId"),
            "signState" to 1, "signPic" to null, "informedConsentFormQrCode" to s.placeholder("form-qr-$id.png"),
            "_videos" to ids("videoIds").onEach { s.get("videos", it) }.map { o("videoId" to it.toInt(), "isVisible" to "0") })
        pub(f)
    }
    r("du/configureVisibleVideos") {
        val f = s.get("forms", need("informedConsentFormId")).mine()
        val list = f.getAsJsonArray("_videos").map { it.asJsonObject }.toMutableList()
        listOf("videoList", "newVideoList").flatMap { k -> body.getAsJsonArray(k)?.map { it.asJsonObject } ?: emptyList() }.forEach { x ->
            s.get("videos", x.s("videoId"))
            (list.firstOrNull { it.s("videoId") == x.s("videoId") } ?: o("videoId" to x.s("videoId").toInt()).also { list += it })["isVisible"] = x.s("isVisible").ifEmpty { "0" }
        }
        f["_videos"] = list; null
    }
    r("du/getUseDoctorSignRecord") { own("signs").firstOrNull { it.s("state") == "2" }?.let(::pub) }
    r("du/getApplyDoctorSignRecord") { own("signs").firstOrNull()?.let(::pub) }
    r("du/addDoctorSignRecord") {
        if (own("signs").firstOrNull()?.s("state") == "1") fail("签名审核中，请勿重复提交")
        newRec("signs", "signPic" to need("signPic"), "state" to 1, "rejectionReason" to null); null
    }
    r("du/getInformedConsentFormTemplateList") {
        when {
            this["type"] == "1" -> own("templates")
            // A category takes in the templates filed under its sub-categories.
            else -> visibleTemplates(this["createUserType"]).filter { by(it, "classifyId") || it.s("classifyId") in s.subtree(this["classifyId"]) }
        }.map { tpl(it) }
    }
    r("du/getInformedConsentFormTemplateDetail") {
        s.get("templates", need("informedConsentFormTemplateId")).also { t -> if (t !in visibleTemplates("")) fail("无权查看该模板") }.let { tpl(it) }
    }
    r("du/getDoctorInformedConsentFormTemplate") {
        page(own("templates").filter {
            like(it, "templateName") && (this["shareState"].isEmpty() || it.s("shareState") == this["shareState"]) &&
                it.s("createTime").take(10).let { d -> (this["startDate"].isEmpty() || d >= this["startDate"]) && (this["endDate"].isEmpty() || d <= this["endDate"]) }
        }.map { tpl(it) })
    }
    r("du/getAdminInformedConsentFormTemplate") { page(visibleTemplates("1").map { tpl(it) }) }
    r("du/getOrgInformedConsentFormTemplate") { orgMates(); page(visibleTemplates("2").map { tpl(it) }) }
    r("du/copyPersonalTemplate") {
        val t = s.get("templates", arg())
        if (t !in visibleTemplates("1") + visibleTemplates("2")) fail("无权操作该数据")
        newRec("templates", *t.entrySet().filter { it.key !in setOf("id", "doctorId", "createTime") }.map { it.key to it.value.deepCopy() }.toTypedArray(),
            "createUserType" to 3, "shareState" to "1", "orgId" to null, "updateBy" to me.s("nickName")); msg = "复制成功"; null
    }
    r("du/createDoctorInformedConsentFormTemplate", "du/updateDoctorInformedConsentFormTemplate") {
        val t = if (this["id"].let { it.isEmpty() || it == "null" }) newRec("templates", "createUserType" to 3, "state" to "0", "orgId" to null)
        else s.get("templates", this["id"]).mine()
        s.classify(need("classifyId")) ?: fail("分类不存在")
        t["templateName"] = need("templateName"); t["informedName"] = need("informedName"); t["classifyId"] = this["classifyId"].toInt()
        t["content"] = this["content"]; t["notificationStatement"] = this["notificationStatement"]; t["shareState"] = shareState()
        t["videoIds"] = ids("videoIds").onEach { s.get("videos", it) }.map { it.toInt() }; t["updateBy"] = me.s("nickName"); t["updateTime"] = now(); null
    }
    r("du/doctorInformedConsentFormTemplateBatchShare") { share("templates", "0") }
    r("du/doctorInformedConsentFormTemplateBatchCancelShare") { share("templates", "1") }

    // ---- forwarding watermark ----
    r("du/getDoctorNewApply") { own("watermarks").firstOrNull()?.let(::pub) }
    r("du/submitWatermarkManagementRecord") {
        if (own("watermarks").firstOrNull()?.s("auditStatus") == "1") fail("水印审核中，请勿重复提交")
        newRec("watermarks", "textWatermark" to need("textWatermark"), "imageWatermark" to this["imageWatermark"].ifEmpty { null },
            "auditStatus" to 1, "rejectionReason" to null); msg = "提交成功，请等待审核"; null
    }
}

fun Ctx.newRec(table: String, vararg kv: Pair<String, Any?>) = o("id" to s.nextId(table), "doctorId" to me.get("userId"), "createTime" to now())
    .also { r -> kv.forEach { r[it.first] = it.second }; s.t(table).add(r) }

fun Ctx.shareState() = if (this["shareState"] == "0") "0" else "1"

fun Ctx.collect(type: String, rec: JsonObject): Any? {
    if (!collected(type, rec.s("id"))) s.t("collects").add(o("id" to s.nextId("collects"), "collectUserId" to me.get("userId"), "collectType" to type.toInt(),
        "collectBusinessId" to rec.get("id"), "collectTime" to now()))
    return null
}

fun Ctx.collects(type: String) = own("collects", "collectUserId").filter { it.s("collectType") == type }.mapNotNull { c ->
    val rec = if (type == "1") s.find("videos", c.s("collectBusinessId"))?.let { video(it) } else s.find("cases", c.s("collectBusinessId"))?.let { caseItem(it) }
    rec?.let { pub(c).also { x -> x[if (type == "1") "videoRecord" else "illnessCaseRecord"] = it } }
}

fun Ctx.videoFilter(list: List<JsonObject>) = list.filter { by(it, "oneClassifyId") && by(it, "twoClassifyId") && by(it, "threeClassifyId") && like(it, "videoTitle") }

fun Ctx.search(i: Int): List<JsonObject> = this["searchValue"].let { q ->
    when (i) {
        0 -> s.t("contents").map { content(it) }.filter { contentTitle(it).contains(q) }
        1 -> s.t("products").filter { like(it, "searchValue", "productName") }.map(::product)
        2 -> s.t("cases").filter { like(it, "searchValue", "illnessCaseName") || like(it, "searchValue", "doctorName") }.map { caseItem(it) }
        3 -> s.t("brands").filter { like(it, "searchValue", "brandName") }.map { o("id" to it.get("id"), "brandName" to it.s("brandName"), "brandLogo" to it.s("brandLogo")) }
        else -> s.t("videos").filter { it.s("createUserType") == "1" && like(it, "searchValue", "videoTitle") }.map { video(it) }
    }
}

fun Ctx.myCoupons() = own("userCoupons", "userId").mapNotNull { c ->
    s.find("couponTemplates", c.s("couponId"))?.let { t ->
        pub(c).also {
            if (c.s("useState") == "1" && t.s("endDate") < now().take(10)) it["useState"] = 3
            it["couponRecord"] = pub(t)
        }
    }
}

fun Ctx.subordinates() = s.t("users").filter { it.s("_inviterId") == uid }

fun orderItem(x: JsonObject) = o("id" to x.get("id"), "vipName" to x.s("vipName"), "vipType" to x.s("vipType"), "paymentAmount" to x.get("paymentAmount"),
    "purchaseTime" to x.s("createTime"))

fun Ctx.distribution() = subordinates().flatMap { u ->
    s.t("orders").filter { it.s("userId") == u.s("userId") && paid(it) }.map { orderItem(it).also { x -> x["subordinateUser"] = userPub(u) } }
}

fun Ctx.withdrawable(): Double {
    val rate = s.t("settings").firstOrNull()?.n("_distributionRate") ?: 0.0
    val earned = distribution().sumOf { it.n("paymentAmount") * rate }
    val out = own("withdrawals", "userId").filter { it.s("withdrawalState") != "3" }.sumOf { it.n("withdrawalAmount") }
    return Math.round((earned - out) * 100) / 100.0
}

fun Ctx.uninvoiced() = own("orders", "userId").filter { paid(it) && it.s("invoiced") != "true" }

/** Templates the caller may use: platform (1), institution (2: the institution's own and those its doctors share), own (3). */
fun Ctx.visibleTemplates(type: String): List<JsonObject> {
    val org = orgOf()
    val mates = org?.let { orgMates() } ?: emptySet()
    return s.t("templates").filter { t ->
        val kind = when {
            t.s("createUserType") == "1" -> "1"
            t.s("doctorId") == uid -> "3"
            org != null && (t.s("orgId") == org.s("id") || (t.s("doctorId") in mates && t.s("shareState") == "0")) -> "2"
            else -> null
        }
        kind != null && (type.isEmpty() || type == kind)
    }
}
