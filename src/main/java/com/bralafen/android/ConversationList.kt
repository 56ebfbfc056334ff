/*
 * Shows a conversation in a LazyColumn, wrapped in pull-to-refresh when a refresh callback is
 * given, and keeps it pinned to its newest item while the user follows the end. rememberFollowing
 * keeps three flags per LazyListState: following, which it shares with the caller and the jump
 * button; opened, which is set once the first items have been scrolled to the end; and touched,
 * which a drag sets until the scroll settles. Its effects react to a new tail, to the last item
 * growing, to items loaded above and to bottom-padding changes. Each of them moves the list only
 * after opened is set and while follows() holds. Every scroll to the end goes through scrollToEnd,
 * which can animate part of the way and then snaps to the true end.
 */
package com.bralafen.android

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bralafen.android.design.Motion
import com.bralafen.android.design.PullToRefresh
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The conversation list with its jump-to-latest control. While the list follows its end, new items
 * at the tail are scrolled into view.
 */
@Composable
fun ConversationList(
    list: LazyListState,
    head: String?,
    tail: String?,
    tailStamp: Long?,
    busy: Boolean,
    contentPadding: PaddingValues,
    onRefresh: (suspend () -> Unit)? = null,
    refreshOffset: Dp = 0.dp,
    reveal: ConversationReveal? = null,
    onOpened: () -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    val bottom = contentPadding.calculateBottomPadding()
    // The bottom padding is passed on so that a change in it can shift the content and keep the
    // end in view.
    val following = rememberFollowing(list, head, tail, tailStamp, busy, bottom, onOpened)
    // Brings a revealed item into view, a third of the viewport below the top edge.
    LaunchedEffect(reveal?.id, reveal?.step) {
        if (reveal == null) return@LaunchedEffect
        // Following is turned off first so that the follow effects do not pull the list back to
        // the end while the reveal animates.
        following.value = false
        val layout = list.layoutInfo
        // The negative offset pushes the item down from the top. With a viewport running from 0 to
        // 900 px, the offset is -300, so the item lands 300 px below the top edge.
        list.animateScrollToItem(reveal.index, -(layout.viewportEndOffset - layout.viewportStartOffset) / 3)
        // Following resumes only if the revealed item left the list at its end.
        following.value = !list.canScrollForward
    }
    val scope = rememberCoroutineScope()
    val focus = LocalFocusManager.current
    // A tap anywhere on the list clears focus, which dismisses any focused text field.
    Box(
        Modifier.fillMaxSize().pointerInput(focus) { detectTapGestures(onTap = { focus.clearFocus() }) },
    ) {
        if (onRefresh == null) {
            LazyColumn(Modifier.fillMaxSize(), state = list, contentPadding = contentPadding, content = content)
        } else {
            PullToRefresh(onRefresh, Modifier.fillMaxSize(), refreshOffset) {
                LazyColumn(Modifier.fillMaxSize(), state = list, contentPadding = contentPadding, content = content)
            }
        }
        // The button appears only when the list has stopped following and there is an item to jump
        // to. A click sets following before the scroll starts, so the follow effects take over
        // once the scroll has run.
        JumpToLatest(
            visible = !following.value && tail != null,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = bottom + 2.dp),
            onClick = {
                following.value = true
                scope.launch { scrollToEnd(list, true) }
            },
        )
    }
}

/**
 * The jump button fades and scales in from 80% when it becomes visible, and fades and scales back
 * out when it is hidden.
 */
@Composable
private fun JumpToLatest(
    visible: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(Motion.layout()) + scaleIn(Motion.layout(), initialScale = 0.8f),
        exit = fadeOut(Motion.layout()) + scaleOut(Motion.layout(), targetScale = 0.8f),
        modifier = modifier,
    ) {
        SmallFloatingActionButton(onClick = onClick) {
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
    }
}

/**
 * Tracks whether [list] follows its end and keeps it there while it does. Returns the following state.
 */
@Composable
fun rememberFollowing(
    list: LazyListState,
    head: String?,
    tail: String?,
    tailStamp: Long?,
    busy: Boolean,
    bottom: Dp,
    onOpened: () -> Unit = {},
): MutableState<Boolean> {
    // Each flag is keyed on the list, so a new LazyListState starts out following and not yet
    // opened.
    val following = remember(list) { mutableStateOf(true) }
    val opened = remember(list) { mutableStateOf(false) }
    val touched = remember(list) { mutableStateOf(false) }
    fun follows() = following.value && !touched.value
    // A drag marks the scroll as the user's; once it settles, following resumes only at the end.
    LaunchedEffect(list) {
        // The interactions flow never ends, so it runs in its own coroutine next to the
        // scroll-state collector.
        launch { list.interactionSource.interactions.collect { if (it is DragInteraction.Start) touched.value = true } }
        snapshotFlow { list.isScrollInProgress }.collect { scrolling ->
            if (!scrolling && touched.value) {
                touched.value = false
                // When a user scroll settles, following is true only if that scroll reached the
                // end.
                following.value = !list.canScrollForward
            }
        }
    }
    // The first time items arrive, the list starts at its end.
    LaunchedEffect(list) {
        // Suspends until the first layout that has items. This happens once per list.
        snapshotFlow { list.layoutInfo.totalItemsCount }.first { it > 0 }
        scrollToEnd(list, false)
        opened.value = true
        onOpened()
    }
    // Keeps the end in view while the last item grows in place.
    LaunchedEffect(list) {
        var measuredTail: Any? = null
        snapshotFlow { list.layoutInfo.visibleItemsInfo.lastOrNull()?.let { it.key to it.size } }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { (key, _) ->
                val sameTail = measuredTail == key
                measuredTail = key
                // Acts only when the same key is last but its size changed. A new key at the tail
                // is handled by the tail effect below.
                if (sameTail && opened.value && follows() && !list.isScrollInProgress) {
                    scrollToEnd(list, false)
                }
            }
    }
    LaunchedEffect(list, tail, tailStamp, busy) {
        if (!opened.value || !follows()) return@LaunchedEffect
        // Lets a newly added item be measured before the end is sought.
        if (!list.canScrollForward) {
            // Two frames are awaited so that the layout includes the new item before
            // canScrollForward is read again.
            withFrameNanos { }
            withFrameNanos { }
        }
        // follows() is checked again because a drag may have started during the wait.
        if (follows()) scrollToEnd(list, true)
    }
    // Holds the head and tail from the last applied composition, so loadedAbove compares the
    // current keys with the ones before them.
    val previous = remember { arrayOf(head, tail) }
    // Items were added above while the tail stayed the same.
    val loadedAbove = head != previous[0] && tail == previous[1]
    // The keys are updated only after the composition is applied, so a discarded composition
    // cannot advance them.
    SideEffect {
        previous[0] = head
        previous[1] = tail
    }
    LaunchedEffect(head) {
        // When older items are inserted above, the list is put back at its end instead of
        // drifting.
        if (loadedAbove && follows()) scrollToEnd(list, false)
    }
    val px = with(LocalDensity.current) { bottom.roundToPx() }
    DisposableEffect(list, px) {
        // Restarts whenever the bottom padding changes in pixels, and scrolls forward by the new
        // padding so that the last item stays above it.
        if (opened.value && follows()) list.dispatchRawDelta(px.toFloat())
        onDispose { }
    }
    return following
}

internal suspend fun scrollToEnd(list: LazyListState, animated: Boolean) {
    // Already at the end, or the list cannot scroll.
    if (!list.canScrollForward) return
    val layout = list.layoutInfo
    val total = layout.totalItemsCount
    if (total == 0) return
    if (animated) {
        // The final item counts only if it is the last visible one. Otherwise the list first
        // animates to that item.
        val last = layout.visibleItemsInfo.lastOrNull()?.takeIf { it.index == total - 1 }
        if (last == null) {
            list.animateScrollToItem(total - 1, 0)
        } else {
            // Distance from the end of the last item, with its trailing padding, to the viewport's end.
            val gap = last.offset + last.size + layout.afterContentPadding - layout.viewportEndOffset
            // For example, with offset 800, size 300, trailing padding 50 and viewport end 1000,
            // the gap is 150 px to animate.
            if (gap > 0) {
                list.animateScrollBy(gap.toFloat(), spring())
            }
        }
    }
    // After the animation, any distance left over, such as growth during the scroll, is snapped
    // away. The maximum offset is clamped to the true end of the content.
    if (!list.canScrollForward) return
    list.scrollToItem(list.layoutInfo.totalItemsCount - 1, Int.MAX_VALUE)
}

/**
 * [rememberFollowing] as the Java calls it under its JVM name: [bottom] in dp as a plain number, the
 * composer, its changed flags and the mask of omitted arguments (bit 6: [onOpened]).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun rememberFollowing_PfoAEA0(
    list: LazyListState, head: String?, tail: String?, tailStamp: Long?, busy: Boolean, bottom: Float,
    onOpened: Function0<*>?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
): MutableState<Boolean> {
    val opened: () -> Unit = if (default and 64 != 0 || onOpened == null) ({}) else ({ onOpened.invoke() })
    val block: @Composable () -> MutableState<Boolean> = { rememberFollowing(list, head, tail, tailStamp, busy, bottom.dp, opened) }
    return (block as (androidx.compose.runtime.Composer, Int) -> MutableState<Boolean>)(unnamed.ComposerAdapter.unwrap(composer), 0)
}
