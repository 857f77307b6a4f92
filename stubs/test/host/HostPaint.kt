// Host stand-in: the device's text measuring for Paint.getTextBounds. Robolectric's legacy graphics give no text
// bounds (an empty Rect), while its measureText gives each character one pixel; the native graphics that measure
// for real don't ship for Linux on Arm. The bounds here are the measured run: as wide as measureText, one text size high.
package stubs.host

import android.graphics.Paint
import android.graphics.Rect
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPaint
import kotlin.math.roundToInt

@Implements(Paint::class)
class HostPaint : ShadowPaint() {
    @Implementation fun getTextBounds(text: String, start: Int, end: Int, bounds: Rect) =
        bounds.set(0, -textSize.roundToInt(), measureText(text, start, end).roundToInt(), 0)
}
