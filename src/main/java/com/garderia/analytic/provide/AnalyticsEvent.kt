/*
 * Describes an analytics event as a type string plus an ordered list of key and value string
 * pairs, and collects the string constants callers use to fill those fields. EventName holds text
 * meant for type, ParamKeys for Param.key and ParamValue for Param.value. All three are plain
 * classes whose companion objects hold compile-time constants, so nothing here checks that a
 * caller takes a string from the right group. A built event is handed to AnalyticsHelper.logEvent,
 * whose implementation decides how the type and pairs are recorded.
 */
package com.garderia.analytic.provide

/**
 * As a data class, two events are equal when type matches and every Param matches in the same
 * order. extras is a List rather than a map, so it keeps the order callers add pairs in and
 * nothing stops two Params from sharing a key. With no extras the event carries only its type.
 */
data class AnalyticsEvent(
    val type: String,
    val extras: List<Param> = emptyList(),
) {
    /**
     * Both sides are strings, so numbers and flags go in as text: a count of 3 becomes "3", and a
     * yes or no answer becomes whichever string constant the caller picks.
     */
    data class Param(val key: String, val value: String)

    /**
     * Only a namespace: the class holds no state, and each const is inlined where it is used, so
     * editing a value here changes the text recorded by every caller once they are recompiled.
     */
    class EventName {
        companion object {
            const val FOLLOW_FAIL = "follow_fail"
            const val WEATHER_MISSING_HOUR = "weather_missing_hour"
            const val CONNECT_FARMER_CONTRACT = "connect_farmer_contract"

            const val DIALOGUE_REGISTER = "dialogue_register"
            const val LOGIN_SUCCESS_OR_FAILED = "login_success_or_failed"
            const val SELECT_CONTRACT = "select_contract"
            const val PROFILE_CHANGE_NUMBER = "profile_change_number"
            const val PROFILE_CHANGE_NUMBER_ERROR = "profile_change_number_error"
            const val VIEW_CONTRACT = "view_contract"

            const val CREATE_PLANTATIONPLOT_SUCCESS = "create_plantationplot_success"
            const val CREATE_PLANTATIONPLOT_UN_SUCCESS = "create_plantationplot_un_success"
            const val CREATE_PLOT_OVER_LIMIT = "create_plot_over_limit"
            const val CREATE_PLANTATIONPLOT_DRAW = "create_plantationplot_draw"
            const val CREATE_PLANTATIONPLOT_INFORMATION = "create_plantationplot_information"
            const val EDIT_DRAWING = "edit_drawing"
            const val END_CROP = "end_crop"
            const val RE_CROP = "re_crop"
            const val RE_CROP_PLANTATIONPLOT_INFORMATION = "recrop_plantationplot_information"
            const val PLANTATIONPLOT_PROGRESS_INDICATORS = "plantationplot_progress_indicators"

            const val PROFILE_COUNT = "profile_count"
            const val WEATHER_COUNT = "weather_count"
            const val NOTIFICATION_COUNT = "notification_count"
            const val VIEW_TUTORIAL = "view_tutorials"
            const val PLOTPLANTATION_COUNT = "plotplantation_count"
            const val NEWS_COUNT = "news_count"
            const val DISEASES_AND_INSECTS_COUNT = "diseases_and_insects_count"
            const val LOGOUT = "logout"
            const val DELETE_ACCOUNT_FAILED = "delete_account_failed"
            const val DELETE_ACCOUNT = "delete_account"
            const val COMPARE_ACTIVITY_PAGE = "compare_activity_page"
            const val SAVE_ACTIVITY = "save_activity"
            const val SUMMARY_EDIT_INFORMATION = "summary_edit_information"
            const val SCREEN_VIEW = "screen_view"
            const val SEARCH_NOT_FOUND_TYPE = "search_not_found_type"
            /**
             * ParamKeys.MAP_TYPE has the same text, but the two are separate constants, so
             * changing one leaves the other as it is.
             */
            const val MAP_TYPE = "map_type"
            /**
             * These three names share their text with the matching ParamValue constants, so an
             * event type and a parameter value can read the same while filling different fields.
             */
            const val NOTIFICATION_WEATHER = "notification_weather"
            const val NOTIFICATION_ALL = "notification_all"
            const val NOTIFICATION_ACTIVITY = "notification_activity"
            const val DISEASES_SUMMARY_VIEW_INFORMATION = "diseases_summary_view_information"
            const val DISEASES_VIEW_SAVE_HISTORY = "diseases_view_save_history"
            const val DISEASES_SAVE = "diseases_save"
            const val DISEASES_SCAN_CHECKING = "diseases_scan_checking"
            const val DISEASES_SCAN_SUMMARY = "diseases_scan_summary"
            const val DISEASES_AND_INSECTS_SAVE_NOT_FOUND = "diseases_and_insects_not_found"
            const val DISEASES_AND_INSECTS_SAVE_OVER_LIMIT = "diseases_and_insects_save_over_limit"
        }
    }

    /**
     * Keys for Param.key. No key is tied to any event name here, so the same key can be paired
     * with any event type the caller chooses.
     */
    class ParamKeys {
        companion object {
            const val DRAW_AGAIN = "draw_again"
            const val UNDO = "undo"
            const val CONNECT_SUCCESS = "connect_success"
            const val OVER_DUE_DATE = "over_due_date"
            const val IS_SUCCESS = "is_success"
            const val NAME_ID = "name_id"
            const val SCREEN_NAME = "screen_name"
            const val ACTIVITY_STATUS_ID = "activity_status_id"
            const val ACTIVITY_ID = "activity_id"
            const val PLANT_ID = "plant_id"
            const val DRAW_ON_MAP = "draw_on_map"
            const val PIN_AMOUNT = "pin_amount"
            const val VIEW_INFORMATION = "view_information"
            const val SAVE_LOCATION = "save_location"
            /**
             * Same text as EventName.VIEW_TUTORIAL, kept as its own constant so the two can change
             * independently.
             */
            const val VIEW_TUTORIALS = "view_tutorials"
            const val TYPE_LOGIN = "type_login"
            const val TYPE_LOCATION = "type_location"
            const val PAGE = "page"
            const val FINISH_TASK = "finish_task"
            const val EDIT = "edit"
            const val PAGE_IN = "page_in"
            const val MAP_TYPE = "map_type"
            const val CHECK_TYPE = "check_type"
            const val SEARCH_VALUE = "search_value"
            const val TIME_ON_TASK = "time_on_task"
            const val IMAGE_CLICK = "image_click"
            const val END_BUTTON = "end_button"
        }
    }

    /**
     * Values for Param.value. Every value lives in one flat group with no link to a particular
     * key, so the caller decides which key each value is paired with.
     */
    class ParamValue {
        companion object {
            const val DAILY = "daily"
            const val MONTHLY = "monthly"
            const val LINE = "line"
            const val FIELD = "field"
            const val WEATHER = "weather"
            const val WEATHER_LIST = "weather_list"
            const val WEATHER_CARD = "weather_card"
            const val WEATHER_DETAIL = "weather_detail"
            const val ACTIVITY_TIMELINE = "activity_timeline"
            const val LOCATION_SEARCH = "location_search"
            const val SETTING = "setting"
            const val WEATHER_FOLLOW = "weather_follow"
            const val CURRENT_LOCATION = "current_location"
            const val PHONE_NUMBER = "phone_number"
            const val INFORMATION = "information"
            const val MAIN_PROFILE = "main_profile"
            const val HOME_REGISTER = "home_register"
            const val CONTRACT_INFO = "contract_info"
            const val CONTRACT_SELECT_PHONE = "contract_select_phone"
            const val CONTRACT_SYNCED = "contract_synced"
            const val MAINPAGE = "mainpage"
            const val CONTRACT_NOT_SYNC = "contract_not_sync"
            const val CONTRACT_CONFIRM_OTP = "contract_confirm_otp"
            const val FIELD_PHONE_NUMBER = "field_phone_number"
            const val PHONE_NUMBER_OTP = "phone_number_otp"
            const val EDIT_PHONE_CURRENT_CONFIRM_OTP = "edit_phone_current_confirm_otp"
            const val EDIT_PHONE_NEW_CONFIRM_OTP = "edit_phone_new_confirm_otp"
            const val READY = "ready"
            const val ACTIVITY_INFO_EDIT = "activity_info_edit"
            const val SEARCH_LOCATION = "search_location"
            const val SLIDE_PIN_LOCATION = "slide_pin_location"
            const val TOAST = "toast"
            const val NOTIFICATION = "notification"
            const val TERM_CONDITION = "term_condition"
            const val UNKNOWN = "unknown"
            const val MEDICINE = "medicine"
            const val PROTECT_CARE = "protect_care"
            const val DISEASES = "diseases"
            const val UNIDENTIFIED = "unidentified"
            const val NORMAL = "normal"
            const val OVER_LIMIT = "over_limit"
            const val PLANTATION_PLOT = "plantation_plot"
            const val PLOTPLANTATION_FIRST_PAGE = "plotplantation_first_page"
            const val PLOTPLANTATION_START_PLOT = "plotplantation_start_plot"
            const val PLOTPLANTATION_INFO_SELECT = "plotplantation_info_select"
            const val PLOTPLANTATION_INFO_SUMMARY = "plotplantation_info_summary"
            const val RECROP_PLOTPLANTATION_INFO_SELECT = "recrop_plotplantation_info_select"
            const val RECROP_PLOTPLANTATION_INFO_SUMMARY = "recrop_plotplantation_info_summary"
            /**
             * Two spellings of a yes or no value exist here: TRUE_STRING and FALSE_STRING give
             * lowercase words, while Y and N give single capitals, and whoever reads the recorded
             * data sees whichever form the logging call used.
             */
            const val TRUE_STRING = "true"
            const val FALSE_STRING = "false"
            const val EDIT_PROFILE = "edit_profile"
            const val REPEAT = "repeat"
            const val Y = "Y"
            const val N = "N"
            const val DASHBOARD = "dashboard"
            const val TIMELINE_DAILY = "timeline_daily"
            const val TIMELINE_MONTHLY = "timeline_monthly"
            const val NOTIFICATION_ACTIVITY = "notification_activity"
            const val NOTIFICATION_ALL = "notification_all"
            const val NOTIFICATION_WEATHER = "notification_weather"
            const val NAME = "name"
            const val CLOSE = "close"
            const val LATER = "later"
            const val GALLERY = "gallery"
            const val TAKE_PHOTO = "take_photo"
            const val EDIT_PHONE = "edit_phone"
            const val HOME_DISEASES_AND_INSECTS = "home_diseases_and_insects"
            const val TUTORIAL_DISEASES = "tutorial_diseases"
            const val TUTORIAL_ACTIVITY = "tutorial_activity"
            const val TUTORIAL_DRAW_PLOT = "tutorial_draw_plot"
            const val TUTORIAL_CONTRACT = "tutorial_contract"
            const val TUTORIAL_WEATHER = "tutorial_weather"
            const val DISEASES_AND_INSECTS_CAMERA_OPEN = "diseases_and_insects_camera_open"
            const val DISEASES_AND_INSECTS_ANALYSIS = "diseases_and_insects_analysis"
            const val CARD_PLOT = "card_plot"
            const val CREATE_PLOT = "create_plot"
            const val HYBRID = "hybrid"
            const val PROFILE = "profile"
        }
    }
}
