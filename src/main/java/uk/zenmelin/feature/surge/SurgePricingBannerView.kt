/*
 * Shows a surge price in a banner built from the inflated binding. setupView picks the format from
 * the price type: an absolute amount prefixed with the currency label, or a percentage. Any other
 * type leaves the text unchanged.
 */
package uk.zenmelin.feature.surge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import java.text.DecimalFormat

import uk.zenmelin.R
import uk.zenmelin.databinding.ViewSurgePricingBannerBinding
import uk.zenmelin.old.domain.model.company.Currency

class SurgePricingBannerView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    private val binding = ViewSurgePricingBannerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Rounds to at most two decimals and drops trailing zeros: 2.0 prints as 2, and 1.256 as 1.26.
     */
    private val decimalFormat = DecimalFormat("#.##")

    init {
        setBackgroundResource(R.drawable.surge_price_banner_background)
    }

    private fun setupAbsoluteValue(value: Double, currency: Currency?) {
        // A null currency gives an empty prefix, so 3.0 with no currency becomes just 3.
        binding.txtSurgeValue.text = context.getString(
            R.string.surge_pricing_value_amount,
            "${currency?.label ?: ""}${decimalFormat.format(value)}"
        )
    }

    private fun setupPercentageValue(value: Double) {
        binding.txtSurgeValue.text =
            context.getString(R.string.surge_pricing_value_percentage, "${decimalFormat.format(value)}%")
    }

    fun setupView(surgePrice: SurgePrice, currency: Currency?) {
        when (surgePrice.type) {
            SurgePriceType.ABSOLUTE -> setupAbsoluteValue(surgePrice.value, currency)
            SurgePriceType.PERCENTAGE -> setupPercentageValue(surgePrice.value)
            else -> Unit
        }
    }

}
