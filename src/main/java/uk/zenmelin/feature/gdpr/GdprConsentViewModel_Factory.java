/*
 * Builds GdprConsentViewModel instances from three dependencies: a GetMeUseCase, a
 * GdprConsentRepository and a GdprContactPreferencesOptionsMapper. get() draws one value from each
 * provider and forwards them to newInstance, which calls the view-model constructor in that same
 * order. create() just stores the providers, and every get() yields a new view model.
 */
package uk.zenmelin.feature.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GdprConsentViewModel_Factory implements Factory<GdprConsentViewModel> {
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<GdprConsentRepository> gdprConsentRepositoryProvider;

  // The mapper's own factory makes a new mapper on each get(), so unless the provider behind this
  // field is scoped, each view model receives its own mapper.
  private final Provider<GdprContactPreferencesOptionsMapper> gdprContactPreferencesOptionsMapperProvider;

  public GdprConsentViewModel_Factory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GdprConsentRepository> gdprConsentRepositoryProvider,
      Provider<GdprContactPreferencesOptionsMapper> gdprContactPreferencesOptionsMapperProvider) {
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.gdprConsentRepositoryProvider = gdprConsentRepositoryProvider;
    this.gdprContactPreferencesOptionsMapperProvider = gdprContactPreferencesOptionsMapperProvider;
  }

  @Override
  public GdprConsentViewModel get() {
    // The providers are queried left to right. If one throws, the later ones are not called and no
    // view model is built.
    return newInstance(getMeUseCaseProvider.get(), gdprConsentRepositoryProvider.get(), gdprContactPreferencesOptionsMapperProvider.get());
  }

  public static GdprConsentViewModel_Factory create(
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GdprConsentRepository> gdprConsentRepositoryProvider,
      Provider<GdprContactPreferencesOptionsMapper> gdprContactPreferencesOptionsMapperProvider) {
    return new GdprConsentViewModel_Factory(getMeUseCaseProvider, gdprConsentRepositoryProvider, gdprContactPreferencesOptionsMapperProvider);
  }

  // The arguments are passed positionally, so their order must match the GdprConsentViewModel
  // constructor exactly.
  public static GdprConsentViewModel newInstance(GetMeUseCase getMeUseCase,
      GdprConsentRepository gdprConsentRepository,
      GdprContactPreferencesOptionsMapper gdprContactPreferencesOptionsMapper) {
    return new GdprConsentViewModel(getMeUseCase, gdprConsentRepository, gdprContactPreferencesOptionsMapper);
  }
}
