/*
 * Supplies the invite screen's data and one-off actions. The company name and referral amount come
 * from getCompanyDefaultUseCase, and the code comes from getMeUseCase. Each value is held in a
 * private MutableLiveData that is exposed read-only. Clicks become values on two SingleLiveEvent
 * streams that the activity reacts to.
 */
package uk.zenmelin.feature.invitefriends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase

class InviteFriendsViewModel @Inject constructor(
    private val getCompanyDefaultUseCase: GetCompanyDefaultUseCase,
    private val getMeUseCase: GetMeUseCase
) : ViewModel() {

    private val _companyNameData = MutableLiveData<String>()
    val companyNameData: LiveData<String>
        get() = _companyNameData

    private val _referralAmountData = MutableLiveData<String>()
    val referralAmountData: LiveData<String>
        get() = _referralAmountData

    private val _referralCodeData = MutableLiveData<String>()
    val referralCodeData: LiveData<String>
        get() = _referralCodeData

    private val _inviteFriendsEvent = SingleLiveEvent<String>()
    val inviteFriendsEvent: LiveData<String>
        get() = _inviteFriendsEvent

    private val _openShareIntentEvent = SingleLiveEvent<String>()
    val openShareIntentEvent: LiveData<String>
        get() = _openShareIntentEvent

    fun onCodeLongClicked(code: String) {
        // Sends the long-clicked code back to the activity, which copies it to the clipboard.
        _openShareIntentEvent.value = code
    }

    fun onInviteClicked() {
        // The message is read at click time rather than stored by refreshData.
        val message = getCompanyDefaultUseCase.getLocalCompanyNative().userReferralMessage
        _inviteFriendsEvent.value = message
    }

    /**
     * Assigns through value, so it must be called on the main thread, as LiveData requires.
     */
    fun refreshData() {
        // load content
        _companyNameData.value = getCompanyDefaultUseCase.getLocalCompanyNative().name
        _referralAmountData.value = getCompanyDefaultUseCase.getLocalCompanyNative().userReferralAmount
        _referralCodeData.value = getMeUseCase.getLocalUser().promo
    }

}
