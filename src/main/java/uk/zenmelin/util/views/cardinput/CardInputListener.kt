package uk.zenmelin.util.views.cardinput

/**
 * Receives every action of a [CardInput].
 */
interface CardInputListener {
    fun onCardInputAction(cardInputAction: CardInputAction)
}
