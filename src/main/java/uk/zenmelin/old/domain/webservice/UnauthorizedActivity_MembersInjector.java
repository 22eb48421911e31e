/*
 * Fills the two injectable fields of an UnauthorizedActivity, the authorization repository and the
 * view-model factory, from providers captured when the injector is built. injectMembers asks each
 * provider for one value and hands it to a public static setter, so other code can also set a
 * single field on its own.
 */
package uk.zenmelin.old.domain.webservice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UnauthorizedActivity_MembersInjector implements MembersInjector<UnauthorizedActivity> {
    private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public UnauthorizedActivity_MembersInjector(
            Provider<AuthorizationRepository> authorizationRepositoryProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UnauthorizedActivity> create(
            Provider<AuthorizationRepository> authorizationRepositoryProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new UnauthorizedActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UnauthorizedActivity instance) {
        // The repository is assigned before the view-model factory; if the first provider throws,
        // the second field stays unset.
        injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    // Writes the field directly, so UnauthorizedActivity.authorizationRepository must stay visible
    // to this package; the annotation records which field is the target.
    @InjectedFieldSignature("uk.zenmelin.old.domain.webservice.UnauthorizedActivity.authorizationRepository")
    public static void injectAuthorizationRepository(UnauthorizedActivity instance,
            AuthorizationRepository authorizationRepository) {
        instance.authorizationRepository = authorizationRepository;
    }

    // No null check: a null from the provider is stored as is.
    @InjectedFieldSignature("uk.zenmelin.old.domain.webservice.UnauthorizedActivity.viewModelFactory")
    public static void injectViewModelFactory(UnauthorizedActivity instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
