/*
 * Supplies CreationExtras for building the view model. A non-null result from the caller's
 * producer wins. Otherwise the owner's default extras are used, or Empty when the owner has no
 * default factory.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PassengerOnBoardViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // The owner is resolved only when the producer is absent or returns null.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
