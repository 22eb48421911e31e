/*
 * A preference row that inflates its own layout, shows a title and description from string
 * resources, and flips its selected state when tapped; setup fills it from an entity and decides
 * whether tapping may change it.
 */
package uk.zenmelin.feature.gdpr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import uk.zenmelin.databinding.ViewSelectablePreferenceBinding

class SelectablePreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: ViewSelectablePreferenceBinding

    init {
        binding = ViewSelectablePreferenceBinding.inflate(LayoutInflater.from(context), this)
        binding.root.setOnClickListener {
            if (isChangeable)
                isSelected = !isSelected
        }
    }

    /**
     * The setter also enables or disables the root view, so an unchangeable row stops taking taps
     * but keeps the selection that setup gave it.
     */
    private var isChangeable: Boolean = true
        set(value) {
            field = value
            binding.root.isEnabled = value
        }

    fun setup(entity: SelectablePreferenceViewEntity) {
        binding.apply {
            txtTitle.setText(entity.titleResId)
            txtDescription.setText(entity.descriptionResId)
            isSelected = entity.isSelected
            isChangeable = entity.isChangeable
        }
    }
}
