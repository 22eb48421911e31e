/*
 * Holds one shared mutable switch, isEnabled, which starts as true.
 */
package uk.zenmelin.old.domain.managers

object GeocodeManager {

    var isEnabled = true

}
