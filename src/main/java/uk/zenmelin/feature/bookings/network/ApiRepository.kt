/*
 * Forwards location updates and request-header refreshes for the auth token, company and user
 * straight to the injected Api, adding no logic of its own.
 */
package uk.zenmelin.feature.bookings.network

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.old.domain.webservice.Api

class ApiRepository @Inject constructor(private val api: Api) {

    /**
     * A null latLng is passed through to the Api unchanged.
     */
    fun updateLocation(latLng: LatLng?) {
        api.updateLocation(latLng)
    }

    fun setUserAuthTokenHeader(token: String) = api.setUserAuthHeader(token)

    fun refreshCompanyHeaders(company: Company, companyNative: Company) = api.refreshCompanyHeaders(company, companyNative)

    fun refreshHeadersForUser(user: User, firebaseInstanceId: String) = api.refreshUserHeaders(user, firebaseInstanceId)
}
