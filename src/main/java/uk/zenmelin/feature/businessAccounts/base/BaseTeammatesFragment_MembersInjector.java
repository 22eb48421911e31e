/*
 * Fills the eight injected fields of a BaseTeammatesFragment from Dagger providers that are stored
 * at construction. injectMembers queries each provider once, in the order the fields are listed.
 * Seven of the values are written through the static setters of BaseFragment_MembersInjector,
 * which accept this fragment. The last value, an InviteTeammatesViewModel.AssistedFactory, is
 * written by this class's own setter. The static setter can also be called directly with a factory
 * that is already resolved.
 */
package uk.zenmelin.feature.businessAccounts.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.old.domain.core.BaseFragment_MembersInjector;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@QualifierMetadata
@DaggerGenerated
public final class BaseTeammatesFragment_MembersInjector implements MembersInjector<BaseTeammatesFragment> {
  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Unlike the seven other providers, this one supplies an assisted factory object rather than a
   * repository, controller or view-model factory.
   */
  private final Provider<InviteTeammatesViewModel.AssistedFactory> inviteTeammatesViewModelViewModelFactoryProvider;

  /**
   * Stores the providers only; its parameter order matches both the field order and create, and
   * injectMembers follows the same order.
   */
  public BaseTeammatesFragment_MembersInjector(
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<InviteTeammatesViewModel.AssistedFactory> inviteTeammatesViewModelViewModelFactoryProvider) {
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.inviteTeammatesViewModelViewModelFactoryProvider = inviteTeammatesViewModelViewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor with an identical parameter list.
   */
  public static MembersInjector<BaseTeammatesFragment> create(
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<InviteTeammatesViewModel.AssistedFactory> inviteTeammatesViewModelViewModelFactoryProvider) {
    return new BaseTeammatesFragment_MembersInjector(analyticsControllerProvider, viewModelFactoryProvider, appDataRepositoryProvider, userPaymentMethodRepositoryProvider, userRepositoryProvider, companyRepositoryProvider, authorizationRepositoryProvider, inviteTeammatesViewModelViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseTeammatesFragment instance) {
    // The seven shared fields are assigned first through BaseFragment_MembersInjector, so the same
    // assignments are reused. If any of these providers throws, the fragment's own field below
    // stays unassigned.
    BaseFragment_MembersInjector.injectAnalyticsController(instance, analyticsControllerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppDataRepository(instance, appDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, userPaymentMethodRepositoryProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectCompanyRepository(instance, companyRepositoryProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    // The only field this injector assigns itself, and it is always assigned last.
    injectInviteTeammatesViewModelViewModelFactory(instance, inviteTeammatesViewModelViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.feature.businessAccounts.base.BaseTeammatesFragment.inviteTeammatesViewModelViewModelFactory")
  public static void injectInviteTeammatesViewModelViewModelFactory(
      BaseTeammatesFragment instance,
      InviteTeammatesViewModel.AssistedFactory inviteTeammatesViewModelViewModelFactory) {
    // A direct field write, so the field must be visible from this package; the annotation names
    // the target field.
    instance.inviteTeammatesViewModelViewModelFactory = inviteTeammatesViewModelViewModelFactory;
  }
}
