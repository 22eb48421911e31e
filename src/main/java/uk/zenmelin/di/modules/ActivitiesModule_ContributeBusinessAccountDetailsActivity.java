/*
 * Registers a Dagger subcomponent that injects BusinessAccountDetailsActivity. Any component that
 * includes this module can then create that subcomponent.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeBusinessAccountDetailsActivity.BusinessAccountDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeBusinessAccountDetailsActivity {
  private ActivitiesModule_ContributeBusinessAccountDetailsActivity() {}

  @Subcomponent
  public interface BusinessAccountDetailsActivitySubcomponent extends AndroidInjector<BusinessAccountDetailsActivity> {
    /**
     * create receives the BusinessAccountDetailsActivity instance and returns an injector that
     * fills the fields of that activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessAccountDetailsActivity> {}
  }
}
