/*
 * Builds AddEditFavoritePlaceViewModel for Dagger from six dependencies: the search, create,
 * update and field-validation use cases, an analytics controller and a coroutine context provider.
 * The constructor and create() only store the six providers. get() resolves each one and hands the
 * results to newInstance, which calls the view model constructor. No instance is kept, so every
 * get() yields a new view model; whether the dependencies themselves are shared depends on the
 * providers passed in.
 */
package uk.zenmelin.feature.favoritePlaces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.favoritePlaces.useCases.CreateFavoritePlaceUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.SearchPlacesUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.UpdateFavoritePlaceUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.ValidateAddEditFavoriteFieldsUseCase;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddEditFavoritePlaceViewModel_Factory implements Factory<AddEditFavoritePlaceViewModel> {
  // This field and the other provider fields below are resolved lazily in get(). Storing a
  // Provider rather than the object lets the dependency be obtained anew on each call.
  private final Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider;

  private final Provider<CreateFavoritePlaceUseCase> createFavoritePlaceUseCaseProvider;

  private final Provider<UpdateFavoritePlaceUseCase> updateFavoritePlaceUseCaseProvider;

  private final Provider<ValidateAddEditFavoriteFieldsUseCase> validateAddEditFavoriteFieldsUseCaseProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  // Holds a Provider of CoroutineContextProvider, so get() calls it once to obtain the
  // CoroutineContextProvider itself.
  private final Provider<CoroutineContextProvider> contextProvider;

  public AddEditFavoritePlaceViewModel_Factory(
      Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider,
      Provider<CreateFavoritePlaceUseCase> createFavoritePlaceUseCaseProvider,
      Provider<UpdateFavoritePlaceUseCase> updateFavoritePlaceUseCaseProvider,
      Provider<ValidateAddEditFavoriteFieldsUseCase> validateAddEditFavoriteFieldsUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.searchPlacesUseCaseProvider = searchPlacesUseCaseProvider;
    this.createFavoritePlaceUseCaseProvider = createFavoritePlaceUseCaseProvider;
    this.updateFavoritePlaceUseCaseProvider = updateFavoritePlaceUseCaseProvider;
    this.validateAddEditFavoriteFieldsUseCaseProvider = validateAddEditFavoriteFieldsUseCaseProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddEditFavoritePlaceViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order. A
    // provider that throws stops construction before later ones are asked.
    return newInstance(searchPlacesUseCaseProvider.get(), createFavoritePlaceUseCaseProvider.get(), updateFavoritePlaceUseCaseProvider.get(), validateAddEditFavoriteFieldsUseCaseProvider.get(), analyticsControllerProvider.get(), contextProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order that newInstance
  // expects the resolved values.
  public static AddEditFavoritePlaceViewModel_Factory create(
      Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider,
      Provider<CreateFavoritePlaceUseCase> createFavoritePlaceUseCaseProvider,
      Provider<UpdateFavoritePlaceUseCase> updateFavoritePlaceUseCaseProvider,
      Provider<ValidateAddEditFavoriteFieldsUseCase> validateAddEditFavoriteFieldsUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new AddEditFavoritePlaceViewModel_Factory(searchPlacesUseCaseProvider, createFavoritePlaceUseCaseProvider, updateFavoritePlaceUseCaseProvider, validateAddEditFavoriteFieldsUseCaseProvider, analyticsControllerProvider, contextProvider);
  }

  // Lets callers that already hold the dependencies build the view model without any providers.
  // get() funnels through here, so both paths construct the view model the same way.
  public static AddEditFavoritePlaceViewModel newInstance(
      SearchPlacesUseCase searchPlacesUseCase, CreateFavoritePlaceUseCase createFavoritePlaceUseCase,
      UpdateFavoritePlaceUseCase updateFavoritePlaceUseCase,
      ValidateAddEditFavoriteFieldsUseCase validateAddEditFavoriteFieldsUseCase,
      AnalyticsController analyticsController, CoroutineContextProvider contextProvider) {
    return new AddEditFavoritePlaceViewModel(searchPlacesUseCase, createFavoritePlaceUseCase, updateFavoritePlaceUseCase, validateAddEditFavoriteFieldsUseCase, analyticsController, contextProvider);
  }
}
