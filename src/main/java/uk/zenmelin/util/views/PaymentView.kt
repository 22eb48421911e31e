/*
 * Renders one payment method as an icon and a label inside an inflated row. A caller passes a
 * Payment to setPayment. It restores the enabled look, then picks one private setter by type code
 * to swap the icon, its tint and the text. A cash row can also be faded and disabled when
 * splitting is requested. Attaching a click listener adds a down arrow to the label.
 */
package uk.zenmelin.util.views

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.view_payment.view.*
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.Payment
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.util.CardUtils
import uk.zenmelin.util.clearCompanyTintColor
import uk.zenmelin.util.setCompanyTintColor

/**
 * Alpha values for the label and icon: full opacity normally, and 0.2 while cash is locked.
 */
private const val ENABLED_ALPHA = 1f
private const val DISABLED_ALPHA = 0.2f

class PaymentView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Inflates the row layout into this LinearLayout, so the icon and label views exist before any
     * setter runs.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_payment, this, true)
    }

    /**
     * Undoes every change setCashLocked makes, so a view reused for a new payment does not keep
     * the faded, disabled look of an earlier cash entry.
     */
    private fun enable() {
        paymentMethodTv.isEnabled = true
        isEnabled = true
        paymentMethodTv.alpha = ENABLED_ALPHA
        paymentMethodIv.clearColorFilter()
        paymentMethodIv.alpha = ENABLED_ALPHA
    }

    private fun setAccount(account: Account) {
        paymentMethodIv.setImageResource(R.drawable.ic_account)
        paymentMethodIv.setCompanyTintColor()
        // Accounts flagged as pay-in-car show a fixed label instead of the account's own name.
        paymentMethodTv.text = if (account.isRfbPayInCar) context.getString(R.string.rfb_type_pay_in_car) else account.name
    }

    private fun setCard(card: Card) {
        paymentMethodIv.setImageResource(CardUtils.getBigIconForCard(card.brand))
        // Brand icons are drawn without the company tint, which an earlier account, cash or
        // text-pay entry may have applied.
        paymentMethodIv.clearCompanyTintColor()
        val prefix = if (card.isBusiness) {
            context.getString(R.string.changePaymentOption_cardBusiness)
        } else {
            context.getString(R.string.changePaymentOption_cardPersonal)
        }
        val boldPrefixText = SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(BOLD)
            append(prefix)
            // The span covers only the prefix, so the last four digits appended below stay regular
            // weight. With a prefix of length 8, characters 0 to 8 are bold and the rest is plain.
            setSpan(boldSpan, 0, length, 17)
        }
        paymentMethodTv.text = boldPrefixText.append(" " + card.last4)
    }

    private fun setCash() {
        paymentMethodIv.setImageResource(R.drawable.ic_cash_onboarding_black)
        paymentMethodIv.setCompanyTintColor()
        paymentMethodTv.text = context.getString(R.string.changePaymentOption_cashHeader)
    }

    private fun setCashLocked() {
        // Only dims and disables the row; the cash icon and text set by setCash stay in place.
        isEnabled = false
        paymentMethodTv.alpha = DISABLED_ALPHA
        paymentMethodIv.setColorFilter(ContextCompat.getColor(context, R.color.black20))
        paymentMethodIv.alpha = DISABLED_ALPHA
    }

    private fun setGooglePay() {
        paymentMethodIv.setImageResource(R.drawable.ic_google_pay_mark)
        paymentMethodIv.clearCompanyTintColor()
        paymentMethodTv.text = context.getString(R.string.payment_google_pay)
    }

    private fun setTxtPay() {
        paymentMethodIv.setImageResource(R.drawable.ic_txt_pay)
        paymentMethodIv.setCompanyTintColor()
        paymentMethodTv.text = context.getString(R.string.txt_pay_name)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // A null listener returns early, so the arrow is added only when a real listener is
        // attached.
        if (l == null) return
        paymentMethodTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_black_24dp, 0)
    }

    /**
     * Matches on the type's code. The row is enabled first; an unknown code, or a null account or
     * card, changes no content and leaves the previous content showing.
     */
    fun setPayment(payment: Payment, canSplit: Boolean = false) {
        enable()
        when (payment.type.code) {
            PaymentTypes.ACCOUNT.code -> {
                payment.account?.let { setAccount(it) }
            }
            PaymentTypes.CARD.code -> {
                // A card with the Google Pay brand shows the Google Pay mark instead of a card
                // icon and number.
                payment.card?.let { card ->
                    if (card.isGooglePayBrand) {
                        setGooglePay()
                    } else {
                        setCard(card)
                    }
                }
            }
            PaymentTypes.CASH.code -> {
                setCash()
                // With canSplit true, the cash row keeps its content but is faded and disabled;
                // otherwise it stays enabled.
                if (canSplit) setCashLocked() else enable()
            }
            PaymentTypes.TXT_PAY.code -> setTxtPay()
            PaymentTypes.GOOGLE_PAY.code -> setGooglePay()
        }
    }
}
