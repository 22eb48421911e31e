/*
 * Builds DynamicUrlTypeViewModel objects for Dagger from a Provider of GetCompanyIdUseCase. get
 * takes a use case from the provider and passes it to newInstance, which calls the view model's
 * constructor. create wraps a provider in a new factory.
 */
package uk.zenmelin.feature.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.settings.usecases.GetCompanyIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicUrlTypeViewModel_Factory implements Factory<DynamicUrlTypeViewModel> {
  private final Provider<GetCompanyIdUseCase> getCompanyIdUseCaseProvider;

  public DynamicUrlTypeViewModel_Factory(
      Provider<GetCompanyIdUseCase> getCompanyIdUseCaseProvider) {
    this.getCompanyIdUseCaseProvider = getCompanyIdUseCaseProvider;
  }

  @Override
  public DynamicUrlTypeViewModel get() {
    // A use case is requested on every get call, so sharing between view models depends on how the
    // provider is bound.
    return newInstance(getCompanyIdUseCaseProvider.get());
  }

  public static DynamicUrlTypeViewModel_Factory create(
      Provider<GetCompanyIdUseCase> getCompanyIdUseCaseProvider) {
    return new DynamicUrlTypeViewModel_Factory(getCompanyIdUseCaseProvider);
  }

  public static DynamicUrlTypeViewModel newInstance(GetCompanyIdUseCase getCompanyIdUseCase) {
    return new DynamicUrlTypeViewModel(getCompanyIdUseCase);
  }
}
