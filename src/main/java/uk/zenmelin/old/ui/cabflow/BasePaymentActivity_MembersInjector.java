/*
 * Injects a BasePaymentActivity with an authorization repository, an analytics controller and a
 * view-model factory. injectMembers calls each stored provider once, in that order, and assigns
 * the results. The repository goes through BaseActivity_MembersInjector; the other two go through
 * this class's static setters, which any injector for a subtype can call for the same fields.
 */
package uk.zenmelin.old.ui.cabflow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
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
public final class BasePaymentActivity_MembersInjector implements MembersInjector<BasePaymentActivity> {
    private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

    private final Provider<AnalyticsController> analyticsControllerProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public BasePaymentActivity_MembersInjector(
            Provider<AuthorizationRepository> authorizationRepositoryProvider,
            Provider<AnalyticsController> analyticsControllerProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.analyticsControllerProvider = analyticsControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    // Static entry point that only wraps the providers; it does no injection itself.
    public static MembersInjector<BasePaymentActivity> create(
            Provider<AuthorizationRepository> authorizationRepositoryProvider,
            Provider<AnalyticsController> analyticsControllerProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new BasePaymentActivity_MembersInjector(authorizationRepositoryProvider, analyticsControllerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BasePaymentActivity instance) {
        // The repository is set via the base type's injector, so its field signature is recorded
        // there, not in this class.
        BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
        injectAnalyticsController(instance, analyticsControllerProvider.get());
        // A throw from an earlier provider leaves this field unset.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    // Writes BasePaymentActivity.analyticsController directly; because the parameter type is
    // BasePaymentActivity, any subclass instance is accepted too.
    @InjectedFieldSignature("uk.zenmelin.old.ui.cabflow.BasePaymentActivity.analyticsController")
    public static void injectAnalyticsController(BasePaymentActivity instance,
            AnalyticsController analyticsController) {
        instance.analyticsController = analyticsController;
    }

    // No null check or copy; the provider's value is stored as returned.
    @InjectedFieldSignature("uk.zenmelin.old.ui.cabflow.BasePaymentActivity.viewModelFactory")
    public static void injectViewModelFactory(BasePaymentActivity instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
