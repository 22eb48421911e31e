/*
 * Registers with Dagger an injector subcomponent for OutstandingBookingsFragment. Its factory
 * builds a short-lived component that injects the members of one fragment instance.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.bookings.pages.outstanding.OutstandingBookingsFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeOutstandingBookingsFragment.OutstandingBookingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeOutstandingBookingsFragment {
  private FragmentsModule_ContributeOutstandingBookingsFragment() {}

  @Subcomponent
  public interface OutstandingBookingsFragmentSubcomponent extends AndroidInjector<OutstandingBookingsFragment> {
    /**
     * Dagger implements this factory, which takes the fragment instance as the seed for the new
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OutstandingBookingsFragment> {}
  }
}
