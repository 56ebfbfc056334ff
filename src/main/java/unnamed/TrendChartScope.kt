package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** BoxWithConstraints' scope as the usage trend chart (OfficialUsageTrendChart) reads it: the width it may take, in dp. */
class TrendChartScope(private val scope: BoxWithConstraintsScope) {
    fun maxWidth(): Float = scope.maxWidth.value
}
