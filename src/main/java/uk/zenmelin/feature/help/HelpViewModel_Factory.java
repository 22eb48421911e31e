/*
 * Supplies HelpViewModel instances to Dagger. The five dependencies (help, company name, default
 * company, current user and coroutine context) come from providers given to the constructor or to
 * create. Each get call turns them into a new view model through newInstance.
 */
package uk.zenmelin.feature.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase;
import uk.zenmelin.feature.help.usecases.GetHelpUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<GetHelpUseCase> getHelpUseCaseProvider;

  private final Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider;

  private final Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves none of the
   * dependencies.
   */
  public HelpViewModel_Factory(Provider<GetHelpUseCase> getHelpUseCaseProvider,
      Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getHelpUseCaseProvider = getHelpUseCaseProvider;
    this.getCompanyNameUseCaseProvider = getCompanyNameUseCaseProvider;
    this.getCompanyDefaultUseCaseProvider = getCompanyDefaultUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HelpViewModel get() {
    // Calls each provider once per get, in constructor order, and hands the results to
    // newInstance.
    return newInstance(getHelpUseCaseProvider.get(), getCompanyNameUseCaseProvider.get(), getCompanyDefaultUseCaseProvider.get(), getMeUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static HelpViewModel_Factory create(Provider<GetHelpUseCase> getHelpUseCaseProvider,
      Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new HelpViewModel_Factory(getHelpUseCaseProvider, getCompanyNameUseCaseProvider, getCompanyDefaultUseCaseProvider, getMeUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, with no providers involved. The
   * argument order must match HelpViewModel's constructor, which takes the same five values.
   */
  public static HelpViewModel newInstance(GetHelpUseCase getHelpUseCase,
      GetCompanyNameUseCase getCompanyNameUseCase,
      GetCompanyDefaultUseCase getCompanyDefaultUseCase,
      GetMeUseCase getMeUseCase,
      CoroutineContextProvider contextProvider) {
    return new HelpViewModel(getHelpUseCase, getCompanyNameUseCase, getCompanyDefaultUseCase, getMeUseCase, contextProvider);
  }
}
