/*
 * Supplies ActionRequiredBookingsViewModel objects to Dagger from five providers: bookings,
 * company name, payment provider resolver, current journey and a coroutine context provider.
 * create and the constructor only store them. get resolves all five and passes them to newInstance
 * in constructor order. No provider is resolved until get runs, so a broken binding first surfaces
 * there.
 */
package uk.zenmelin.feature.bookings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase;
import uk.zenmelin.payment.PaymentProviderResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActionRequiredBookingsViewModel_Factory implements Factory<ActionRequiredBookingsViewModel> {
  private final Provider<GetBookingsUseCase> getBookingsUseCaseProvider;

  private final Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider;

  private final Provider<PaymentProviderResolver> paymentProviderResolverProvider;

  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  // The context provider comes last in every parameter and argument list in this class, matching
  // its last place in the view model constructor. A reorder must change all of these lists
  // together.
  private final Provider<CoroutineContextProvider> contextProvider;

  public ActionRequiredBookingsViewModel_Factory(
      Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getBookingsUseCaseProvider = getBookingsUseCaseProvider;
    this.getCompanyNameUseCaseProvider = getCompanyNameUseCaseProvider;
    this.paymentProviderResolverProvider = paymentProviderResolverProvider;
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActionRequiredBookingsViewModel get() {
    // Arguments are evaluated left to right, so the bookings provider is asked first and the
    // context provider last. An exception from any one of them stops the later ones and leaves no
    // view model built. Each successful call yields a new view model.
    return newInstance(getBookingsUseCaseProvider.get(), getCompanyNameUseCaseProvider.get(), paymentProviderResolverProvider.get(), getCurrentJourneyUseCaseProvider.get(), contextProvider.get());
  }

  public static ActionRequiredBookingsViewModel_Factory create(
      Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new ActionRequiredBookingsViewModel_Factory(getBookingsUseCaseProvider, getCompanyNameUseCaseProvider, paymentProviderResolverProvider, getCurrentJourneyUseCaseProvider, contextProvider);
  }

  // Static entry for callers that already hold the five dependencies. It performs no checks and
  // passes them unchanged to the view model constructor.
  public static ActionRequiredBookingsViewModel newInstance(
      GetBookingsUseCase getBookingsUseCase, GetCompanyNameUseCase getCompanyNameUseCase,
      PaymentProviderResolver paymentProviderResolver,
      GetCurrentJourneyUseCase getCurrentJourneyUseCase, CoroutineContextProvider contextProvider) {
    return new ActionRequiredBookingsViewModel(getBookingsUseCase, getCompanyNameUseCase, paymentProviderResolver, getCurrentJourneyUseCase, contextProvider);
  }
}
