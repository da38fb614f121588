package com.garderia.userui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.designsystem.util.StateEventTriggered
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.garderia.userui.phoneotp.PhoneOtpEvent
import com.garderia.userui.phoneotp.PhoneOtpUiEvent
import com.garderia.userui.phoneotp.PhoneOtpViewModel
import com.garderia.userui.sharedviewmodel.model.PhoneMode
import com.garderia.userui.sharedviewmodel.model.PhoneShared
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** Issue 13 (P10): sign-in by phone number and OTP, through the screens' Hilt view models and the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class SignInTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    private val prefs get() =
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    /**
     * The OTP screen for [phone] in the register mode, asking the backend for an OTP as its "request again" button does.
     * (The phone number screen itself needs the phone prefixes of master data, which did not arrive within 60 s under
     * Robolectric here, so PhoneNumberViewModel kept countryId -1.)
     */
    private fun requestOtp(phone: String): PhoneOtpViewModel {
        AppHost.online()
        val otpVm = ViewModelProvider(compose.activity)[PhoneOtpViewModel::class.java]
        otpVm.loadInitialData(PhoneMode.Register(PhoneShared.PhoneSharedInfo(phoneNumber = phone, countryId = 1)))
        otpVm.onEvent(PhoneOtpEvent.OnRequestOtpAgainClick)
        try {
            compose.waitUntil(timeoutMillis = 10_000) {
                ShadowLooper.idleMainLooper()
                otpVm.uiState.value.confirmOtp != null || otpVm.uiState.value.visibleNormalErrorDialog
            }
        } catch (e: Throwable) {
            throw AssertionError("no OTP in the OTP screen's state: ${otpVm.uiState.value}", e)
        }
        compose.waitUntil(timeoutMillis = 5_000) { runCatching { Backend.lastOtp(phone) }.isSuccess }
        val confirmOtp = otpVm.uiState.value.confirmOtp!!
        assertEquals(Backend.lastOtp(phone).second, confirmOtp.refCode)
        assertEquals("+66" + phone.drop(1), confirmOtp.phoneNumberWithPrefix)
        return otpVm
    }

    private fun PhoneOtpViewModel.confirm(code: String) {
        onEvent(PhoneOtpEvent.OnPhoneOtpEnter(code))
        assertTrue(uiState.value.enabledConfirmButton)
        onEvent(PhoneOtpEvent.OnConfirmClick(ScreenTimeTracker(Unit)))
        compose.waitUntil(timeoutMillis = 15_000) {
            ShadowLooper.idleMainLooper()
            uiState.value.uiEvent is StateEventTriggered || uiState.value.otpErrorText != null || uiState.value.visibleNormalErrorDialog
        }
    }

    @Test
    fun phoneNumberAndOtpRegisterAndSignInSavingTokens() {
        val phone = "0812345678"
        val otpVm = requestOtp(phone)
        assertEquals(prefsToken(), "")

        otpVm.confirm(Backend.lastOtp(phone).first)

        assertEquals(PhoneOtpUiEvent.NavigateToMain, (otpVm.uiState.value.uiEvent as StateEventTriggered).content)
        assertNotEquals("", prefsToken())
        assertTrue(prefs.getBoolean("flag_login", false))
    }

    @Test
    fun wrongOtpIsRefusedAndNobodySignsIn() {
        val phone = "0898765432"
        val otpVm = requestOtp(phone)
        val code = Backend.lastOtp(phone).first
        val wrong = if (code == "000000") "111111" else "000000"

        otpVm.confirm(wrong)

        val state = otpVm.uiState.value
        assertEquals(UiText.StringResource(R.string.error_otp_incorrect), state.otpErrorText)
        assertFalse(state.uiEvent is StateEventTriggered)
        assertEquals("", prefsToken())
        assertFalse(prefs.getBoolean("flag_login", false))
    }

    private fun prefsToken() = prefs.getString("user_token", "") ?: ""

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
