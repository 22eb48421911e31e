/*
 * Populates a SignInSignUpActivity's view-model factory, company repository and analytics
 * controller. The three providers are stored by the constructor or create(). injectMembers then
 * calls each provider's get() once and passes the result to the matching static setter, which
 * writes the activity field directly.
 */
package uk.zenmelin.old.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SignInSignUpActivity_MembersInjector implements MembersInjector<SignInSignUpActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<CompanyRepository> companyRepositoryProvider;

    private final Provider<AnalyticsController> analyticsControllerProvider;

    // Holds the providers without calling them, so no dependency is built until injectMembers
    // runs.
    public SignInSignUpActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<CompanyRepository> companyRepositoryProvider,
            Provider<AnalyticsController> analyticsControllerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.companyRepositoryProvider = companyRepositoryProvider;
        this.analyticsControllerProvider = analyticsControllerProvider;
    }

    public static MembersInjector<SignInSignUpActivity> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<CompanyRepository> companyRepositoryProvider,
            Provider<AnalyticsController> analyticsControllerProvider) {
        return new SignInSignUpActivity_MembersInjector(viewModelFactoryProvider, companyRepositoryProvider, analyticsControllerProvider);
    }

    // Fields are written one after another in the order shown; an exception from any provider
    // leaves the later fields unassigned.
    @Override
    public void injectMembers(SignInSignUpActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCompanyRepository(instance, companyRepositoryProvider.get());
        injectAnalyticsController(instance, analyticsControllerProvider.get());
    }

    // Being public and static, this can also be called by the injector of a subtype, as other
    // injectors here do with BaseActivity_MembersInjector; the target field must not be private.
    @InjectedFieldSignature("uk.zenmelin.old.ui.SignInSignUpActivity.viewModelFactory")
    public static void injectViewModelFactory(SignInSignUpActivity instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("uk.zenmelin.old.ui.SignInSignUpActivity.companyRepository")
    public static void injectCompanyRepository(SignInSignUpActivity instance,
            CompanyRepository companyRepository) {
        instance.companyRepository = companyRepository;
    }

    // Stores the argument unchecked; a null controller passes straight through.
    @InjectedFieldSignature("uk.zenmelin.old.ui.SignInSignUpActivity.analyticsController")
    public static void injectAnalyticsController(SignInSignUpActivity instance,
            AnalyticsController analyticsController) {
        instance.analyticsController = analyticsController;
    }
}
