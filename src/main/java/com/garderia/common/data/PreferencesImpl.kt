/*
 * Stores app settings, session values and per-field records in one SharedPreferences file behind
 * the Preferences interface. Simple values go through typed get and put calls. ChangeListVersions,
 * LineUserInfo and DoLaterActivity objects are saved as Gson JSON strings and parsed again on
 * every read. Every write uses apply(), which updates the in-memory values at once and writes to
 * disk in the background. All members share one key space, so the logout clear has to save and
 * restore the few values that should survive it.
 */
package com.garderia.common.data

import android.content.SharedPreferences
import com.garderia.common.domain.Preferences
import com.garderia.common.model.DoLaterActivity
import com.garderia.common.model.LineUserInfo
import com.garderia.common.network.ChangeListVersions
import com.google.gson.Gson

class PreferencesImpl(private val sharedPref: SharedPreferences) : Preferences {
    override fun saveChangeListVersions(changeListVersions: ChangeListVersions) {
        val gson = Gson()
        val jsonString = gson.toJson(changeListVersions)
        sharedPref.edit().putString("change_list_versions", jsonString).apply()
    }

    /**
     * Computed on each access, so every read parses the stored JSON again instead of caching the
     * object.
     */
    override val changeListVersions: ChangeListVersions
        get() = loadChangeListVersions()

    /**
     * Returns a default-constructed ChangeListVersions when nothing is stored, so callers never
     * receive null.
     */
    override fun loadChangeListVersions(): ChangeListVersions {
        val jsonString = sharedPref.getString("change_list_versions", null)
        return if (jsonString != null) {
            Gson().fromJson(jsonString, ChangeListVersions::class.java)
        } else {
            ChangeListVersions()
        }
    }

    /**
     * Nothing in this class writes false; the flag reads false again only after
     * clearAllPreferencesWhenLogout wipes the file.
     */
    override fun saveFlagLogin() {
        sharedPref.edit().putBoolean("flag_login", true).apply()
    }

    override fun loadFlagLogin(): Boolean {
        return sharedPref.getBoolean("flag_login", false)
    }

    override fun saveToken(userToken: String) {
        sharedPref.edit().putString("user_token", userToken).apply()
    }

    /**
     * A missing key and a deleted token both read as an empty string; the elvis covers getString's
     * nullable platform return.
     */
    override val token: String
        get() = sharedPref.getString("user_token", "") ?: ""

    /**
     * Unlike the other flags this defaults to true, so it also reads true again after a logout
     * clear.
     */
    override val flagShowAuthenGraph: Boolean
        get() = sharedPref.getBoolean("flag_show_authen_graph", true)

    override fun saveFlagShowAuthenGraph(isShow: Boolean) {
        sharedPref.edit().putBoolean("flag_show_authen_graph", isShow).apply()
    }

    /**
     * Writes an empty string instead of removing the key, which token reads the same as never
     * saved.
     */
    override fun deleteToken() {
        saveToken("")
    }

    override fun saveMaxOtpRequest(dateTime: String) {
        sharedPref.edit().putString("max_otp_reach", dateTime).apply()
    }

    override val maxOtpRequest: String
        get() = sharedPref.getString("max_otp_reach", "") ?: ""

    override fun saveUUID(uuid: String) {
        sharedPref.edit().putString("uuid", uuid).apply()
    }

    override fun getUUID(): String =
        sharedPref.getString("uuid", "") ?: ""

    /**
     * Zero marks no value: it is the default for a missing key and what deleteUnSyncPDPAId writes.
     */
    override val unSyncPDPAId: Int
        get() = sharedPref.getInt("unsync_pdpa_id", 0)

    override fun saveUnSyncPDPAId(id: Int) {
        sharedPref.edit().putInt("unsync_pdpa_id", id).apply()
    }

    override fun deleteUnSyncPDPAId() {
        saveUnSyncPDPAId(0)
    }

    override fun saveCountryId(countryId: Int) {
        sharedPref.edit().putInt("country_id", countryId).apply()
    }

    /**
     * Country, language and currency ids all default to 1 when unset.
     */
    override val countryId: Int get() = sharedPref.getInt("country_id", 1)

    override val flagLocationPermission: Boolean
        get() = sharedPref.getBoolean("flag_location_permission", false)

    override fun saveFlagLocationPermission(flag: Boolean) {
        sharedPref.edit().putBoolean("flag_location_permission", flag).apply()
    }

    override var flagWelcomeBack: Boolean
        get() = sharedPref.getBoolean("flag_show_welcome_back", false)
        set(isShowWelcomeBack) {
            sharedPref.edit().putBoolean("flag_show_welcome_back", isShowWelcomeBack).apply()
        }

    /**
     * Order matters: the three kept values must be read before clear(), because afterwards they
     * would read as their false defaults. apply() updates the in-memory map at once, so the later
     * puts land on the emptied file and survive. Everything else falls back to its default. For
     * example, flag_on_board stays true if it was true before logout, while flag_login reads false
     * afterwards.
     */
    override fun clearAllPreferencesWhenLogout() {
        // preserve setting when user logout
        val preserveFlagIsShowScanDiagnosis = flagIsShowScanDiagnosis
        val preserveOnBoard = getIsOnBoard()
        val preserveTutorial = getIsIntroTutorial()

        sharedPref.edit().clear().apply()

        //set backup setting to preference
        flagIsShowScanDiagnosis = preserveFlagIsShowScanDiagnosis
        setIsOnBoard(preserveOnBoard)
        setIsIntroTutorial(preserveTutorial)
    }

    override var flagFieldTutorial: Boolean
        get() = sharedPref.getBoolean("flag_tutorial", false)
        set(isTutorialComplete) {
            sharedPref.edit().putBoolean("flag_tutorial", isTutorialComplete).apply()
        }

    /**
     * A missing key yields an empty LineUserInfo() rather than null.
     */
    override var lineUserInfo: LineUserInfo
        get() {
            val jsonString = sharedPref.getString("line_user_info", null)
            return if (jsonString != null) {
                Gson().fromJson(jsonString, LineUserInfo::class.java)
            } else {
                LineUserInfo()
            }
        }
        set(lineUserInfo) {
            val gson = Gson()
            val jsonString = gson.toJson(lineUserInfo)
            sharedPref.edit().putString("line_user_info", jsonString).apply()
        }

    /**
     * Unlike the other object reads this returns null when nothing is stored; fieldCropId 42 looks
     * up do_activity_later_list_42.
     */
    override fun getDoLaterActivity(fieldCropId: Int): DoLaterActivity? {
        val jsonString = sharedPref.getString(getKeyForField(fieldCropId), null)
        return if (jsonString != null) {
            val gson = Gson()
            gson.fromJson(jsonString, DoLaterActivity::class.java)
        } else {
            null
        }
    }

    /**
     * Stores one entry keyed by the object's own fieldCropId, so saving again for the same field
     * replaces the earlier entry.
     */
    override fun setDoLaterActivityList(doLater: DoLaterActivity) {
        val editor = sharedPref.edit()
        val gson = Gson()
        val jsonString = gson.toJson(doLater)
        editor.putString(getKeyForField(doLater.fieldCropId), jsonString)
        editor.apply()
    }

    /**
     * Removals are staged in one editor and committed by a single apply after the loop; matching
     * relies on the prefix built by getKeyForField.
     */
    override fun clearDoLaterActivityList() {
        val editor = sharedPref.edit()
        val allEntries = sharedPref.all
        for ((key) in allEntries) {
            if (key.startsWith("do_activity_later_list_")) {
                editor.remove(key)
            }
        }
        editor.apply()
    }

    /**
     * Changing this prefix would strand existing entries and break clearDoLaterActivityList, which
     * matches on the same string.
     */
    private fun getKeyForField(fieldCropId: Int): String {
        return "do_activity_later_list_$fieldCropId"
    }

    override fun saveLanguageId(languageId: Int) {
        sharedPref.edit().putInt("language_id", languageId).apply()
    }

    override val languageId: Int get() = sharedPref.getInt("language_id", 1)

    override fun getIsFarmProConnect(): Boolean = sharedPref.getBoolean("is_farm_pro_connect", false)

    override fun setIsFarmProConnect(isFarmProConnect: Boolean) {
        sharedPref.edit().putBoolean("is_farm_pro_connect", isFarmProConnect).apply()
    }

    override fun saveCurrencyId(currencyId: Int) {
        sharedPref.edit().putInt("currency_id", currencyId).apply()
    }

    override val currencyId: Int get() = sharedPref.getInt("currency_id", 1)

    override fun getIsOnBoard(): Boolean = sharedPref.getBoolean("flag_on_board", false)

    override fun setIsOnBoard(isOnBoard: Boolean) {
        sharedPref.edit().putBoolean("flag_on_board", isOnBoard).apply()
    }

    override fun getIsIntroTutorial(): Boolean = sharedPref.getBoolean("flag_show_intro_tutorial", false)

    override fun setIsIntroTutorial(isShowIntro: Boolean) {
        sharedPref.edit().putBoolean("flag_show_intro_tutorial", isShowIntro).apply()
    }

    override var flagIsShowScanDiagnosis: Boolean
        get() = sharedPref.getBoolean("flag_scan_diagnosis", false)
        set(isShow) {
            sharedPref.edit().putBoolean("flag_scan_diagnosis", isShow).apply()
        }

    override var flagForceUpdate: Boolean
        get() = sharedPref.getBoolean("flag_force_update", false)
        set(isForceUpdate) {
            sharedPref.edit().putBoolean("flag_force_update", isForceUpdate).apply()
        }

}
