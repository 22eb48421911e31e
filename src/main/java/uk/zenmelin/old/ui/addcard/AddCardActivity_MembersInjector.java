/*
 * Sets the four injected dependencies of an AddCardActivity: the authorization repository, the
 * view-model factory, the Stripe client and the analytics controller. injectMembers pulls one
 * value from each provider and routes it to a setter. Three setters live in this class, while the
 * authorization repository goes through the static setter in BaseActivity_MembersInjector, the
 * base type's injector.
 */
package uk.zenmelin.old.ui.addcard;

import com.stripe.android.Stripe;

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
public final class AddCardActivity_MembersInjector implements MembersInjector<AddCardActivity> {
    private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    // The Stripe instance is whatever the graph binds; this class neither configures nor caches
    // it.
    private final Provider<Stripe> stripeProvider;

    private final Provider<AnalyticsController> analyticsControllerProvider;

    public AddCardActivity_MembersInjector(
            Provider<AuthorizationRepository> authorizationRepositoryProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Stripe> stripeProvider,
            Provider<AnalyticsController> analyticsControllerProvider) {
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.stripeProvider = stripeProvider;
        this.analyticsControllerProvider = analyticsControllerProvider;
    }

    public static MembersInjector<AddCardActivity> create(
            Provider<AuthorizationRepository> authorizationRepositoryProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Stripe> stripeProvider,
            Provider<AnalyticsController> analyticsControllerProvider) {
        return new AddCardActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider, stripeProvider, analyticsControllerProvider);
    }

    @Override
    public void injectMembers(AddCardActivity instance) {
        // Filled through the base injector rather than a local setter, so the base type's own
        // injection logic decides how the repository field is written.
        BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectStripe(instance, stripeProvider.get());
        // Last to be set: if an earlier provider throws, the analytics controller is never
        // assigned.
        injectAnalyticsController(instance, analyticsControllerProvider.get());
    }

    @InjectedFieldSignature("uk.zenmelin.old.ui.addcard.AddCardActivity.viewModelFactory")
    public static void injectViewModelFactory(AddCardActivity instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    // A plain field write. The annotation names AddCardActivity.stripe as the target, and that
    // field must be non-private for this assignment to compile.
    @InjectedFieldSignature("uk.zenmelin.old.ui.addcard.AddCardActivity.stripe")
    public static void injectStripe(AddCardActivity instance, Stripe stripe) {
        instance.stripe = stripe;
    }

    @InjectedFieldSignature("uk.zenmelin.old.ui.addcard.AddCardActivity.analyticsController")
    public static void injectAnalyticsController(AddCardActivity instance,
            AnalyticsController analyticsController) {
        instance.analyticsController = analyticsController;
    }
}
