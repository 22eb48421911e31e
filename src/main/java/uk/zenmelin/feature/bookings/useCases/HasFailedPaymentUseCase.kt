/*
 * Reads the failed-payment flag synchronously from the user repository.
 */
package uk.zenmelin.feature.bookings.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserRepository

class HasFailedPaymentUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    // functions

    fun hasFailedPayment() =
        userRepository.hasFailedPayment()
}
