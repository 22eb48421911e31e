/*
 * Exposes the terms text and acceptance state to the UI through LiveData that its suspend methods
 * fill, so callers must run them in a coroutine.
 */
package uk.zenmelin.feature.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.zenmelin.old.domain.model.terms.TermsChangesData

class TermsViewModel @Inject constructor(
    private val termsRepository: TermsRepository
) : ViewModel() {

    val termsLiveData = MutableLiveData<TermsChangesData>()
    val termsAccepted = MutableLiveData<Boolean>()

    suspend fun acceptTerms() {
        // The post response is ignored; if this call throws, the status is not reread and
        // termsAccepted stays unchanged.
        termsRepository.postTermsChanges(true)
        val status = termsRepository.getTermsChangesStatus()
        // postValue is used because the suspend calls may resume off the main thread; a failed
        // status read posts true here.
        termsAccepted.postValue(status.status)
    }

    suspend fun fetchTerms() {
        try {
            val response = termsRepository.getTermsChanges()
            termsLiveData.postValue(response.data)
        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
    }
}
