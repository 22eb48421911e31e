/*
 * Shows the terms-and-conditions screen and only lets the user leave it by accepting or by closing
 * the app. onCreate inflates the binding, injects the factory, wires the accept controls and
 * starts the fetch. The fetched title and HTML body are shown in the header and the WebView. When
 * the page finishes loading, the progress bar is swapped for the content. Accepting shows the
 * loader again and calls the view model; a true termsAccepted value finishes the activity. The
 * positive choice in the warning dialog closes the whole task.
 */
package uk.zenmelin.old.ui.terms

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.databinding.ActivityTermsAndConditionsBinding
import uk.zenmelin.feature.terms.TermsViewModel
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.isAlreadyInBottom
import uk.zenmelin.util.scrollToBottom

class TermsActivity constructor() : BaseActivity(), ModalDialogInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so viewModelFactory is only read on first access, which must come after
     * AndroidInjection.inject in onCreate.
     */
    private val termsViewModel by viewModels<TermsViewModel> { viewModelFactory }
    private lateinit var binding: ActivityTermsAndConditionsBinding

    /**
     * Sets visibility right after starting the animation, so the view counts as visible at once
     * and does not wait for the fade to end.
     */
    private fun fadeIn(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, android.R.anim.fade_in))
        view.visibility = View.VISIBLE
    }

    private fun fadeOut(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, android.R.anim.fade_out))
        view.visibility = View.GONE
    }

    /**
     * The accept button starts disabled and follows the checkbox state, so a click normally
     * arrives with the box checked. The dialog branch only runs if the two ever disagree.
     */
    private fun initViews() {
        with(binding) {
            btnAcceptTerms.setOnClickListener {
                if (chbAccept.isChecked) {
                    loadingVisibility()
                    // setupVisibility runs only after acceptTerms returns, so the content comes
                    // back whether or not termsAccepted later finishes the screen.
                    lifecycleScope.launch {
                        termsViewModel.acceptTerms()
                        setupVisibility()
                    }
                } else {
                    showTermsAndConditionsDialog()
                }
            }
            btnAcceptTerms.isEnabled = false
            chbAccept.setOnCheckedChangeListener { _, isChecked ->
                btnAcceptTerms.isEnabled = isChecked
            }
        }
    }

    /**
     * The fetch is launched before the observers are attached. Results reach the UI only through
     * termsLiveData and termsAccepted, not through this coroutine.
     */
    private fun listenTermsUpdates() {
        lifecycleScope.launch {
            termsViewModel.fetchTerms()
        }
        binding.webViewTerms.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setupVisibility()
            }

            // Returning true keeps every link out of this WebView and hands its URL to whatever
            // app handles ACTION_VIEW.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, request?.url)
                view?.context?.startActivity(intent)
                return true
            }
        }
        termsViewModel.termsAccepted.observe(this) {
            if (it == true) {
                finish()
            }
        }

        termsViewModel.termsLiveData.observe(this) {
            // A null value, title or content is skipped, so the previous header or page stays in
            // place.
            it?.let {
                with(binding) {
                    it.title?.let {
                        txtTermsAndConditionsHeader.text = it
                    }
                    it.content?.let {
                        // With a null base URL and history URL, the HTML is shown as a standalone
                        // page. onPageFinished then calls setupVisibility to reveal it.
                        webViewTerms.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                    }
                }
            }
        }
    }

    companion object {
        private const val NO_ANIMATION_TRANSITION = 0
        /**
         * Request code shared by showTermsAndConditionsDialog and onModalDialogResult; a dialog
         * result with any other code is ignored.
         */
        private const val CTA_DIALOG_CODE = 1
    }

    /**
     * Loading state: the spinner is shown, and the button and checkbox row are removed so the user
     * cannot accept twice while the call runs.
     */
    private fun loadingVisibility() {
        with(binding) {
            fadeIn(progressBar)
            fadeOut(btnAcceptTerms)
            fadeOut(acceptCheckBoxLayout)
        }
    }

    private fun setupVisibility() {
        with(binding) {
            fadeOut(progressBar)
            fadeIn(txtTermsAndConditionsHeader)
            fadeIn(webViewTerms)
            fadeIn(btnAcceptTerms)
            fadeIn(acceptCheckBoxLayout)
        }
    }

    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        when (requestCode) {
            CTA_DIALOG_CODE -> when (action) {
                // The positive button, labelled with default_ok, closes this activity and every
                // activity below it in the task. The other action leaves the screen open.
                ModalDialogInterface.Action.POSITIVE -> finishAffinity()
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAndConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before listenTermsUpdates, which is the first code to touch termsViewModel and so
        // read the lateinit factory.
        AndroidInjection.inject(this)
        initViews()
        listenTermsUpdates()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun showTermsAndConditionsDialog() {
        DoubleActionModalDialog.createAndShowDialog(
            supportFragmentManager,
            ModalIcon.WARNING,
            getString(R.string.dialog_terms_conditions_title),
            getString(R.string.dialog_terms_conditions_body),
            getString(R.string.default_ok),
            getString(R.string.dialog_terms_conditions_negative),
            CTA_DIALOG_CODE
        )
    }

    @Deprecated("We are not using this anymore according the client feedback, keeping it for future maybe we need")
    private fun showToastMessage() {
        val toast: Toast
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(
            R.layout.terms_toast_message,
            findViewById(R.id.custom_toast_layout)
        )

        toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout

        Handler(Looper.getMainLooper()).postDelayed({
            toast.show()
        }, 2000)
    }

    /**
     * super is never called, so back never leaves this screen. If the terms are not scrolled to
     * the end it jumps there; otherwise it does nothing.
     */
    override fun onBackPressed() {
        if (binding.scrollViewTerms.isAlreadyInBottom().not()) {
            binding.scrollViewTerms.scrollToBottom()
        }
    }
}
