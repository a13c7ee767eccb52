/*
 * Exercises several public pieces through their public members alone: the emoji span callback, the
 * lazily looked-up input method manager, node callback dispatch, child placement by alignment, the
 * collector that feeds the message channel, and the platform context menu labels. Each test builds
 * its own inputs, and Robolectric supplies the application context and resources.
 */
package app.api

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.layout.AlignmentSpec
import app.layout.ChildPlacer
import app.mailsettings.ContextMenuLabel
import app.messages.MessageCollector
import app.messages.MessageRepository
import app.remote.api.MessageItem
import f1.TypefaceEmojiRasterizer
import f1.TypefaceEmojiSpan
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import s0.DelegatingNode
import s0.LayoutNode
import s0.p_2
import state.MessageChannel

@RunWith(RobolectricTestRunner::class)
class PublicPiecesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun emojiCallbackSpansTheEmojiUnlessTheRasterizerSaysNo() {
        val emoji = TypefaceEmojiRasterizer()
        // Both a plain String and a SpannableString are tried, so the span must land at 2 to 4
        // whatever kind of text comes in.
        for (text in listOf<CharSequence>("a 🙂 b", SpannableString("a 🙂 b"))) {
            val callback = ApiClient()
            assertTrue(callback.handleEmoji(text, 2, 4, emoji))
            val spanned = callback.getResult()!!.spannable
            val span = spanned.getSpans(0, spanned.length, TypefaceEmojiSpan::class.java).single()
            assertEquals(2, spanned.getSpanStart(span))
            assertEquals(4, spanned.getSpanEnd(span))
            assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, spanned.getSpanFlags(span))
        }
        val skipped = ApiClient()
        // With this rasterizer the call still reports true, but it leaves no result at all.
        assertTrue(skipped.handleEmoji("a 🙂 b", 2, 4, TypefaceEmojiRasterizer().apply { c = 4 }))
        assertNull(skipped.getResult())
    }

    @Test
    fun inputMethodManagerIsLookedUpOnFirstUse() {
        val client = ApiClient(View(app))
        // Reading secondary must not start the lookup; only reading inputMethodManager below may
        // start it.
        assertFalse((client.secondary as Lazy<*>).isInitialized())
        assertSame(app.getSystemService(InputMethodManager::class.java), client.inputMethodManager)
    }

    /**
     * Records the coordinates handed to v, so a test can see which nodes were called back.
     */
    private class Positioned : U.n_2(), p_2 {
        var told: Any? = null

        override fun v(coordinates: Any?) {
            told = coordinates
        }
    }

    @Test
    fun nodeCallbacksRunForIdlePlacedNodesAndEveryFlagIsCleared() {
        val first = Positioned().apply { f_2 = 0x100 }
        val second = Positioned().apply { f_2 = 0x100 }
        val last = Positioned().apply { f_2 = 0x100 }
        first.i = second
        val delegating = DelegatingNode().apply { f_2 = 0x100; g = 0x100; r = first; i = last }
        val root = LayoutNode().apply { z.c = 5; placed = true; F = true; y.f_2 = delegating }
        val busyChild = Positioned().apply { f_2 = 0x100; g = 0x100 }
        val child = LayoutNode().apply { z.c = 5; z.d = true; placed = true; F = true; y.f_2 = busyChild }
        root.children.b(child)
        // Expected afterwards: first, second (reached through first.i) and last are each told
        // themselves, busyChild is not told, and F ends false on both root and child.
        ApiClient.dispatchNodeCallbacks(root)
        assertSame(first, first.told)
        assertSame(second, second.told)
        assertSame(last, last.told)
        assertNull(busyChild.told)
        assertFalse(root.F || child.F)
    }

    /**
     * A fixed Placeable, 10 high, that only records where it was placed.
     */
    private class Box(width: Int) : Placeable() {
        var at: IntOffset? = null

        init {
            measuredSize = IntSize(width, 10)
        }

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
            at = position
        }

        override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
    }

    /**
     * Runs ChildPlacer over the boxes in a 200-wide parent, with 10 and 110 as the ends of the
     * span and bias as the alignment.
     */
    private fun place(direction: LayoutDirection, bias: Float, vararg boxes: Box) {
        val measure = object : MeasureScope {
            override val layoutDirection = direction
            override val density = 1f
            override val fontScale = 1f
        }
        val scope = object : Placeable.PlacementScope() {
            override val parentWidth = 200
            override val parentLayoutDirection = direction
        }
        ChildPlacer(arrayOf(*boxes), boxes.map { null }, measure, 10, 110, AlignmentSpec(bias)).invoke(scope)
    }

    @Test
    fun childrenArePlacedBetweenStartAndEndByTheAlignment() {
        val narrow = Box(20)
        val wide = Box(40)
        // In Ltr, bias 1 puts each box flush with 110: 110 − 20 = 90 and 110 − 40 = 70.
        place(LayoutDirection.Ltr, 1f, narrow, wide)
        assertEquals(listOf(90, 70), listOf(narrow.at!!.x, wide.at!!.x))
        // In Rtl the same bias mirrors to the other end, so both boxes start at 10.
        place(LayoutDirection.Rtl, 1f, narrow, wide)
        assertEquals(listOf(10, 10), listOf(narrow.at!!.x, wide.at!!.x))
        // Bias 0 centres the box: 10 + (100 − 20) / 2 = 50.
        place(LayoutDirection.Ltr, 0f, narrow)
        assertEquals(50, narrow.at!!.x)
    }

    @Test
    fun collectorPassesEachListToTheChannelUntilTheFlowEnds() {
        val lists = listOf(listOf(MessageItem(1, "Bob", "123456", "hi", false)), emptyList())
        val repository = object : MessageRepository {
            override fun messages() = flowOf(*lists.toTypedArray())
        }
        val channel = MessageChannel()
        // runBlocking waits for any work started in its scope, so both lists are already buffered
        // when it returns and tryReceive takes them without waiting.
        runBlocking { MessageCollector(repository, channel)(this) }
        assertEquals(lists, List(2) { channel.tryReceive().getOrThrow() })
        assertTrue(channel.isEmpty)
    }

    @Test
    fun contextMenuLabelsComeFromThePlatform() {
        val composer = I.p_2(app)
        // Ids 1 to 4 are expected to map, in that order, to cut, copy, paste and select all.
        val labels = (1..4).map { ContextMenuLabel(it, 1).invoke(composer, 0) }
        val expected = listOf(android.R.string.cut, android.R.string.copy, android.R.string.paste, android.R.string.selectAll)
        assertEquals(expected.map { app.getString(it) }, labels)
    }
}
