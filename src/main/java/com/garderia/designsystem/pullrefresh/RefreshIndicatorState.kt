/*
 * Lists the indicator phases, from idle through pulling and threshold to refreshing.
 */
package com.garderia.designsystem.pullrefresh

enum class RefreshIndicatorState {
    Default,
    PullingDown,
    ReachedThreshold,
    Refreshing
}
