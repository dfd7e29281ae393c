package com.zz.martin.app

import android.content.Context
import android.content.SharedPreferences
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.Password

/**
 * Settings kept across launches: the server address, the login token, the push registration id,
 * remembered passwords and the values of the basic settings config.
 */
object AppConfig {

    private const val DEFAULT_BASE_URL = "http://127.0.0.1:20058/cksj-api/"

    private val sp: SharedPreferences
        get() = AppUtils.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)

    private fun read(key: String): String = sp.getString(key, "") ?: ""

    private fun write(key: String, value: String?) = sp.edit().putString(key, value ?: "").apply()

    /** The API root; the system property infinity.baseUrl replaces the default. */
    @JvmStatic
    fun getBaseUrl(): String = System.getProperty("infinity.baseUrl") ?: DEFAULT_BASE_URL

    /** The login token, "" when logged out. */
    @set:JvmName("putAuthorization")
    @get:JvmName("readAuthorization")
    var authorization: String
        get() = read("authorization")
        set(value) = write("authorization", value)

    @JvmStatic
    fun getAuthorization(): String = authorization

    @JvmStatic
    fun setAuthorization(token: String?) {
        authorization = token ?: ""
    }

    /** 0: the token goes in the Authorization header as it is; otherwise as a bearer token. */
    @JvmStatic
    fun getAuthorizationType(): Int = 0

    /** The Authorization header in the bearer form, "" when logged out. */
    @JvmStatic
    fun getAuthorizationFinal(): String = authorization.let { if (it.isEmpty()) "" else "Bearer $it" }

    /** The push registration id, sent with every login. */
    var registerId: String
        get() = read("register_id")
        set(value) = write("register_id", value)

    /** Remembers the password of an account ("" forgets it); it is stored DES-encrypted. */
    @JvmStatic
    fun setLoginPass(account: String, pass: String) {
        write("login_pass_$account", if (pass.isEmpty()) "" else Password.GetDES(pass))
    }

    /** The remembered password of an account, or null. */
    @JvmStatic
    fun getLoginPass(account: String): String? =
        read("login_pass_$account").let { if (it.isEmpty()) null else Password.FromDes(it) }

    @JvmStatic
    fun getAllIconsCaseDisciplinesUrl(): String = read("all_icons_case_disciplines")

    @JvmStatic
    fun setAllIconsCaseDisciplinesUrl(url: String?) = write("all_icons_case_disciplines", url)

    @JvmStatic
    fun setVideoWatermarkAuthorizationText(text: String?) = write("video_watermark_authorization_text", text)

    /** The basic settings config as JSON, "" before the first fetch. */
    @JvmStatic
    fun getVersionBean(): String = read("version_bean")

    @JvmStatic
    fun setVersionBean(json: String?) = write("version_bean", json)

    /** The activity the manifest launches the app with. */
    private fun launcher(): String? = AppUtils.getContext().let {
        it.packageManager.getLaunchIntentForPackage(it.packageName)?.component?.className
    }

    /**
     * Whether a screen restored after the system killed the app goes back to the splash screen:
     * on when the manifest names a launcher activity.
     */
    @JvmStatic
    fun isOpen(): Boolean = launcher() != null

    /** The launcher activity, where a restored app starts over. */
    @JvmStatic
    fun getSplashActivity(): Class<*> = Class.forName(launcher()!!)
}
