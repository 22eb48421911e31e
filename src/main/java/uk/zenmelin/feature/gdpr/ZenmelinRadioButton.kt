/*
 * Builds a horizontal LinearLayout row that inflates its own layout and carries an id and label
 * taken from a ZenmelinRadioButtonEntity. Selection lives in View.isSelected, which select and
 * unselect set. fromEntity creates the row and fills it in one step.
 */
package uk.zenmelin.feature.gdpr

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import uk.zenmelin.databinding.ViewZenmelinRadioButtonBinding

class ZenmelinRadioButton(context: Context) : LinearLayout(context) {

    /**
     * Passing this as the parent attaches the inflated layout to this row.
     */
    private val binding = ViewZenmelinRadioButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays 0 until setEntity runs; GdprRadioOptions ids start at 1, so 0 matches no option.
     */
    private var entityId: Int = 0

    private var entityText: String = ""
        set(value) {
            field = value
            binding.optionText.text = value
        }

    fun unselect() {
        isSelected = false
    }

    fun select() {
        isSelected = true
    }

    init {
        orientation = HORIZONTAL
    }

    fun setEntity(entity: ZenmelinRadioButtonEntity) {
        entityId = entity.id
        entityText = entity.text
    }

    companion object {
        fun fromEntity(context: Context, entity: ZenmelinRadioButtonEntity): ZenmelinRadioButton {
            return ZenmelinRadioButton(context).apply {
                setEntity(entity)
            }
        }
    }
}
