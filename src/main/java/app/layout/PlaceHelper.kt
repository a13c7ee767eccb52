package app.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import q0.E_2
import kotlin.math.roundToInt

/** A horizontal bias: -1 the start, 0 the centre, 1 the end. */
class AlignmentSpec(val value: Float)

object PlaceHelper {
    /** Places the child between start and end by the bias, mirrored for right-to-left. */
    fun placeChild(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        parentData: E_2?,
        layoutDirection: LayoutDirection,
        start: Int,
        end: Int,
        bias: Float,
    ) {
        val side = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
        val x = start + ((end - start - placeable.width) / 2f * (1 + side)).roundToInt()
        with(scope) { placeable.place(x, 0) }
    }
}
