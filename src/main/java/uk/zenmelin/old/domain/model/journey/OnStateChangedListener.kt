/*
 * Gets each new JourneyState whenever a journey's resolved step changes.
 */
package uk.zenmelin.old.domain.model.journey

interface OnStateChangedListener {
    fun onStateChanged(state: JourneyState)
}
