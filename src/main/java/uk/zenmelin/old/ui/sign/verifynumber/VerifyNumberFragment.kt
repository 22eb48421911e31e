/*
 * A sign-in step where the user types the six-digit SMS code sent to the phone number held in
 * UserBuilder. When the view is created it wires the buttons, starts a two-minute countdown that
 * locks the resend label, and registers observers on VerifyCodeViewModel. Typing a full code
 * enables Next, which sends UserBuilder.userId and smsCode to verifyCode. A successful result
 * routes to the email step, the email prompt or Home. Resending stores a new user id and restarts
 * the countdown. The timer, timerRunning and smsCode fields belong to the fragment instance, so
 * they survive view recreation while every view lookup goes through the current view.
 */
package uk.zenmelin.old.ui.sign.verifynumber

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.jkb.vcedittext.VerificationCodeEditText
import java.util.concurrent.TimeUnit
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.data.user.data.UserBuilder
import uk.zenmelin.feature.emailprompt.EmailPromptActivity
import uk.zenmelin.feature.login.VerifyCodeViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.old.domain.notifications.ZenmelinPushManager
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.sign.BaseSignFragment
import uk.zenmelin.old.ui.sign.EmailFragment
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class VerifyNumberFragment : BaseSignFragment() {
    override fun getLayoutResId() = R.layout.fragment_verify_number

    private val verifyCodeViewModel by viewModels<VerifyCodeViewModel> { viewModelFactory }
    /**
     * Stays null until the first countdown starts in this instance; onViewCreated uses that null
     * to decide whether to start a fresh countdown.
     */
    private var timer: CountDownTimer? = null
    /**
     * Becomes true in setTimer and false only in onFinish, so a recreated view can tell that the
     * resend label must stay greyed out.
     */
    private var timerRunning = false
    /**
     * Replaced on every edit of the code field and sent unchanged when Next is clicked.
     */
    private var smsCode: String = ""

    private fun goToNextFragment() {
        goToNextFragment(EmailFragment())
    }

    private fun observeEvents() {
        // Each emission first syncs the progress bar and the Next button: Loading shows the bar
        // and disables Next, and any other result re-enables Next.
        verifyCodeViewModel.verifyCodeEvent.observe(viewLifecycleOwner) { result ->
            val isLoading = result is Result.Loading
            requireView().findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(isLoading)
            requireView().findViewById<ImageButton>(R.id.verifyNumberNextBtn).isEnabled = !isLoading

            when (result) {
                is Result.Success -> {
                    val user = result.data
                    UserBuilder.setCountryCode(user.countryCode)
                    analyticsController.setUserId(UserBuilder.userId.toString())
                    analyticsController.sendEventToFirebase(AnalyticsEvents.SCREEN_REGISTER_VERIFY_CODE)

                    // Routing order matters: an empty phone number goes to EmailFragment inside
                    // this flow, a phone number with no email opens EmailPromptActivity, and only
                    // a user with both registers for pushes and reaches Home.
                    if (user.phoneNumber.isEmpty()) {
                        goToNextFragment()
                    } else if (user.email.isEmpty()) {
                        val intent = Intent(requireActivity(), EmailPromptActivity::class.java)
                        // These clear-task flags make the new activity the only one in its task,
                        // so Back cannot return to the sign-in screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    } else {
                        ZenmelinPushManager.signupForUserPushes(user)
                        NKeyboardController.hideKeyboard(activity as SignInSignUpActivity)

                        analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_LOGIN_SUCCESS)

                        val intent = Intent(requireActivity(), HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }
                is Result.Error -> {
                    when (val exception = result.exception) {
                        is RestApiError -> {
                            SingleActionModalDialog.showErrorDialog(childFragmentManager, exception)
                        }
                        else -> {
                            showUnknownErrorDialog()
                        }
                    }
                }
                else -> {  }
            }
        }

        // Only the progress bar is toggled here; the Next button is left in whatever state the
        // code field put it in.
        verifyCodeViewModel.resendCodeEvent.observe(viewLifecycleOwner) { result ->
            val isLoading = result is Result.Loading
            requireView().findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(isLoading)

            when (result) {
                is Result.Success -> {
                    // The payload is treated as a Number before narrowing to Int, so a non-numeric
                    // payload throws a ClassCastException here.
                    val userId = (result.data as Number).toInt()
                    UserBuilder.setUserId(userId)

                    showCodeResentDialog()
                    setTimer()
                }
                is Result.Error -> {
                    when (val exception = result.exception) {
                        is RestApiError -> {
                            // An error code equal to TOO_MANY_RESEND_CODE_CALLS_CODE gets the
                            // dedicated blocked dialog, and the countdown is not restarted. Any
                            // other API error uses the VERIFICATIONS message set.
                            if (exception.code == TOO_MANY_RESEND_CODE_CALLS_CODE) {
                                showBlockedNumberDialog()
                            } else {
                                SingleActionModalDialog.showErrorDialog(childFragmentManager, exception, ErrorMessageUtil.API.VERIFICATIONS)
                            }
                        }
                        else -> {
                            showUnknownErrorDialog()
                        }
                    }
                }
                else -> {  }
            }
        }
    }

    private fun disableResendCode() {
        requireView().findViewById<TextView>(R.id.verifyNumberResendCodeTv).isEnabled = false
        requireView().findViewById<TextView>(R.id.verifyNumberResendCodeTv).setTextColor(ContextCompat.getColor(
            activity as SignInSignUpActivity,
            R.color.grey
        ))
    }

    /**
     * Cancelling the old timer before replacing it keeps a single countdown writing to the label,
     * even when resend succeeds several times.
     */
    private fun setTimer() {
        disableResendCode()

        timer?.cancel()
        timerRunning = true
        timer = object: CountDownTimer(RESEND_TIME_MS, RESEND_TIME_TICK_MS) {
            override fun onTick(millisUntilFinished: Long) {
                // The label is looked up through the nullable view because ticks keep arriving
                // after the view is destroyed. For example, 95,000 ms left becomes 95 s, which
                // displays as "01:35".
                view?.findViewById<TextView>(R.id.verifyNumberResendCodeTv)?.text = getString(
                    R.string.verifyCode_resendCodeIn,
                    convertSecondsToHMmSs(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
                )
            }

            // onFinish is the only place that re-enables the resend label and restores its colour,
            // so resending stays locked for the whole countdown.
            override fun onFinish() {
                timerRunning = false
                view?.findViewById<TextView>(R.id.verifyNumberResendCodeTv)?.text = getString(R.string.verifyCode_resendCode)
                view?.findViewById<TextView>(R.id.verifyNumberResendCodeTv)?.isEnabled = true
                view?.findViewById<TextView>(R.id.verifyNumberResendCodeTv)?.setTextColor(ContextCompat.getColor(
                    activity as SignInSignUpActivity,
                    R.color.black100
                ))
            }
        }
        timer?.start()
    }

    private fun setTranslation() {
        requireView().findViewById<TextView>(R.id.verifyNumberEditPhoneTv).text = getString(R.string.verifyCode_editNumber)
        // The trailing newline puts the instruction on its own line above the country and number
        // that the format string adds.
        val firstTitlePart = getString(R.string.verifyCode_enter6Digit) + " \n"
        val label = getString(R.string.verify_code_label,
                firstTitlePart,
                UserBuilder.phoneCountry,
                UserBuilder.phoneNumber)
        requireView().findViewById<TextView>(R.id.verifyNumberLabelTv).text = label
    }

    private fun setupObservers() {
        observeEvents()
    }

    private fun showBlockedNumberDialog() {
        val icon = ModalIcon.SECURITY
        val title = getString(R.string.resend_code_too_many_calls_title)
        val message = getString(R.string.resend_code_too_many_calls_message)
        val buttonText = getString(R.string.default_ok)
        SingleActionModalDialog.showDialog(childFragmentManager, icon, title, message, buttonText)
    }

    /**
     * Hours are dropped because the minutes wrap at 60. For example, 120 gives "02:00", while 3725
     * gives m = 62 % 60 = 2 and s = 5, shown as "02:05". This is enough for the 120-second
     * countdown.
     */
    fun convertSecondsToHMmSs(seconds: Long): String {
        val s = seconds % 60
        val m = seconds / 60 % 60
        return String.format("%02d:%02d", m, s)
    }

    private fun showCodeResentDialog() {
        val icon = ModalIcon.SECURITY
        val title = getString(R.string.resend_verification_dialog_title)
        val message = getString(R.string.resend_verification_dialog_message)
        val buttonText = getString(R.string.default_ok)
        SingleActionModalDialog.showDialog(childFragmentManager, icon, title, message, buttonText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.verifyNumberNextBtn).setThemeColors()
        // Next starts disabled and is enabled only by the text listener below once six digits are
        // present.
        requireView().findViewById<ImageButton>(R.id.verifyNumberNextBtn).isEnabled = false
        requireView().findViewById<ImageButton>(R.id.verifyNumberNextBtn).setOnClickListener {
            this.verifyCodeViewModel.verifyCode(UserBuilder.userId, smsCode)
        }

        // The first view of this instance starts the countdown. A recreated view with a running
        // timer only greys the label again, because onTick already writes into whichever view is
        // current. If the timer has finished, nothing is done here.
        if (timer == null) {
            setTimer()
        } else if (timerRunning) {
            disableResendCode()
        }

        requireView().findViewById<TextView>(R.id.verifyNumberResendCodeTv).setOnClickListener {
            verifyCodeViewModel.resendCode(UserBuilder.phoneCountry, UserBuilder.phoneNumber)
        }

        requireView().findViewById<TextView>(R.id.verifyNumberEditPhoneTv).setOnClickListener {
            backPressed(null)
        }

        backNavigationIv.setOnClickListener { backPressed(null) }

        setTranslation()

        requireView().findViewById<VerificationCodeEditText>(R.id.verifyNumberInputVcet).requestFocus()
        requireView().findViewById<VerificationCodeEditText>(R.id.verifyNumberInputVcet).afterTextChanged { s, count, code ->
            smsCode = code
            // Exactly six characters enable Next, and deleting one disables it again.
            requireView().findViewById<ImageButton>(R.id.verifyNumberNextBtn).isEnabled = (count == 6)
        }
        requireView().findViewById<VerificationCodeEditText>(R.id.verifyNumberInputVcet).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val nextBtn = requireView().findViewById<ImageButton>(R.id.verifyNumberNextBtn)
                    // The Done key reuses the Next click path only when the button is enabled, and
                    // returns true, consuming the key, either way.
                    if (nextBtn.isEnabled) nextBtn.performClick()
                    true
                }
                else -> false
            }
        }
        // The observers are bound to viewLifecycleOwner, so each recreated view registers fresh
        // ones and the old ones detach with the old view.
        setupObservers()
    }

    companion object {
        private const val TOO_MANY_RESEND_CODE_CALLS_CODE = 429

        /**
         * 2 × 60 × 1000 = 120,000 ms, counted down in 1,000 ms ticks, so the label updates about
         * once a second for two minutes.
         */
        private const val RESEND_TIME_MS  = 2 * 60 * 1000L
        private const val RESEND_TIME_TICK_MS = 1 * 1000L
    }
}
