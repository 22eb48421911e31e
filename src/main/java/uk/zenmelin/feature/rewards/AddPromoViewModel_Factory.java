/*
 * Assembles AddPromoViewModel objects from an AddPromoCodeUseCase and a CoroutineContextProvider,
 * each reached through a provider. get() resolves the use case provider first and the context
 * provider second, then hands both to newInstance, which calls the view model constructor. Every
 * call yields a new view model.
 */
package uk.zenmelin.feature.rewards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.payment.adyen.useCases.AddPromoCodeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPromoViewModel_Factory implements Factory<AddPromoViewModel> {
  private final Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider;

  /**
   * Although named contextProvider, this is a Provider of CoroutineContextProvider; calling get()
   * on it returns the CoroutineContextProvider passed to the view model.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public AddPromoViewModel_Factory(Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.addPromoCodeUseCaseProvider = addPromoCodeUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddPromoViewModel get() {
    return newInstance(addPromoCodeUseCaseProvider.get(), contextProvider.get());
  }

  public static AddPromoViewModel_Factory create(
      Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new AddPromoViewModel_Factory(addPromoCodeUseCaseProvider, contextProvider);
  }

  /**
   * apcuc is the resolved AddPromoCodeUseCase, passed unchanged as the first constructor argument.
   */
  public static AddPromoViewModel newInstance(AddPromoCodeUseCase apcuc,
      CoroutineContextProvider contextProvider) {
    return new AddPromoViewModel(apcuc, contextProvider);
  }
}
