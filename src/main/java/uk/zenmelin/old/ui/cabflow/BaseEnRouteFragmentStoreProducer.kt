/*
 * Supplies the ViewModelStore of the lazily resolved owner, and the first call resolves the Lazy.
 */
package uk.zenmelin.old.ui.cabflow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BaseEnRouteFragmentStoreProducer(
	private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
