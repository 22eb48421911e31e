/*
 * Validates the add/edit favourite form. A null or blank field gives its error string resource id,
 * and a filled field gives null. The results come back as a (nickname, address) pair, so a blank
 * nickname with a filled address gives (emptyFavouriteNickname, null).
 */
package uk.zenmelin.feature.favoritePlaces.useCases

import javax.inject.Inject
import uk.zenmelin.R

class ValidateAddEditFavoriteFieldsUseCase @Inject constructor() {
    private fun validateAddress(address: String?) =
        if (address.isNullOrBlank()) R.string.favoritePlacesDetails_emptyFavouriteAddress else null
    private fun validateNickname(nickname: String?) =
        if (nickname.isNullOrBlank()) R.string.favoritePlacesDetails_emptyFavouriteNickname else null

    fun validateFields(nickname: String?, address: String?) =
        Pair(validateNickname(nickname), validateAddress(address))
}
