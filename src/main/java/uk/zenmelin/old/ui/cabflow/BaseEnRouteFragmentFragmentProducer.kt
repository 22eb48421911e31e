/*
 * Returns the fragment it was built with every time it is invoked.
 */
package uk.zenmelin.old.ui.cabflow

import androidx.fragment.app.Fragment

class BaseEnRouteFragmentFragmentProducer(
	private val fragment: Fragment
) : () -> Fragment {
	override fun invoke(): Fragment = fragment
}
