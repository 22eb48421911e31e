/*
 * Supplies DynamicUrlTypeActivity with the company id: load reads it synchronously from
 * GetCompanyIdUseCase and sets it on a SingleLiveEvent. The event is exposed read-only as
 * companyIdEvent.
 */
package uk.zenmelin.feature.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.settings.usecases.GetCompanyIdUseCase

class DynamicUrlTypeViewModel @Inject constructor(
    private val getCompanyIdUseCase: GetCompanyIdUseCase,
) : ViewModel() {

    private val _companyIdEvent = SingleLiveEvent<Int>()

    val companyIdEvent: LiveData<Int> = _companyIdEvent

    fun load() {
        // Setting value directly requires the main thread, which holds here because the activity
        // calls load from onCreate.
        _companyIdEvent.value = getCompanyIdUseCase.getCompanyId()
    }
}
