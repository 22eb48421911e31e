/*
 * A vertical row that shows one contact preference: an icon, a title, a description, and either a
 * fixed "enabled" label or a switch. A caller fills it through setup with a view entity, and the
 * row reports the user's switch changes through onCheckedChange.
 */
package uk.zenmelin.feature.gdpr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import uk.zenmelin.databinding.ViewContactPreferenceEntryBinding
import uk.zenmelin.util.setVisibleOrGone

class ContactPreferenceEntryView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private val binding: ViewContactPreferenceEntryBinding
    /**
     * Defaults to a no-op, so switch changes made before a caller assigns a handler are dropped.
     */
    var onCheckedChange: ((isChecked: Boolean) -> Unit) = {}

    init {
        binding = ViewContactPreferenceEntryBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
    }

    fun setup(entity: ContactPreferenceViewEntity) {
        binding.imgIcon.setImageResource(entity.imageResId)
        binding.txtTitle.setText(entity.titleResId)
        binding.txtDescription.setText(entity.descriptionResId)
        // The label and the switch are shown as opposites: a row that cannot be changed shows only
        // the label.
        binding.txtEnabled.setVisibleOrGone(!entity.isChangeable)
        binding.viewSwitch.setVisibleOrGone(entity.isChangeable)
        // On the first call no listener is attached yet, so this programmatic state does not reach
        // onCheckedChange; on a repeat call the earlier listener is still attached and does fire
        // if the state changes.
        binding.viewSwitch.isChecked = entity.isEnabled

        binding.viewSwitch.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChange(isChecked)
        }
    }
}
