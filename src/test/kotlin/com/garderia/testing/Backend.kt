package com.garderia.testing

import com.garderia.agrifarm.ServerConfig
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

    /** The last OTP the stand-in sent to [phone], as "code" and "ref". */
    fun lastOtp(phone: String): Pair<String, String> {
        val line = log.last { it.startsWith("OTP for $phone:") }
        val (code, ref) = Regex("OTP for \\S+: (\\d+) ref (\\w+)").find(line)!!.destructured
        return code to ref
    }
}
