/*
 * Registers a Dagger subcomponent that injects AccountValidationActivity. Any component that
 * includes this module can build that subcomponent.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeAccountValidationActivity.AccountValidationActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeAccountValidationActivity {
  private ActivitiesModule_ContributeAccountValidationActivity() {}

  @Subcomponent
  public interface AccountValidationActivitySubcomponent extends AndroidInjector<AccountValidationActivity> {
    /**
     * create takes the AccountValidationActivity instance and returns an injector that fills its
     * members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountValidationActivity> {}
  }
}
