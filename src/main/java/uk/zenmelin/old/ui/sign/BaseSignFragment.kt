/*
 * Base class for the sign-in and sign-up screens: subclasses share the activity-scoped view model
 * and get helpers that act on the hosting SignInSignUpActivity to swap fragments, pop the back
 * stack and set the title. Every helper casts the host to that activity, so a subclass hosted
 * anywhere else throws ClassCastException.
 */
package uk.zenmelin.old.ui.sign

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import uk.zenmelin.R
import uk.zenmelin.feature.registration.SignInSignUpViewModel
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.old.ui.views.ThemeStyler

abstract class BaseSignFragment : BaseFragment() {
    // Shared with the hosting activity and its other sign-in/sign-up fragments
    protected val signInSignUpViewModel: SignInSignUpViewModel by activityViewModels { viewModelFactory }

    /**
     * Set in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var backNavigationIv: ImageView

    fun goToNextFragment(fragment: Fragment) =
        (activity as SignInSignUpActivity).replaceFragment(fragment)

    fun enableControls(isEnabled: Boolean) {
        // Only subclasses whose layout contains phoneNumberCodeTv may call this.
        requireView().findViewById<TextView>(R.id.phoneNumberCodeTv).isClickable = isEnabled
        requireView().findViewById<TextView>(R.id.phoneNumberCodeTv).isFocusable = isEnabled
    }

    fun backPressed(fragmentName: String?) =
        (activity as SignInSignUpActivity).popBackStack(fragmentName)

    fun sendEmailToSupport() = signInSignUpViewModel.sendSupportEmail()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every subclass layout must include a progressBar view, because this runs for all of
        // them.
        ThemeStyler.applyThemeColor(requireView().findViewById<ProgressBar>(R.id.progressBar))
        // The back arrow lives in the activity layout, not the fragment's, so it is looked up
        // through the activity.
        backNavigationIv = (activity as SignInSignUpActivity).findViewById(R.id.backNavigationIv)
    }

    fun setTitle(title: String) {
        (activity as SignInSignUpActivity).findViewById<TextView>(R.id.signFragmentTitleTv).text = title
    }
}
