/*
 * Holds four composable lambdas that each render one FarmPro Sync UI with fixed sample data and a
 * no-op event handler where one is taken. The first builds the full screen from a new
 * UserInfoSharedViewModel and two screen-time trackers. The others pass a hand-built
 * FarmProSyncState straight to the synced or not-synced content, so they share no state and can
 * run in any order.
 */
package com.garderia.syncfarmproui.farmprosync

import androidx.compose.runtime.Composable
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.syncfarmprodomain.model.FarmProSyncContractCompany
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel

/**
 * Preview lambdas for the FarmPro Sync screen.
 * Mocked for: not-sync, synced.
 */
internal object ComposableSingletonsFarmProSyncScreenKt {

    /**
     * Renders the whole screen, so what it shows comes from the view model passed in, not from a
     * fixed state.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        FarmProSyncScreen(
            userInfoSharedViewModel = UserInfoSharedViewModel(),
            screenTimeTrackerSelectContract = rememberScreenTimeTracker(initialState = Unit),
            screenTimeTrackerViewContract = rememberScreenTimeTracker(initialState = Unit),
        )
    }

    /**
     * Synced content with only a name set, so every other FarmProSyncState field keeps its
     * default.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        FarmProSyncedScreenContent(
            state = FarmProSyncState(
                firstName = "ประยงค์",
                lastName = "ใจเกษตร",
            ),
            event = {},
            screenTimeTracker = rememberScreenTimeTracker(initialState = Unit),
        )
    }

    /**
     * Same name-only state through the not-synced content, which takes no screen-time tracker.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-3`: @Composable () -> Unit = {
        FarmProNotSyncScreenContent(
            state = FarmProSyncState(
                firstName = "ประยงค์",
                lastName = "ใจเกษตร",
            ),
            event = {},
        )
    }

    /**
     * Sets a 13-digit ID with a 13-character mask, marks a contract farmer without FarmPro
     * connect, and lists two companies with the same id and count, one with a name repeated into a
     * very long label.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-4`: @Composable () -> Unit = {
        FarmProSyncedScreenContent(
            state =
                FarmProSyncState(
                    firstName = "ประยงค์",
                    lastName = "ใจเกษตร",
                    personalId = "1234567890123",
                    personalIdMaskPattern = "#############",
                    isFarmProConnect = false,
                    isContractFarmer = true,
                    companyList =
                        listOf(
                            FarmProSyncContractCompany(
                                companyName = "ฟาร์มโปรจำกัด",
                                companyId = 1,
                                contractCount = 10,
                            ),
                            FarmProSyncContractCompany(
                                companyName = "ฟาร์มโปรจำกัดฟาร์มโปรจำกัดฟาร์มโปรจำกัดฟาร์มโปรจำกัดฟาร์มโปรจำกัดฟาร์มโปรจำกัดฟาร์มโปรจำกัด",
                                companyId = 1,
                                contractCount = 10,
                            ),
                        ),
                ),
            event = {},
            screenTimeTracker = rememberScreenTimeTracker(initialState = Unit),
        )
    }

}
