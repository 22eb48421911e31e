/*
 * A linear container that builds one radio button per entity and keeps them in step: each button's
 * click unselects every button, then selects the child whose id matches the tapped entity and
 * fires onSelectionChange.
 */
package uk.zenmelin.feature.gdpr

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import uk.zenmelin.util.dpToPx

class ZenmelinRadioButtonsContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {

  var onSelectionChange = {}

  /**
   * The callback fires once for each child whose id matches, so it fires only when a match exists.
   */
  private fun selectEntity(id: Int) {
    children.forEach { view ->
      (view as? ZenmelinRadioButton)?.also { button ->
        if (button.id == id) {
          button.select()
          onSelectionChange.invoke()
        }
      }
    }
  }

  private fun unselectAll() {
    children.forEach { view ->
      (view as? ZenmelinRadioButton)?.unselect()
    }
  }

  /**
   * Scans children in order and returns the first selected one's id, or 0 when none is selected,
   * so an entity with id 0 cannot be told apart from no selection.
   */
  fun getSelectedId(): Int {
    children.forEach { view ->
      if (view.isSelected) return view.id
    }
    return 0
  }

  fun setEntities(entities: List<ZenmelinRadioButtonEntity>) {
    entities.forEach { entity ->
      val radioButton = ZenmelinRadioButton.fromEntity(context, entity).apply {
        // The view id is set to the entity id so that selectEntity and getSelectedId can match
        // buttons by it.
        id = entity.id
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
          setMargins(dpToPx(20), 0, 0, 0)
        }
        setOnClickListener {
          unselectAll()
          selectEntity(entity.id)
        }
      }
      addView(radioButton)
    }
  }

}
