/*
 * Gives registration code one entry point for country data: filtering, exclusion, the full list
 * and lookup by code all go to the app data repository.
 */
package uk.zenmelin.feature.registration.usecases

import javax.inject.Inject

import uk.zenmelin.data.repository.AppDataRepository
import uk.zenmelin.old.domain.model.Country

class ManageCountriesUseCase @Inject constructor(
    private val appDataRepository: AppDataRepository
) {

    fun filterCountries(query: String, countries: List<Country>): List<Country> {
        return appDataRepository.filterCountries(query, countries)
    }

    fun getAllCountriesExcept(countries: List<Country>): List<Country> {
        return appDataRepository.getAllCountriesExcept(countries)
    }

    /**
     * As a getter, this asks the repository again on every read rather than keeping a stored list.
     */
    val countries: List<Country>
        get() = appDataRepository.getCountries()

    fun getCountryByCode(code: String): Country {
        return appDataRepository.getCountryByCode(code)
    }
}
