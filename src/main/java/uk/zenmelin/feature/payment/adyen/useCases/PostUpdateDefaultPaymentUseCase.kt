/*
 * Sets the user's default payment type and optional id through the user payment method repository,
 * which returns the updated User, then stores that user locally before returning it.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.data.user.domain.UserRepository

class PostUpdateDefaultPaymentUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository,
    private val userRepository: UserRepository

) {

    suspend fun postUpdateDefaultPayment(
        defaultPaymentType: String,
        defaultPaymentTypeId: Int? = null
    ): User {

        val user = userPaymentMethodRepository.postUpdateDefaultPayment(
            defaultPaymentType,
            defaultPaymentTypeId
        )
        // Reached only if the post succeeds; if it throws, the local user is left unchanged.
        userRepository.updateLocalUser(user)
        return user
    }
}
