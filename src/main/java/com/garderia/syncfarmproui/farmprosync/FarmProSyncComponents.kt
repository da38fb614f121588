/*
 * Supplies the pieces of the synced FarmPro screen: a top bar tutorial chip, one row per contract,
 * and the footer of the contract list. These composables keep no state besides remembered click
 * lambdas. Taps leave only through the navigationEvent or onEvent callbacks the caller passes in.
 * Colors and styles come from composition locals. The footer's choice between a spinner and
 * spacing depends only on FarmProSyncState.isLoadPageContractList.
 */
package com.garderia.syncfarmproui.farmprosync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.tutorial.TutorialContentIcon
import com.garderia.syncfarmprodomain.model.Contract
import com.garderia.syncfarmproui.farmprosync.navigation.FarmProSyncNavigation

/**
 * Top bar action of the synced screen: the chip that opens the contract tutorial (tutorial 4, as
 * on the not-synced screen).
 */
@Composable
fun SyncedTopBarActions(navigationEvent: (FarmProSyncNavigation) -> Unit) {
    // Keying remember on navigationEvent keeps one lambda across recompositions while the callback
    // stays the same. A new callback makes a new lambda, so a tap never calls a stale one.
    TutorialContentIcon(
        onClick = remember(navigationEvent) {
            { navigationEvent(FarmProSyncNavigation.OnNavigateToTutorialFlow(4)) }
        }
    )
}

/**
 * One contract of the company sheet: its number and date. A tap opens the contract info and hands
 * both trackers to the view model, which logs the selection time and starts the viewing time.
 */
@Composable
fun ContractListItem(
    index: Int,
    list: List<Contract>,
    onEvent: (FarmProSyncEvent) -> Unit,
    screenTimeTrackerSelectContract: ScreenTimeTracker<Unit>,
    screenTimeTrackerViewContract: ScreenTimeTracker<Unit>
) {
    // An index outside the list returns without drawing anything, instead of throwing as
    // list[index] would. For example, index 5 with three contracts yields an empty item.
    val contract = list.getOrNull(index) ?: return
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    // The remember keys include the contract and both trackers. If a different contract lands at
    // this index, the click sends the new id instead of the old one.
    AgriFarmerCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        clickable = true,
        onClick = remember(onEvent, contract, screenTimeTrackerSelectContract, screenTimeTrackerViewContract) {
            {
                // Only the contract id and the two trackers travel with the event, and the
                // receiver of onEvent works out the rest.
                onEvent(
                    FarmProSyncEvent.OnSelectedContractInto(
                        contract.id,
                        screenTimeTrackerSelectContract,
                        screenTimeTrackerViewContract
                    )
                )
            }
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // A null contract number shows as "-" inside the formatted string resource. The same
            // applies to the date below.
            AgriFarmerText(
                text = stringResource(R.string.user_contract_number, contract.contractNo ?: "-"),
                color = color.textNormal700,
                style = textStyle.bodyB2Bold
            )
            AgriFarmerText(
                text = stringResource(R.string.user_contract_date, contract.contractDate ?: "-"),
                color = color.textLighter400,
                style = textStyle.bodyB4Regular
            )
        }
    }
}

/**
 * Last row of the contract sheet: a spinner while the next page loads, else bottom space.
 */
@Composable
fun ContractListFooter(state: FarmProSyncState) {
    // The spinner shows only while the next contract page is loading, so it appears as the list's
    // last row during paging.
    if (state.isLoadPageContractList) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = LocalAgriFarmerColor.current.green400
            )
        }
    } else {
        // When no page is loading, 16dp of space keeps the last contract card off the bottom edge.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
