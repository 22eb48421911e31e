/*
 * Shows one help article with a contact-us link under it. The title and body come from the current
 * article on the activity-scoped view model, and the link is labelled with the company name. Three
 * view model events are handled here: one shows a dialog of contact methods, one opens the phone
 * dialer and one opens an email app. The choice made in that dialog comes back through the
 * ContactUsDialogCallback method and goes to the view model. The dialer and email intents open
 * only when the call and email events fire.
 */
package uk.zenmelin.feature.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.feature.help.network.model.HelpArticle
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.ContactUsDialog
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.ContactUsDialogCallback
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.ContactUsMethod
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.EmailUsData
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog

class HelpArticleDetailsFragment : BaseFragment(), ContactUsDialogCallback {

    override fun getLayoutResId(): Int = R.layout.fragment_help_article

    /**
     * Scoped to the activity, so this fragment gets the same instance as HelpActivity and sees the
     * article chosen on an earlier screen.
     */
    private val helpViewModel: HelpViewModel by activityViewModels { viewModelFactory }

    /**
     * A null name falls back to the app name, so the label is never built with null.
     */
    private fun observeCompanyName() {
        helpViewModel.companyNameLiveData
            .observe(viewLifecycleOwner) { companyName ->
                view!!.findViewById<TextView>(R.id.contactUsTv).text =
                    getString(R.string.contact_us_pattern, companyName ?: getString(R.string.app_name))
            }
    }

    /**
     * The article is read from shared state, not from fragment arguments, since newInstance passes
     * none.
     */
    private fun observeCurrentArticle() {
        helpViewModel.currentArticleLiveData
            .observe(viewLifecycleOwner) { helpArticle: HelpArticle ->
                view!!.findViewById<TextView>(R.id.articleTitleTv).text = helpArticle.title
                view!!.findViewById<TextView>(R.id.articleContentTv).text = helpArticle.content
            }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and added again with the next view.
     */
    private fun observeEvents() {
        helpViewModel.contactUsEvent
            .observe(viewLifecycleOwner) { contactUsMethods ->
                ContactUsDialog.showDialog(childFragmentManager, contactUsMethods)
            }
        helpViewModel.callUsEvent
            .observe(viewLifecycleOwner) { phoneNumber ->
                startCallUsIntent(phoneNumber)
            }
        helpViewModel.emailUsEvent
            .observe(viewLifecycleOwner) { emailUsData ->
                startEmailUsIntent(emailUsData)
            }
    }

    private fun setupObservers() {
        observeCurrentArticle()
        observeCompanyName()
        observeEvents()
    }

    /**
     * ACTION_DIAL only fills in the number in the dialer, and the user still places the call. If
     * no app can handle it, the tap is only logged.
     */
    private fun startCallUsIntent(phoneNumber: String) {
        Intent(Intent.ACTION_DIAL)
            .apply {
                data = Uri.parse(getString(R.string.phone_number_schema_pattern, phoneNumber))
                if (this.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(this)
                } else {
                    Timber.e("No app found to handle call us intent.")
                }
            }
    }

    /**
     * SENDTO with a bare mailto: URI limits the choice to email apps. EXTRA_EMAIL takes an array,
     * so the single address is wrapped in one. The subject carries the user id.
     */
    private fun startEmailUsIntent(emailUsData: EmailUsData) {
        Intent(Intent.ACTION_SENDTO)
            .apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(emailUsData.companyEmail))
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_us_help_subject, emailUsData.userId))
                putExtra(Intent.EXTRA_TEXT, getString(R.string.email_us_help_hint, emailUsData.companyName))
                if (this.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(this)
                } else {
                    // When no email app can handle the intent, the user sees an error modal
                    // instead.
                    SingleActionModalDialog.showDialog(
                        fragmentManager = childFragmentManager,
                        icon = ModalIcon.GHOST,
                        title = getString(R.string.default_error),
                        message = getString(R.string.errorCodes_emailClientNotConfigured),
                        cta = getString(R.string.default_ok)
                    )
                }
            }
    }

    /**
     * Called by the ContactUsDialog shown in childFragmentManager once the user picks a method.
     */
    override fun onContactUsMethodSelected(contactUsMethod: ContactUsMethod) {
        helpViewModel.onContactUsMethodSelected(contactUsMethod)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()

        // The result reaches the label through the company-name observer registered just above.
        helpViewModel.getCompanyName()

        // A tap asks the view model to raise contactUsEvent, and the observer above turns that
        // event into the dialog.
        this.view!!.findViewById<TextView>(R.id.contactUsTv).setOnClickListener {
            helpViewModel.showContactUsDialog()
        }
    }

    companion object {
        fun newInstance(): HelpArticleDetailsFragment = HelpArticleDetailsFragment()
    }
}
