/*
 * Declares the Dagger injector for PastBookingsFragment through the module's subcomponents
 * attribute. Its factory takes a fragment and returns an injector for that instance.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.bookings.pages.past.PastBookingsFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributePastBookingsFragment.PastBookingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePastBookingsFragment {
  private FragmentsModule_ContributePastBookingsFragment() {}

  @Subcomponent
  public interface PastBookingsFragmentSubcomponent extends AndroidInjector<PastBookingsFragment> {
    /**
     * Declared empty because the create method comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PastBookingsFragment> {}
  }
}
