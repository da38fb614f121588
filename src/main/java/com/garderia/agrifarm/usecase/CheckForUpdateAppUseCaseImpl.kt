/*
 * Decides whether the installed build is older than the Android max version published in remote
 * config and, if so, packages the download URL and Thai update texts into UpdateAvailableData.
 * invoke fetches the config, then uses baseVersion to trim the build name to three parts.
 * compareVersion then compares the two versions part by part as numbers. A null result means
 * either no config came back or no update is needed.
 */
package com.garderia.agrifarm.usecase

import com.garderia.agrifarm.BuildConfig
import com.garderia.remoteconfig.domain.RemoteConfigRepository
import com.garderia.remoteconfig.domain.model.UpdateAvailableData
import com.garderia.remoteconfig.domain.model.UpdateMessage

import javax.inject.Inject

/**
 * - ดึงข้อมูลเวอร์ชันแอปจาก Remote Config
 * - เปรียบเทียบความเป็นปัจจุบันของเวอร์ชันตาม Remote Config กับ เวอร์ชันปัจจุบันที่กำลังใช้งานอยู่
 * #Result
 *  <br>หากพบว่าเวอร์ชันไม่ใช่เวอร์ชันล่าสุดตาม Remote Config จะส่งข้อมูลกลับเป็น [UpdateAvailableData]
 *  <br>หากพบว่าเป็นเวอร์ชันล่าสุดแล้ว จะส่งข้อมูลกลับเป็น `null`
 */
class CheckForUpdateAppUseCaseImpl @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) : CheckForUpdateAppUseCase {

    override suspend operator fun invoke(): UpdateAvailableData? {
        // with makes the nullable config the receiver, so the android fields below are read
        // directly once the null case has returned.
        with(remoteConfigRepository.checkForUpdateApp()) {
            if (this == null) {
                return null
            }

            // True only when the build is strictly lower, e.g. 1.6.0 against 1.10.0 gives true
            // because 6 < 10 as numbers, not as text.
            val isUpdateAvailable = compareVersion(baseVersion, this.android.maxVersion)

            if (isUpdateAvailable.not()) {
                return null
            }

            return UpdateAvailableData(
                downloadUrl = this.android.downloadUrl,
                updateMessage = this.android.languages.th.run {
                    UpdateMessage(
                        forceUpdateMessage = forceUpdateMessage,
                        forceUpdateTitle = forceUpdateTitle,
                        primaryButtonTitle = primaryButtonTitle,
                        secondaryButtonTitle = secondaryButtonTitle,
                        softUpdateMessage = softUpdateMessage,
                        softUpdateTitle = softUpdateTitle
                    )
                }
            )
        }
    }

    /**
     * การเรียกใช้งาน `BuildConfig.VERSION_NAME` และ รับค่าเฉพาะ `index:0` ถึง `index:2`
     * #Example
     * VERSION_NAME : 1.6.0
     *
     * [VERSION_NAME.split(".")] = ["1", "6", "0"]
     * #Result: 1.6.0
     */
    private val baseVersion get() = BuildConfig.VERSION_NAME.split(".").run {
        if(this.size >= 3) "${this[0]}.${this[1]}.${this[2]}" else "1.6.0"
    }

    /**
     * - เปรียบเทียบเวอร์ชันปัจจุบัน (BuildConfig.VERSION_NAME) กับ เวอร์ชันที่ดึงมาจาก Remote Config
     * - เงื่อนไข:
     *  - หาก เวอร์ชันปัจจุบัน < เวอร์ชันที่ดึงมาจาก Remote Config แสดงผลเป็น [true]
     *  - หาก เวอร์ชันปัจจุบัน >= เวอร์ชันที่ดึงมาจาก Remote Config แสดงผลเป็น [false]
     *
     * @param currentVersion เวอร์ชันปัจจุบันที่ใช้เรียกขึ้นรูป `BuildConfig.VERSION_NAME`
     * @param storeVersion เวอร์ชันที่ดึงมาจาก Remote Config
     */
    private fun compareVersion(currentVersion: String, storeVersion: String): Boolean {
        // toInt throws NumberFormatException for any non-numeric part, and the exception
        // propagates out of invoke.
        val currentVersionParts = currentVersion.split(".").map { it.toInt() }
        val storeVersionParts = storeVersion.split(".").map { it.toInt() }
        (0 until minOf(currentVersionParts.size, storeVersionParts.size)).forEach { i ->
            if (currentVersionParts[i] < storeVersionParts[i]) {
                return true
            } else if (currentVersionParts[i] > storeVersionParts[i]) {
                return false
            }
        }
        // Reached when every shared part is equal, so 1.6 against 1.6.1 compares only two parts
        // and reports no update.
        return false
    }
}
