package com.garderia.testing

import com.garderia.agrifarm.ServerConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The backend stand-in (stubs/backend/server.py) on a free port of this machine, started once per test JVM; the app is
 * pointed at it through ServerConfig's setting. Its stdout (the OTPs it "sends") is kept for the tests to read.
 */
object Backend {
    private val log = CopyOnWriteArrayList<String>()
    val url: String by lazy { start() }

    private fun start(): String {
        val root = generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "stubs/backend/server.py").exists() }
        val process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0")
            .directory(root).redirectError(ProcessBuilder.Redirect.DISCARD).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val out = process.inputStream.bufferedReader()
        val url = Regex("http://127\\.0\\.0\\.1:\\d+/").find(out.readLine())!!.value
        Thread { out.forEachLine { log.add(it) } }.apply { isDaemon = true }.start()
        System.setProperty(ServerConfig.BASE_URL_PROPERTY, url)
        return url
    }

    private val http = OkHttpClient()

    /**
     * A call to the stand-in's API, as the app sends it (a POST unless [method] says otherwise; no body for a GET), as
     * the farmer whose access [token] is given (Authorization: Bearer); returns the status and the JSON answer.
     */
    fun post(path: String, body: JSONObject?, token: String? = null, method: String = "POST"): Pair<Int, JSONObject> {
        val request = Request.Builder().url(url + path).header("x-api-key", "YOUR_BACKEND_API_KEY")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { return it.code to JSONObject(it.body!!.string()) }
    }

    /**
     * A new farmer through the stand-in's API (a LINE account there, or [byPhone] a new phone number's, confirmed by
     * its OTP), logged in: its access and refresh tokens.
     */
    fun newFarmer(byPhone: Boolean = false): JSONObject {
        val account = if (byPhone) confirmedPhone() else JSONObject().put("line_token", "line-" + java.util.UUID.randomUUID()).put("unauth_uuid", "")
        check(post("user/v1/farmer-role/auth/register/" + if (byPhone) "phone-number" else "line", account).first == 200)
        val login = post("user/v1/farmer-role/auth/login", account.put("flag", if (byPhone) "phoneNumber" else "line"))
        check(login.first == 200) { login.second.toString() }
        return login.second.getJSONObject("data")
    }

    /** A new phone number (country 1) whose OTP, as the stand-in sent it, is confirmed. */
    private fun confirmedPhone(): JSONObject {
        val phone = "08" + (10_000_000..99_999_999).random()
        val body = JSONObject().put("country_id", 1).put("phone_number", phone)
        val sent = post("user/v1/farmer-role/auth/otp-request", body).second.getJSONObject("data")
        AppHost.await("the OTP for $phone") { log.any { it.startsWith("OTP for $phone:") } }
        val (code, ref) = lastOtp(phone)
        check(post("user/v1/farmer-role/auth/otp-confirm", JSONObject().put("otp_code", code).put("ref_code", ref)
            .put("phone_number_with_prefix", sent.getString("phone_number_with_prefix"))).first == 200)
        return body.put("unauth_uuid", "")
    }

    /** The last OTP the stand-in sent to [phone], as "code" and "ref". */
    fun lastOtp(phone: String): Pair<String, String> {
        val line = log.last { it.startsWith("OTP for $phone:") }
        val (code, ref) = Regex("OTP for \\S+: (\\d+) ref (\\w+)").find(line)!!.destructured
        return code to ref
    }
}
