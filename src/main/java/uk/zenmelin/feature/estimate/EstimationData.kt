/*
 * Pairs an estimation with its display currency, which may be null.
 */
package uk.zenmelin.feature.estimate

import uk.zenmelin.old.domain.model.Estimation
import uk.zenmelin.old.domain.model.company.Currency

data class EstimationData(
        val estimation: Estimation,
        val currency: Currency?
)
