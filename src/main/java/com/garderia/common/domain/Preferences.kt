/*
 * Declares the synchronous app settings contract, covering tutorial and onboarding flags, country,
 * language and currency ids, the login token and flag, the UUID, LINE user info, the OTP limit
 * value and deferred activities. Some values are read through properties and written through save
 * or set methods. Others use get and set function pairs or a plain var. The companion object holds
 * twenty distinct string keys, one per stored setting.
 */
package com.garderia.common.domain

import com.garderia.common.model.DoLaterActivity
import com.garderia.common.model.LineUserInfo
import com.garderia.common.network.ChangeListVersions

interface Preferences {
    fun getIsIntroTutorial(): Boolean
    fun setIsIntroTutorial(isShowIntro: Boolean)
    val flagShowAuthenGraph: Boolean
    fun getIsOnBoard(): Boolean
    fun setIsOnBoard(isOnBoard: Boolean)
    val countryId: Int
    val languageId: Int
    val currencyId: Int
    val flagLocationPermission: Boolean
    /**
     * The same type is also returned by loadChangeListVersions, so the interface offers both a
     * property and a function to read it.
     */
    val changeListVersions: ChangeListVersions
    val unSyncPDPAId: Int
    val token: String
    var lineUserInfo: LineUserInfo
    fun getUUID(): String
    fun getIsFarmProConnect(): Boolean
    fun setIsFarmProConnect(isFarmProConnect: Boolean)
    val maxOtpRequest: String
    var flagForceUpdate: Boolean
    var flagIsShowScanDiagnosis: Boolean
    var flagWelcomeBack: Boolean
    var flagFieldTutorial: Boolean

    fun saveCountryId(countryId: Int)
    fun saveLanguageId(countryId: Int)
    fun saveCurrencyId(currencyId: Int)
    fun saveFlagLocationPermission(flag: Boolean)
    fun saveChangeListVersions(changeListVersions: ChangeListVersions)
    fun loadChangeListVersions(): ChangeListVersions
    fun saveUnSyncPDPAId(id: Int)
    /**
     * Pairs with saveUnSyncPDPAId to remove the stored id rather than overwrite it.
     */
    fun deleteUnSyncPDPAId()
    fun saveToken(userToken: String)
    fun deleteToken()
    fun loadFlagLogin(): Boolean
    /**
     * Takes no parameter, so the value that gets stored is decided by the implementation, not the
     * caller.
     */
    fun saveFlagLogin()
    fun saveUUID(uuid: String)
    fun saveFlagShowAuthenGraph(isShow: Boolean)

    /**
     * The parameter is named dateTime while the matching property is maxOtpRequest and the key is
     * KEY_MAX_OTP_REACH; all three refer to one string value.
     */
    fun saveMaxOtpRequest(dateTime: String)
    fun clearAllPreferencesWhenLogout()

    /**
     * Takes a single DoLaterActivity. getDoLaterActivity reads entries back by field crop id and
     * can return null, so callers must handle a missing entry.
     */
    fun setDoLaterActivityList(doLater: DoLaterActivity)
    fun getDoLaterActivity(fieldCropId: Int): DoLaterActivity?
    fun clearDoLaterActivityList()

    /**
     * Each constant's value is the stored key name, not the constant's name; for example,
     * KEY_FLAG_SHOW_SCAN_DIAGNOSIS maps to "flag_scan_diagnosis". Changing a value changes where
     * every user of that constant reads and writes.
     */
    companion object {
        const val KEY_USER_TOKEN = "user_token"
        const val KEY_FLAG_LOGIN = "flag_login"
        const val KEY_LINE_USER_INFO = "line_user_info"
        const val KEY_UUID = "uuid"

        const val KEY_CHANGE_LIST_VERSIONS = "change_list_versions"
        const val KEY_DO_ACTIVITY_LATER_LIST = "do_activity_later_list"
        const val KEY_FLAG_LOCATION_PERMISSION = "flag_location_permission"
        const val KEY_LANGUAGE_ID = "language_id"
        const val KEY_COUNTRY_ID = "country_id"
        const val KEY_SHOW_INTRO_TUTORIAL = "flag_show_intro_tutorial"
        const val KEY_ON_BOARD = "flag_on_board"
        const val KEY_CURRENCY_ID = "currency_id"
        const val KEY_UNSYNC_PDPA_ID = "unsync_pdpa_id"
        const val KEY_IS_FARM_PRO_CONNECT = "is_farm_pro_connect"
        const val KEY_MAX_OTP_REACH = "max_otp_reach"
        const val KEY_FLAG_FORCE_UPDATE = "flag_force_update"
        const val KEY_FLAG_SHOW_SCAN_DIAGNOSIS = "flag_scan_diagnosis"

        const val KEY_FLAG_SHOW_WELCOME_BACK = "flag_show_welcome_back"

        const val KEY_FLAG_SHOW_AUTHEN_GRAPH = "flag_show_authen_graph"

        const val KEY_FLAG_TUTORIAL = "flag_tutorial"
    }
}
