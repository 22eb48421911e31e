/*
 * Helpers that let a fragment look up another fragment by tag with a chosen type, check location
 * permission, hide the soft keyboard and swap the content of a container through its host
 * activity.
 */
package uk.zenmelin.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import uk.zenmelin.old.domain.core.NKeyboardController

fun <T : Fragment> FragmentManager.findTypedFragmentByTag(tag: String): T? {
    // The cast gives null when no fragment has this tag.
    return findFragmentByTag(tag) as? T
}

/**
 * True only when both fine and coarse location are granted. requireContext throws if the fragment
 * is not attached.
 */
val Fragment.areLocationPermissionsGranted: Boolean
    get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

fun Fragment.hideKeyboard() {
    NKeyboardController.hideKeyboard(requireActivity())
}

/**
 * This uses the activity's supportFragmentManager, not this fragment's own or child manager. The
 * back-stack entry is named by the new fragment's simple class name, and commit schedules the
 * transaction rather than running it at once.
 */
fun Fragment.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean = true) {
    requireActivity().supportFragmentManager
        .beginTransaction()
        .replace(containerId, fragment)
        .run { if (addToBackStack) this.addToBackStack(fragment.javaClass.simpleName) else this }
        .commit()
}
