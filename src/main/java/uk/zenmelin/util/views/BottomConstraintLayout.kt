/*
 * Notifies a registered callback with the new height each time layout finds that the view's height
 * differs from the last height it reported.
 */
package uk.zenmelin.util.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class BottomConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  attributeSetId: Int = 0
) : ConstraintLayout(context, attrs, attributeSetId) {

  private var currentHeight = 0
  private lateinit var onHeightChanged: (height: Int) -> Unit

  fun onHeightChanged(onHeightChanged: (height: Int) -> Unit) {
    this.onHeightChanged = onHeightChanged
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // The callback must be set before the first layout with a non-zero height, or reading the
    // lateinit property throws. A height of 0 never fires, since currentHeight starts at 0.
    if (height != currentHeight) {
      currentHeight = height
      onHeightChanged.invoke(currentHeight)
    }
  }
}
