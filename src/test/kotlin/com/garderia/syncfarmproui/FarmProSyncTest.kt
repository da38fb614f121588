/*
 * Robolectric tests of the FarmPro sync flow, driven by sending events to the screens' view models
 * rather than typing on screen. farmPro opens the main page, then the profile, then the sync
 * screen, and returns its view model. askPhoneNumbers validates a personal id and waits for
 * loading to end. The OTP code and reference are taken from the backend with Backend.lastOtp,
 * which lets the success and wrong-code paths both be covered. screen waits until a given view
 * model is on the back stack before returning it. The last test builds ContractPdfViewModel
 * directly with failing stubs and needs no UI.
 */
package com.garderia.syncfarmproui

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.common.util.UiText
import com.garderia.filedomain.usecase.LoadPDF
import com.garderia.filedomain.usecase.PDFType
import com.garderia.filedomain.usecase.SharedPDFUseCase
import com.garderia.mainpageui.MainPageTest.Companion.openMainPage
import com.garderia.mainpageui.MainPageTest.Companion.screenViewModel
import com.garderia.syncfarmproui.contract.ContractInfoEvent
import com.garderia.syncfarmproui.contract.ContractInfoViewModel
import com.garderia.syncfarmproui.contractpdf.ContractPdfViewModel
import com.garderia.syncfarmproui.farmprosync.FarmProSyncEvent
import com.garderia.syncfarmproui.farmprosync.FarmProSyncViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.garderia.userui.phoneotp.PhoneOtpEvent
import com.garderia.userui.phoneotp.PhoneOtpViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** FarmPro sync by personal id, phone number and OTP; the companies, contract list, contract info and PDF. */
@RunWith(AndroidJUnit4::class)
class FarmProSyncTest {
    /**
     * Run only through the RuleChain below, so AppHost's setup comes before the activity starts.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    /**
     * One tracker is shared by every event that needs a ScreenTimeTracker in these tests.
     */
    private val tracker = ScreenTimeTracker(defaultInitialState = Unit)
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * An empty text skips the on-screen check; any exception while looking up the view model
     * counts as not there yet, and the lookup is done again after the wait to return it.
     */
    private inline fun <reified T : ViewModel> screen(what: String, text: String = ""): T {
        // reading the screen lets the compose clock move, so the NavHost composes the next screen
        AppHost.await(what, 30) { (shown(text) || text == "") && runCatching { screenViewModel<T>(compose.activity) }.isSuccess }
        return screenViewModel(compose.activity)
    }

    /** The FarmPro sync screen, reached from the profile's contract card. */
    private fun farmPro(): FarmProSyncViewModel {
        // The profile entry and then "Papers" lead to the sync screen.
        openMainPage(compose)
        compose.onNodeWithText("Profile").performClick()
        AppHost.await("profile", 30) { shown("Papers") }
        compose.onNodeWithText("Papers").performClick()
        return screen<FarmProSyncViewModel>("FarmPro sync screen", "Sync farm pro title").also {
            // Also waits for countryId to be 1, so the events sent next find the screen's state
            // already loaded.
            AppHost.await("loaded", 30) { shown("Sync farm pro title") && it.uiState.value.countryId == 1 }
        }
    }

    private fun FarmProSyncViewModel.askPhoneNumbers(personalId: String) {
        onEvent(FarmProSyncEvent.OnPersonalIdEnter(personalId))
        onEvent(FarmProSyncEvent.OnClickValidatePersonalId)
        // Returns once loading has ended, whatever the outcome: phone numbers, an error text or a
        // dialog.
        AppHost.await("phone numbers", 30) { !uiState.value.visibleLoading }
    }

    @Test
    fun personalIdOtpSyncThenCompaniesContractsAndContractPdf() {
        val vm = farmPro()
        assertFalse(vm.uiState.value.isFarmProConnect)
        vm.askPhoneNumbers("1100100100101")
        // The 13 entered digits come back grouped as 1-1001-00100-10-1.
        assertEquals("1-1001-00100-10-1", vm.uiState.value.personalId)
        val phones = vm.uiState.value.farmProSyncPhoneNumberList
        assertTrue(vm.uiState.value.visibleSelectPhoneNumberDialog)
        // This id has two phone numbers, one per company, so a dialog asks which one to use.
        assertEquals(listOf("Golden Grain Mill Co.", "Isan Starch Co."), phones.map { it.companyName })

        vm.onEvent(FarmProSyncEvent.OnSelectPhoneNumber(phones.first()))
        val otp = screen<PhoneOtpViewModel>("OTP screen", "Phone number sync farm pro title")
        // Reads the code and reference the backend issued for that number.
        val (code, ref) = Backend.lastOtp("0811111111")
        // A matching reference shows the OTP screen holds the same request the code belongs to.
        AppHost.await("OTP reference", 30) { otp.uiState.value.confirmOtp?.refCode == ref }
        otp.onEvent(PhoneOtpEvent.OnPhoneOtpEnter(code))
        otp.onEvent(PhoneOtpEvent.OnConfirmClick(tracker))
        // after the success toast the OTP screen goes back to the sync screen, now connected
        AppHost.await("synced", 60) { !shown("Phone number sync farm pro title") && shown("Sync farm pro title") }
        // The sync screen's view model is looked up again after the OTP screen has left the back
        // stack.
        val synced = screen<FarmProSyncViewModel>("FarmPro sync screen again", "Sync farm pro title")
        AppHost.await("companies", 30) { shown("Sync farm pro title") && synced.uiState.value.companyList.isNotEmpty() }
        assertTrue(synced.uiState.value.isFarmProConnect)
        val companies = synced.uiState.value.companyList
        // The two companies now show 2 and 1 contracts.
        assertEquals(listOf("Golden Grain Mill Co." to 2, "Isan Starch Co." to 1), companies.map { it.companyName to it.contractCount })

        synced.onEvent(FarmProSyncEvent.OnShowContractListBottomSheet(companies.first()))
        // Also stops on the error dialog, so an error fails at the lookup below instead of running
        // into the timeout.
        AppHost.await("contract list", 30) { synced.uiState.value.visibleContractListBottomSheet || synced.uiState.value.visibleNormalErrorDialog }
        val contracts = synced.uiState.value.contractsListByCompany!!["Golden Grain Mill Co."]!!
        // The contracts are listed newest number first, so last() below picks GG-2026-001.
        assertEquals(listOf("GG-2026-002", "GG-2026-001"), contracts.map { it.contractNo })
        AppHost.await("contract numbers shown", 10) { shown("User contract number GG-2026-002") }

        // The same tracker is passed for both tracker parameters.
        synced.onEvent(FarmProSyncEvent.OnSelectedContractInto(contracts.last().id, tracker, tracker))
        val info = screen<ContractInfoViewModel>("contract info screen")
        // Waits until the sync screen is gone, loading has ended, and either the info or the error
        // dialog is there.
        AppHost.await("contract info", 30) { shown("Sync farm pro title").not() && !info.uiState.value.isLoading &&
            (info.uiState.value.farmProSyncContractInfo != null || info.uiState.value.showNormalErrorDialog) }
        val state = info.uiState.value
        assertFalse(state.showNormalErrorDialog)
        assertEquals("GG-2026-001", state.farmProSyncContractInfo!!.contract.contractNo)
        // The PDF key is taken from the contract info answer, and one contract PDF, one land
        // document and one book bank image are expected with it.
        assertEquals("docs/101/contract-9001.pdf", state.pdfKey)
        assertEquals(1, state.pdfFileContract.size)
        assertEquals(1, state.landDocument.size)
        assertEquals(1, state.bookBankImg.size)

        info.onEvent(ContractInfoEvent.OnOpenToContractPDF(state.pdfUrlContract!!, tracker))
        val pdf = screen<ContractPdfViewModel>("contract PDF screen")
        // Loading must end with a URI for the PDF and no error dialog.
        AppHost.await("contract PDF", 30) { shown("Sync farm pro title").not() && !pdf.uiState.value.isLoading }
        assertFalse(pdf.uiState.value.showNormalErrorDialog)
        assertNotNull(pdf.uiState.value.uriContractPdf)
    }

    @Test
    fun shortUnknownOrWrongOtpPersonalIdsLinkNothing() {
        val vm = farmPro()
        vm.askPhoneNumbers("11001")
        // A 5-digit id fails the format check, and the error is the string resource checked here.
        assertEquals(com.garderia.core.R.string.profile_error_personal_id_format, (vm.uiState.value.personalIdErrorText as UiText.StringResource).resId)

        vm.askPhoneNumbers("9999999999999")
        // A well-formed id unknown to the backend opens the not-found dialog, which is dismissed
        // before the next attempt.
        assertTrue(vm.uiState.value.visibleNotFoundFarmerInfoDialog)
        vm.onEvent(FarmProSyncEvent.OnDismissNotFoundFarmerInfoDialog)

        // one phone number only: the OTP is asked for it at once
        vm.askPhoneNumbers("3300300300303")
        val otp = screen<PhoneOtpViewModel>("OTP screen", "Phone number sync farm pro title")
        val (code, ref) = Backend.lastOtp("0833333333")
        AppHost.await("OTP reference", 30) { otp.uiState.value.confirmOtp?.refCode == ref }
        // Picks "111111" if the real code is "000000", otherwise "000000", so the entered code
        // always differs from the one issued.
        otp.onEvent(PhoneOtpEvent.OnPhoneOtpEnter(if (code == "000000") "111111" else "000000"))
        otp.onEvent(PhoneOtpEvent.OnConfirmClick(tracker))
        // The screen must stay on the OTP page with an error text set.
        AppHost.await("refused", 30) { shown("Phone number sync farm pro title") && otp.uiState.value.otpErrorText != null }
        assertEquals(com.garderia.core.R.string.error_otp_incorrect, (otp.uiState.value.otpErrorText as UiText.StringResource).resId)
        // No success dialog appears after a refused code.
        assertFalse(otp.uiState.value.visibleSuccessDialog)
    }


    /** No PDF key handed to the PDF screen: loading ends and the error dialog shows (its dismissal leaves the screen). */
    @Test
    fun contractPdfWithoutKeyShowsTheErrorDialogInsteadOfLoadingForever() {
        // LoadPDF always fails and sharing returns an empty Intent, so only the failure path of
        // loading is exercised.
        val pdf = ContractPdfViewModel(object : LoadPDF {
            override suspend fun invoke(urlKey: String): Result<Uri> = Result.failure(IllegalStateException("no key"))
        }, object : SharedPDFUseCase {
            override suspend fun invoke(pdfType: PDFType): Intent = Intent()
        })
        // initialize is run to the end with an empty key before the state is read.
        runBlocking { pdf.initialize("") }
        assertFalse(pdf.uiState.value.isLoading)
        assertTrue(pdf.uiState.value.showNormalErrorDialog)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Started once for the class, before any application is created.
            Backend.url
        }
    }
}
