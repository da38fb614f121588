/*
 * Defines the closed set of events the main page can receive, each as one subtype of a sealed
 * class. Events without data are singleton objects, while the rest carry permission results,
 * visibility flags or domain models such as FieldWeather, PDPAType and UserInfo. Because the
 * hierarchy is sealed, a `when` expression over it can be exhaustive without an else branch, so a
 * new subtype forces each such `when` to handle it.
 */
package com.garderia.mainpageui.main

import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.userdomain.model.PDPAType
import com.garderia.userdomain.model.UserInfo

sealed class MainPageEvent {
    /**
     * Singleton objects: every instance is the same one, so they compare by identity.
     */
    object OnInit : MainPageEvent()

    /**
     * A plain class rather than a data class, so two instances with equal flags are not equal and
     * get no generated copy or toString.
     */
    class OnHideTutorialDialog(val showAnimationDialog: Boolean,val flagTutorial: Boolean) : MainPageEvent()

    class OnHideReadyDrawFieldDialog(val readyDraw: Boolean) : MainPageEvent()

    object OnGetCurrentLocation : MainPageEvent()

    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType) : MainPageEvent()
    object OnHideWelcomeDialog : MainPageEvent()
    object OnClearFocusedFieldId : MainPageEvent()

    object OnClickNotificationIcon : MainPageEvent()

    data class OnClickFollowWeather(val allPermissionGranted: Boolean) : MainPageEvent()

    data class OnClickDoActivity(val fieldWeather: FieldWeather) : MainPageEvent()

    data class OnClickReCrop(val fieldWeather: FieldWeather) : MainPageEvent()

    /**
     * activityId is nullable, so handlers must cope with a missing id.
     */
    data class OnClickDoActivityLater(val activityId: Int?) : MainPageEvent()

    /**
     * Allows a null FieldWeather, unlike OnClickDoActivity and OnClickReCrop.
     */
    data class OnClickFieldCard(val fieldWeather: FieldWeather?) : MainPageEvent()

    data class OnLocationPermissionResult(val allPermissionGranted: Boolean) : MainPageEvent()
    object OnDismissLocationPermissionDialog : MainPageEvent()

    data class OnClickAddField(val allPermissionGranted: Boolean) : MainPageEvent()

    object OnClickOkFromFieldCropLimitDialog : MainPageEvent()

    data class OnSetShowNormalErrorDialog(val visible: Boolean) : MainPageEvent()

    data class OnClickShowAllWeatherFollow(val allPermissionGranted: Boolean) : MainPageEvent()

    data class OnSetShowRegisterDialog(val visible: Boolean) : MainPageEvent()

    object OnClickViewWeather : MainPageEvent()

    object OnConfirmConfirmRegisterDialog : MainPageEvent()

    object OnCloseActivity : MainPageEvent()

    object OnNewsClick : MainPageEvent()

    data class OnSetShowConfirmRegisterDialog(val visible: Boolean) : MainPageEvent()

    data class OnSetShowConfirmRegisterNotificationDialog(val visible: Boolean) : MainPageEvent()


    object OnConfirmConfirmRegisterNotificationDialog: MainPageEvent()

    object OnFinishAnimationTutorialDialog:MainPageEvent()

    object OnHideAnimationTutorialDialog:MainPageEvent()

    /**
     * userInfo may be null when the dialog is dismissed.
     */
    data class OnDismissUserProfileDialog(val userInfo: UserInfo?):MainPageEvent()
}
