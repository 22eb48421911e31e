/*
 * Shows tip choices as radio buttons in a RadioGroup, with a separate custom-tip text button.
 * setupTipSection rebuilds the group from preset options and puts weighted spacer views between
 * the buttons. handleCustomTipOptions then appends or replaces one extra button for a custom
 * value. Each button's id is its option key as an integer, so checking by id and the checkedId
 * passed to onCheckChanged are both tip values.
 */
package uk.zenmelin.feature.tip

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout

import uk.zenmelin.R
import uk.zenmelin.databinding.ViewTipSectionBinding
import uk.zenmelin.old.domain.model.TipDriverOption

class TipSectionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

	val binding: ViewTipSectionBinding = ViewTipSectionBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * Tells addView whether a spacer is still needed, and tells handleCustomTipOptions whether the
	 * last child is a custom button; setupTipSection resets it.
	 */
	private var customTipAdded = false

	var onCustomTipClicked: () -> Unit = {}
	var onCheckChanged: (Int) -> Unit = {}

	private val listener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
		onCheckChanged(checkedId)
	}

	init {
		binding.customTipTv.setOnClickListener { onCustomTipClicked() }
		binding.tipOptionsRg.setOnCheckedChangeListener(listener)
	}

	private fun addSpacing() {
		binding.tipOptionsRg.addView(View(context).apply {
			layoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
			).apply {
				this.weight = 1F
			}
		})
	}

	private fun addView(options: AddNewCustomTipOptions): TipDriverOption {
		val option = when (options) {
			is AddNewCustomTipOptionsAmount -> {
				val label: String = options.currency.makeString((options.currentTipValue.toDouble() / 100))
				val key: String = options.currentTipValue.toString()
				TipDriverOption(label, key)
			}
			is AddNewCustomTipOptionsPercentage -> {
				val label: String = context.getString(R.string.tip_percentage_pattern, options.currentTipValue)
				val key: String = options.currentTipValue.toString()
				TipDriverOption(label, key)
			}
		}

		// Only the first custom button gets a spacer, because a replacement removes just the
		// button and reuses the spacer.
		if (!customTipAdded) {
			addSpacing()
		}

		binding.tipOptionsRg.addView(createTipOptionRadioButton(option))

		customTipAdded = true
		return option
	}

	@SuppressLint("InflateParams")
	private fun createTipOptionRadioButton(tipOption: TipDriverOption): RadioButton =
		LayoutInflater.from(context).inflate(R.layout.view_tip_option_radio_button, null).let {
			val radioButton = it as RadioButton
			// A non-integer key would throw here; setupTipSection filters those out, and custom
			// keys come from an Int.
			radioButton.id = tipOption.key.toInt()
			radioButton.text = tipOption.label

			radioButton
		}

	fun checkTipOptionSilently(optionId: Int) {
		// Detaching the listener keeps this programmatic check from reaching onCheckChanged.
		binding.tipOptionsRg.setOnCheckedChangeListener(null)
		binding.tipOptionsRg.check(optionId)
		binding.tipOptionsRg.setOnCheckedChangeListener(listener)
	}

	fun enableTipSection(isEnabled: Boolean) {
		if (isEnabled) {
			binding.addTipLabelTv.alpha = 0.8F
			binding.tipOptionsRg.alpha = 1F
			binding.customTipTv.alpha = 1F
		}
		else {
			binding.addTipLabelTv.alpha = 0.3F
			binding.tipOptionsRg.alpha = 0.3F
			checkTipOptionSilently(0)
			binding.customTipTv.alpha = 0.3F
		}

		(0 until binding.tipOptionsRg.childCount).forEach {
			binding.tipOptionsRg.getChildAt(it).isEnabled = isEnabled
		}
		binding.customTipTv.isEnabled = isEnabled
	}

	fun handleCustomTipOptions(data: CustomTipOptionHandlingData) {
		// If a preset or custom button already has this value as its id, nothing changes.
		if (binding.tipOptionsRg.findViewById<View>(data.currentTipValue) == null) {
			val childCount = binding.tipOptionsRg.childCount

			// Replace the previously added custom tip button, which is always the last child
			if (customTipAdded) {
				binding.tipOptionsRg.removeViewAt(childCount - 1)
			}

			addView(data.options)
		}
	}

	fun setupTipSection(options: List<TipDriverOption>) {
		binding.tipOptionsRg.removeAllViews()
		customTipAdded = false

		// For example, three valid options give button, spacer, button, spacer, button.
		val validOptions = options.filter { it.key.toIntOrNull() != null }
		validOptions.forEachIndexed { index, tipOption ->
			binding.tipOptionsRg.addView(createTipOptionRadioButton(tipOption))

			if (index < validOptions.size - 1) {
				addSpacing()
			}
		}
	}
}
