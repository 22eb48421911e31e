/*
 * Wires six dependencies into a BaseSearchActivity: authorization repository, analytics
 * controller, view-model factory, company repository, app-data repository and user payment-method
 * repository. Providers are captured by the constructor or create() and not touched until
 * injectMembers, which calls get() on each exactly once per call and hands the value to a setter.
 * Only the authorization repository goes through BaseActivity_MembersInjector. The other five
 * setters live here and write fields declared on BaseSearchActivity, as their field signatures
 * record.
 */
package uk.zenmelin.old.ui.cabflow;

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
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BaseSearchActivity_MembersInjector implements MembersInjector<BaseSearchActivity> {
    private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

    private final Provider<AnalyticsController> analyticsControllerProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<CompanyRepository> companyRepositoryProvider;

    private final Provider<AppDataRepository> appDataRepositoryProvider;

    private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

    // Each provider is stored as given. No get() happens here, so building the injector creates no
    // dependencies.
    public BaseSearchActivity_MembersInjector(
            Provider<AuthorizationRepository> authorizationRepositoryProvider,
            Provider<AnalyticsController> analyticsControllerProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<CompanyRepository> companyRepositoryProvider,
            Provider<AppDataRepository> appDataRepositoryProvider,
            Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.analyticsControllerProvider = analyticsControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.companyRepositoryProvider = companyRepositoryProvider;
        this.appDataRepositoryProvider = appDataRepositoryProvider;
        this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
    }

    // Takes the same argument order as the constructor. It returns the interface type, so callers
    // depend only on injectMembers.
    public static MembersInjector<BaseSearchActivity> create(
            Provider<AuthorizationRepository> authorizationRepositoryProvider,
            Provider<AnalyticsController> analyticsControllerProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<CompanyRepository> companyRepositoryProvider,
            Provider<AppDataRepository> appDataRepositoryProvider,
            Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
        return new BaseSearchActivity_MembersInjector(authorizationRepositoryProvider, analyticsControllerProvider, viewModelFactoryProvider, companyRepositoryProvider, appDataRepositoryProvider, userPaymentMethodRepositoryProvider);
    }

    @Override
    public void injectMembers(BaseSearchActivity instance) {
        // Fields are filled in a fixed sequence: the base repository first, then the five local
        // fields in the order their setters are declared.
        BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
        injectAnalyticsController(instance, analyticsControllerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCompanyRepository(instance, companyRepositoryProvider.get());
        injectAppDataRepository(instance, appDataRepositoryProvider.get());
        // This is the final step, so reaching it means all six fields were assigned. An exception
        // from any earlier get() leaves this and every later field at its previous value.
        injectUserPaymentMethodRepository(instance, userPaymentMethodRepositoryProvider.get());
    }

    // Because it is static, one field can be set without a full injectMembers pass.
    @InjectedFieldSignature("uk.zenmelin.old.ui.cabflow.BaseSearchActivity.analyticsController")
    public static void injectAnalyticsController(BaseSearchActivity instance,
            AnalyticsController analyticsController) {
        instance.analyticsController = analyticsController;
    }

    @InjectedFieldSignature("uk.zenmelin.old.ui.cabflow.BaseSearchActivity.viewModelFactory")
    public static void injectViewModelFactory(BaseSearchActivity instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    // Direct assignment needs BaseSearchActivity.companyRepository to be reachable from this
    // class. Both share a package, so a non-private field is enough.
    @InjectedFieldSignature("uk.zenmelin.old.ui.cabflow.BaseSearchActivity.companyRepository")
    public static void injectCompanyRepository(BaseSearchActivity instance,
            CompanyRepository companyRepository) {
        instance.companyRepository = companyRepository;
    }

    @InjectedFieldSignature("uk.zenmelin.old.ui.cabflow.BaseSearchActivity.appDataRepository")
    public static void injectAppDataRepository(BaseSearchActivity instance,
            AppDataRepository appDataRepository) {
        instance.appDataRepository = appDataRepository;
    }

    // Like the other setters, it stores the value unchanged, including null.
    @InjectedFieldSignature("uk.zenmelin.old.ui.cabflow.BaseSearchActivity.userPaymentMethodRepository")
    public static void injectUserPaymentMethodRepository(BaseSearchActivity instance,
            UserPaymentMethodRepository userPaymentMethodRepository) {
        instance.userPaymentMethodRepository = userPaymentMethodRepository;
    }
}
