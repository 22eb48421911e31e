/*
 * Builds GetMeUseCase objects from seven dependencies: a user repository, card and account
 * lookups, rewards management, recent and favourite places, and a payment-method repository. The
 * constructor, or the static create, records one Provider per dependency. get resolves all seven
 * and hands them to newInstance, which calls the use case constructor directly. newInstance can
 * also be called on its own with ready-made objects, skipping the providers entirely.
 */
package uk.zenmelin.feature.bookingFlow.home.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetAccountsUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase;
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase;
import uk.zenmelin.feature.rewards.usecases.ManageUserRewardsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMeUseCase_Factory implements Factory<GetMeUseCase> {
  /**
   * The seven provider fields are final and set once in the constructor; none of them is resolved
   * until get runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<GetAccountsUseCase> getAccountsUseCaseProvider;

  private final Provider<ManageUserRewardsUseCase> manageUserRewardsUseCaseProvider;

  private final Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider;

  private final Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider;

  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public GetMeUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider,
      Provider<ManageUserRewardsUseCase> manageUserRewardsUseCaseProvider,
      Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider,
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
    this.manageUserRewardsUseCaseProvider = manageUserRewardsUseCaseProvider;
    this.getRecentPlacesUseCaseProvider = getRecentPlacesUseCaseProvider;
    this.getFavoritePlacesUseCaseProvider = getFavoritePlacesUseCaseProvider;
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  /**
   * Each call resolves every provider afresh and returns a new GetMeUseCase, because this factory
   * keeps no result. Any sharing of dependencies comes only from what the providers themselves
   * return.
   */
  @Override
  public GetMeUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the user repository first to the payment-method repository last. If one of them throws, the
    // later ones are never reached and no use case is built.
    return newInstance(userRepositoryProvider.get(), getCardsUseCaseProvider.get(), getAccountsUseCaseProvider.get(), manageUserRewardsUseCaseProvider.get(), getRecentPlacesUseCaseProvider.get(), getFavoritePlacesUseCaseProvider.get(), userPaymentMethodRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly. The providers are passed positionally, so
   * their order here must stay the same as the constructor's.
   */
  public static GetMeUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider,
      Provider<ManageUserRewardsUseCase> manageUserRewardsUseCaseProvider,
      Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider,
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new GetMeUseCase_Factory(userRepositoryProvider, getCardsUseCaseProvider, getAccountsUseCaseProvider, manageUserRewardsUseCaseProvider, getRecentPlacesUseCaseProvider, getFavoritePlacesUseCaseProvider, userPaymentMethodRepositoryProvider);
  }

  /**
   * Parameter order mirrors the GetMeUseCase constructor, with the two repository arguments at
   * opposite ends. Adding or moving a dependency therefore means changing this signature, the call
   * in get, create, the constructor and the fields together.
   */
  public static GetMeUseCase newInstance(UserRepository userRepository, GetCardsUseCase getCardsUseCase,
      GetAccountsUseCase getAccountsUseCase, ManageUserRewardsUseCase manageUserRewardsUseCase,
      GetRecentPlacesUseCase getRecentPlacesUseCase,
      GetFavoritePlacesUseCase getFavoritePlacesUseCase,
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new GetMeUseCase(userRepository, getCardsUseCase, getAccountsUseCase, manageUserRewardsUseCase, getRecentPlacesUseCase, getFavoritePlacesUseCase, userPaymentMethodRepository);
  }
}
