/*
 * Drives the news view models by their events: AllNewsViewModel pages over HTTP, it must not fetch
 * before the news count is known, NewsDetailViewModel's back action raises a navigate-up event,
 * and NewsList renders a repeated item. The view models come from the activity's
 * ViewModelProvider. Their coroutines resume on the main looper, so the tests step that looper
 * with ShadowLooper before reading uiState. The last test replaces the activity's content with
 * NewsList alone.
 */
package com.garderia.newsui

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.designsystem.lazycolumn.model.PaginationSource
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.StateEventTriggered
import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount
import com.garderia.newsui.allnews.AllNewsEvent
import com.garderia.newsui.allnews.AllNewsState
import com.garderia.newsui.allnews.AllNewsViewModel
import com.garderia.newsui.allnews.NewsList
import com.garderia.newsui.detail.NewsDetailEvent
import com.garderia.newsui.detail.NewsDetailUiEvent
import com.garderia.newsui.detail.NewsDetailViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The news list paged from the backend stand-in, and the news detail. */
@RunWith(AndroidJUnit4::class)
class NewsTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    private fun allNews() = ViewModelProvider(compose.activity)[AllNewsViewModel::class.java]

    /** Runs the main looper (where the view models' coroutines resume) until [done], for up to 10 s. */
    private fun awaitMain(done: () -> Boolean) {
        // The condition is checked before the deadline, so a state that is ready on the last pass
        // still returns. Past 10 s, check throws IllegalStateException with the message shown.
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            check(System.currentTimeMillis() < until) { "not done after 10 s" }
            Thread.sleep(50)
        }
    }

    // The app asks for platform_master_ids [3] (GetNewsRetrieveUseCaseImpl) while the stand-in's news are on platforms
    // 1 and 2, so every page comes back empty: this test checks the paging over real HTTP, not the items.
    @Test
    fun allNewsPagesThroughTheListUntilTheLastPage() {
        val vm = allNews()
        // With 9 news at 5 per page there are 2 pages. OnInit loads page 1 and moves currentPage
        // to 2, so currentPage holds the next page to ask for.
        vm.onEvent(AllNewsEvent.OnInit(NewsCount(count = 9, limit = 5, totalPage = 2), getCurrentServerDate()))
        awaitMain { !vm.uiState.value.visibleLoading }
        val first = vm.uiState.value
        assertFalse("error dialog after page 1: $first", first.visibleNormalErrorDialog)
        assertEquals(2, first.news.currentPage)
        assertFalse(first.news.isLastPage)

        vm.onEvent(AllNewsEvent.OnFetchNewsData)
        // The wait ends on either outcome, so an error dialog fails the next assertion instead of
        // running out the 10 s.
        awaitMain { vm.uiState.value.news.isLastPage || vm.uiState.value.visibleNormalErrorDialog }
        val second = vm.uiState.value
        assertFalse("error dialog after page 2: $second", second.visibleNormalErrorDialog)
        // After page 2 of 2, currentPage is 3, one past totalPage, and loading has stopped.
        assertEquals(3, second.news.currentPage)
        assertFalse(second.news.isLoading)

        vm.onEvent(AllNewsEvent.OnFetchNewsData)
        // One looper pass is enough here because no request should start; currentPage staying at 3
        // shows that no page past the last was asked for.
        ShadowLooper.idleMainLooper()
        assertEquals("no page past the last", 3, vm.uiState.value.news.currentPage)
    }

    @Test
    fun fetchingBeforeTheCountIsKnownAsksNothing() {
        val vm = allNews()
        vm.onEvent(AllNewsEvent.OnFetchNewsData)
        ShadowLooper.idleMainLooper()
        // The sleep and second looper pass give any request that did start time to post its result
        // before the state is read.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        val state = vm.uiState.value
        assertNull(state.newsCount)
        assertTrue(state.news.data.isEmpty())
        assertEquals(1, state.news.currentPage)
        assertFalse(state.visibleNormalErrorDialog)
    }

    @Test
    fun newsDetailBackNavigatesUpOnce() {
        val vm = ViewModelProvider(compose.activity)[NewsDetailViewModel::class.java]
        vm.onEvent(NewsDetailEvent.OnClickBack)
        // The cast throws ClassCastException if no event was triggered, so the test fails there as
        // well.
        assertEquals(NewsDetailUiEvent.OnNavigateUp, (vm.uiState.value.uiEvent as StateEventTriggered).content)
        // Consuming the event clears it, so it is handled only once.
        vm.onStateEventConsumed()
        assertFalse(vm.uiState.value.uiEvent is StateEventTriggered)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }

    // Two equal news on the list (a page repeating an item) are both shown.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun newsListShowsTwoEqualNews() {
        val news = News(id = 1, title = "Rice price rises")
        compose.runOnUiThread {
            // The activity's content is replaced with NewsList alone, on the UI thread, given a
            // state whose only page data lists the same item twice.
            compose.activity.setContent { AgriFarmTheme { NewsList(AllNewsState(news = PaginationSource(data = listOf(news, news)))) } }
        }
        compose.waitForIdle()
        // Both equal items produce a text node, so the list does not merge them.
        assertEquals(2, compose.onAllNodesWithText("Rice price rises").fetchSemanticsNodes().size)
    }
}
