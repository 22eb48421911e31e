/*
 * Teammate invite screen built on BaseTeammatesFragment that reports a successful invite to the
 * shared BusinessAccountDetailsViewModel and hides the skip option.
 */
package uk.zenmelin.feature.businessAccounts.details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import uk.zenmelin.R
import uk.zenmelin.feature.businessAccounts.base.BaseTeammatesFragment
import uk.zenmelin.util.setVisibleOrGone

class InviteTeammatesFragment : BaseTeammatesFragment() {

    private val businessAccountDetailsViewModel: BusinessAccountDetailsViewModel by activityViewModels { viewModelFactory }

    override fun onInviteTeammatesSuccess() {
        businessAccountDetailsViewModel.onInviteTeammatesSuccess()
    }

    /**
     * Hiding runs after super.onViewCreated, so the base class has finished setting up the view
     * first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val skipTv = this.view!!.findViewById<TextView>(R.id.skipTv)
        skipTv.setVisibleOrGone(false)
    }

    companion object {
        /**
         * The default payment method id may be null and is then stored as null under its key; the
         * account id is always present.
         */
        fun newInstance(accountId: Int, rfbDefaultPaymentMethodId: Int?) =
            InviteTeammatesFragment().apply {
                arguments = bundleOf(
                    "ACCOUNT_ID" to accountId,
                    "RFB_DEFAULT_PAYMENT_METHOD_ID" to rfbDefaultPaymentMethodId,
                )
            }
    }
}
