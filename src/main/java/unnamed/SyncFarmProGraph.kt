/*
 * Registers a nested navigation graph that opens on the farm-pro sync screen and also holds the
 * contract info and contract PDF screens. Each screen reports navigation events through a trailing
 * lambda. Before navigating, the handlers write the data the next screen needs into the shared
 * view models, since the navigate calls carry no arguments. Both view models are passed in from
 * outside, so the screens that receive them read and write the same state.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation

import com.garderia.syncfarmproui.contract.navigation.ContractInfoNavigationEvent
import com.garderia.syncfarmproui.contract.navigation.contractInfoScreen
import com.garderia.syncfarmproui.contract.navigation.navigateToContractInfo
import com.garderia.syncfarmproui.contractpdf.navigation.ContractPdfNavigationEvent
import com.garderia.syncfarmproui.contractpdf.navigation.contractPdfScreen
import com.garderia.syncfarmproui.contractpdf.navigation.navigateToContractPdf
import com.garderia.syncfarmproui.farmprosync.navigation.FarmProSyncNavigation
import com.garderia.syncfarmproui.farmprosync.navigation.farmProSyncScreen
import com.garderia.syncfarmproui.sharedviewmodel.ContractSharedViewModel
import com.garderia.tutorialui.tutorialdetail.navigation.navigateToTutorialDetail
import com.garderia.userui.phoneotp.navigation.navigateToOtp
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel

/**
 * Route of this nested graph; the same string is passed as route when the graph is built below.
 */
internal const val syncFarmProGraph = "sync_farm_pro_graph"

internal fun NavGraphBuilder.syncFarmProGraph(
	navController: NavHostController,
	contractSharedViewModel: ContractSharedViewModel,
	userInfoSharedViewModel: UserInfoSharedViewModel
) {
	// The start destination string must equal the route that farmProSyncScreen registers.
	navigation(
		startDestination = "farm_pro_sync_route",
		route = syncFarmProGraph
	) {
		contractInfoScreen(
			contractSharedViewModel,
			userInfoSharedViewModel
		) {
			when (it) {
				is ContractInfoNavigationEvent.OnNavigateUp -> navController.navigateUp()
				is ContractInfoNavigationEvent.OnNavigateToContractPDF -> {
					// The URI and tracker are stored before navigating, so the PDF screen finds
					// them in shared state when it opens.
					contractSharedViewModel.setUriContractPdf(it.pdfUrl)
					userInfoSharedViewModel.setCurrentViewContactCheckingScreenTimeTracker(it.screenTimeTracker)
					navController.navigateToContractPdf()
				}
			}
		}

		contractPdfScreen(
			sharedViewModel = contractSharedViewModel,
			userInfoSharedViewModel = userInfoSharedViewModel
		) {
			when (it) {
				is ContractPdfNavigationEvent.OnNavigateUp -> navController.navigateUp()
			}
		}

		farmProSyncScreen(
			sharedViewModel = userInfoSharedViewModel
		) {
			when (it) {
				is FarmProSyncNavigation.OnNavigateUp -> navController.navigateUp()
				is FarmProSyncNavigation.OnNavigateToContractInto -> {
					contractSharedViewModel.setContractIdSelected(it.contractId)
					// Called with no argument here, unlike the PDF path, which passes the event's
					// tracker.
					userInfoSharedViewModel.setCurrentViewContactCheckingScreenTimeTracker()
					navController.navigateToContractInfo()
				}

				is FarmProSyncNavigation.OnNavigateToFarmProSyncOtpScreen -> {
					userInfoSharedViewModel.setCurrentPhoneMode(it.phoneMode)
					navController.navigateToOtp()
				}

				is FarmProSyncNavigation.OnSaveDataSuccess -> {
					// Only stores the saved user info; no navigation follows this event.
					userInfoSharedViewModel.setCurrentUserInfo(it.userInfo)
				}

				is FarmProSyncNavigation.OnNavigateToTutorialFlow -> {
					navController.navigateToTutorialDetail(null, it.id)
				}
			}
		}

	}
}
