/*
 * Builds the creation extras for a view model by trying the explicit producer first, then the
 * store owner's defaults, and finally an empty set.
 */
package uk.zenmelin.old.ui.cabflow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BaseEnRouteFragmentExtrasProducer(
	private val producer: (() -> CreationExtras)?,
	private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	override fun invoke() =
		producer?.invoke()
			?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
}
