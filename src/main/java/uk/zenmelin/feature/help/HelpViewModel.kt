/*
 * Holds the state for the help screens. getHelp loads the topic list into helpTopicLiveData as
 * Loading and then Success, or as Error when the coroutine throws. Each open method checks the
 * item's type, stores it in the matching current-item LiveData and fires a one-shot event so the
 * UI can move to the next level. Contact options come from the locally stored company and user,
 * and a chosen option is turned into a call or email event.
 */
package uk.zenmelin.feature.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase
import uk.zenmelin.feature.help.adapter.HelpItem
import uk.zenmelin.feature.help.network.model.HelpArticle
import uk.zenmelin.feature.help.network.model.HelpCategory
import uk.zenmelin.feature.help.network.model.HelpTopic
import uk.zenmelin.feature.help.usecases.GetHelpUseCase
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.ContactUsMethod
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.EmailUsData
import uk.zenmelin.util.safeCastToRestApiError

class HelpViewModel @Inject constructor(
    private val getHelpUseCase: GetHelpUseCase,
    private val getCompanyNameUseCase: GetCompanyNameUseCase,
    private val getCompanyDefaultUseCase: GetCompanyDefaultUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _helpTopicLiveData = MutableLiveData<Result<List<HelpTopic>>>()
    val helpTopicLiveData: LiveData<Result<List<HelpTopic>>> = _helpTopicLiveData

    private val _currentTopicLiveData = MutableLiveData<HelpTopic>()
    val currentTopicLiveData: LiveData<HelpTopic> = _currentTopicLiveData
    /**
     * These events carry no data. Observers read the selected item from the matching current
     * LiveData, which the open methods post just before the event.
     */
    private val _openCategoriesEvent = SingleLiveEvent<Unit>()
    val openCategoriesEvent: LiveData<Unit> = _openCategoriesEvent

    private val _currentCategoryLiveData = MutableLiveData<HelpCategory>()
    val currentCategoryLiveData: LiveData<HelpCategory> = _currentCategoryLiveData
    private val _openArticlesEvent = SingleLiveEvent<Unit>()
    val openArticlesEvent: LiveData<Unit> = _openArticlesEvent

    private val _currentArticleLiveData = MutableLiveData<HelpArticle>()
    val currentArticleLiveData: LiveData<HelpArticle> = _currentArticleLiveData
    private val _openArticleDetailsEvent = SingleLiveEvent<Unit>()
    val openArticleDetailsEvent: LiveData<Unit> = _openArticleDetailsEvent

    private val _companyNameLiveData = MutableLiveData<String>()
    val companyNameLiveData: LiveData<String> = _companyNameLiveData

    private val _contactUsEvent = SingleLiveEvent<List<ContactUsMethod>>()
    val contactUsEvent: LiveData<List<ContactUsMethod>> = _contactUsEvent
    private val _callUsEvent = SingleLiveEvent<String>()
    val callUsEvent: LiveData<String> = _callUsEvent
    private val _emailUsEvent = SingleLiveEvent<EmailUsData>()
    val emailUsEvent: LiveData<EmailUsData> = _emailUsEvent

    /**
     * Uses setValue, so callers must be on the main thread, unlike the open methods, which use
     * postValue.
     */
    private fun callUs(phoneNumber: String) {
        _callUsEvent.value = phoneNumber
    }

    private fun emailUs(email: String) {
        // The company name and the local user's id are read synchronously from local storage, and
        // the third EmailUsData field is left null.
        val companyNative = getCompanyDefaultUseCase.getLocalCompanyNative()
        _emailUsEvent.value = EmailUsData(companyNative.name, email, null, getMeUseCase.getLocalUser().id)
    }

    fun getCompanyName() {
        // postValue lets this be called from any thread, and observers receive the name later on
        // the main thread.
        _companyNameLiveData.postValue(getCompanyNameUseCase.getCompanyName())
    }

    fun getHelp() {
        // Any exception from the use case reaches this handler and is published as an Error after
        // passing through safeCastToRestApiError.
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, exception ->
            _helpTopicLiveData.postValue(Result.Error(exception.safeCastToRestApiError()))
        }) {
            // Loading is posted first to drive the progress overlay. Because postValue keeps only
            // the latest pending value, a fast Success can replace Loading before observers ever
            // see it.
            _helpTopicLiveData.postValue(Result.Loading)
            _helpTopicLiveData.postValue(Result.Success(getHelpUseCase.getHelp()))
        }
    }

    fun onContactUsMethodSelected(contactUsMethod: ContactUsMethod) {
        when (contactUsMethod) {
            is ContactUsMethod.PhoneNumber -> callUs(contactUsMethod.phoneNumber)
            is ContactUsMethod.Email -> emailUs(contactUsMethod.email)
        }
    }

    fun openArticle(helpItem: HelpItem) {
       // Items that are not a HelpArticle are ignored, so no event fires for them.
       if (helpItem is HelpArticle) {
            _currentArticleLiveData.postValue(helpItem)
            _openArticleDetailsEvent.postValue(Unit)
        }
    }

    fun openCategory(helpItem: HelpItem) {
        if (helpItem is HelpCategory) {
            _currentCategoryLiveData.postValue(helpItem)
            _openArticlesEvent.postValue(Unit)
        }
    }

    fun openTopic(helpItem: HelpItem) {
        if (helpItem is HelpTopic) {
            _currentTopicLiveData.postValue(helpItem)
            _openCategoriesEvent.postValue(Unit)
        }
    }

    fun showContactUsDialog() {
        val companyNative = getCompanyDefaultUseCase.getLocalCompanyNative()
        // Only the contact details the company has set become options, with phone first. For
        // example, a company with a null phone and an email set yields a single Email entry.
        val items = listOfNotNull(companyNative.phone?.let { ContactUsMethod.PhoneNumber(it) }, companyNative.email?.let { ContactUsMethod.Email(it) })
        // When neither a phone nor an email is set, no event fires.
        if (items.isNotEmpty()) _contactUsEvent.value = items
    }

}
