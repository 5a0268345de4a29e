/*
 * Lazily builds a black-filled eye icon as an ImageVector on the first read of SVisibilityIcon. It
 * caches the icon in a file-level private variable, so later reads return the same instance for
 * every AppIcons receiver. The path holds four closed outlines. Under the NonZero rule, their
 * winding directions leave a filled eye-outline band and a filled pupil ring with a hollow center.
 */
package app.product.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AppIcons.SVisibilityIcon: ImageVector
    get() {
        if (_visibility != null) {
            return _visibility!!
        }
        // A 24 dp default size over a 960-unit viewport gives 40 viewport units per dp.
        _visibility = ImageVector.Builder(
            name = "Visibility",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 960.0f,
            viewportHeight = 960.0f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The pupil's outer circle has radius 180 around (480, 460) and runs bottom,
                // right, top, left.
                moveTo(480.0f, 640.0f)
                quadToRelative(75.0f, 0.0f, 127.5f, -52.5f)
                reflectiveQuadTo(660.0f, 460.0f)
                reflectiveQuadToRelative(-52.5f, -127.5f)
                reflectiveQuadTo(480.0f, 280.0f)
                reflectiveQuadToRelative(-127.5f, 52.5f)
                reflectiveQuadTo(300.0f, 460.0f)
                reflectiveQuadToRelative(52.5f, 127.5f)
                reflectiveQuadTo(480.0f, 640.0f)
                // Moving up 72 units to (480, 568) starts the pupil's inner circle, radius 108. It
                // is drawn the opposite way (bottom, left, top, right), so NonZero leaves its
                // inside empty.
                moveToRelative(0.0f, -72.0f)
                quadToRelative(-45.0f, 0.0f, -76.5f, -31.5f)
                reflectiveQuadTo(372.0f, 460.0f)
                reflectiveQuadToRelative(31.5f, -76.5f)
                reflectiveQuadTo(480.0f, 352.0f)
                reflectiveQuadToRelative(76.5f, 31.5f)
                reflectiveQuadTo(588.0f, 460.0f)
                reflectiveQuadToRelative(-31.5f, 76.5f)
                reflectiveQuadTo(480.0f, 568.0f)
                // From (480, 760), the eye's outer outline spans x 40 to 920 and y 160 to 760,
                // running bottom, left, top, right.
                moveToRelative(0.0f, 192.0f)
                quadToRelative(-146.0f, 0.0f, -266.0f, -81.5f)
                reflectiveQuadTo(40.0f, 460.0f)
                quadToRelative(54.0f, -137.0f, 174.0f, -218.5f)
                reflectiveQuadTo(480.0f, 160.0f)
                reflectiveQuadToRelative(266.0f, 81.5f)
                reflectiveQuadTo(920.0f, 460.0f)
                quadToRelative(-54.0f, 137.0f, -174.0f, 218.5f)
                reflectiveQuadTo(480.0f, 760.0f)
                // The inner outline starts at (480, 680), spans x 128 to 832 and runs the opposite
                // way. Only the band between the two outlines is filled, and the pupil ring sits
                // inside the hollow.
                moveToRelative(0.0f, -80.0f)
                quadToRelative(113.0f, 0.0f, 207.5f, -59.5f)
                reflectiveQuadTo(832.0f, 460.0f)
                quadToRelative(-50.0f, -101.0f, -144.5f, -160.5f)
                reflectiveQuadTo(480.0f, 240.0f)
                reflectiveQuadToRelative(-207.5f, 59.5f)
                reflectiveQuadTo(128.0f, 460.0f)
                quadToRelative(50.0f, 101.0f, 144.5f, 160.5f)
                reflectiveQuadTo(480.0f, 680.0f)
            }
        }.build()
        return _visibility!!
    }

private var _visibility: ImageVector? = null
