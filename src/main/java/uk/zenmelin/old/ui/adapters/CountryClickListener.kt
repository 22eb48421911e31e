/*
 * Receives the country picked from a list row; CountrySearchAdapter calls it.
 */
package uk.zenmelin.old.ui.adapters

import uk.zenmelin.old.domain.model.Country

interface CountryClickListener {

    fun onCountryClicked(country: Country)
}
