/*
 * Wraps a store-owner producer and calls it again on every invocation instead of caching the
 * result.
 */
package uk.zenmelin.old.ui.cabflow

import androidx.lifecycle.ViewModelStoreOwner

class BaseEnRouteFragmentOwnerProducer(
	private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = producer()
}
