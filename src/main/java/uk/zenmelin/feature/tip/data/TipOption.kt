/*
 * Serializable tip choice: a display label, a key and a mutable selection flag.
 */
package uk.zenmelin.feature.tip.data

import java.io.Serializable

data class TipOption(
    val label: String,
    val key: String,
    var isSelected: Boolean = false
) : Serializable
