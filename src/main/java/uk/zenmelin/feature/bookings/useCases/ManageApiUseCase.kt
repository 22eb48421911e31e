/*
 * Keeps the API layer's request headers and location in step with locally stored user and company
 * data. refreshHeaders reads the current values at call time, so it has to run again after they
 * change.
 */
package uk.zenmelin.feature.bookings.useCases

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.bookings.network.ApiRepository

class ManageApiUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
) {

    // functions

    fun refreshHeaders() {
        // User headers are set first, from the local user and the Firebase instance id, and
        // company headers follow.
        apiRepository.refreshHeadersForUser(userRepository.getLocalUser(), userRepository.getFirebaseInstanceId())
        apiRepository.refreshCompanyHeaders(
            companyRepository.company,
            companyRepository.companyNative
        )
    }

    fun setUserAuthHeader(header: String) =
        apiRepository.setUserAuthTokenHeader(header)

    fun updateLocation(latLng: LatLng?) {
        // Null is passed through as it is.
        apiRepository.updateLocation(latLng = latLng)
    }
}
