/*
 * Acts as the placement lambda of a layout, passing each measured child with its parent data and
 * shared offsets to PlaceHelper.
 */
package app.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import q0.E_2

class ChildPlacer(
    private val placeables: Array<Placeable?>,
    private val parentDatas: List<E_2?>,
    private val layoutScope: MeasureScope,
    private val startOffset: Int,
    private val endOffset: Int,
    private val alignment: AlignmentSpec
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // i pairs each placeable with the parentDatas entry at the same index.
        var i = 0
        for (placeable in placeables) {
            PlaceHelper.placeChild(scope, placeable as Placeable, parentDatas[i], layoutScope.layoutDirection, startOffset, endOffset, alignment.value)
            i++
        }
    }
}
