/*
 * Declares the Dagger injector subcomponent for UpcomingBookingsFragment and links it to this
 * module. A parent component that installs the module gets a factory for injecting the fragment.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.bookings.pages.upcoming.UpcomingBookingsFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeUpcomingBookingsFragment.UpcomingBookingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeUpcomingBookingsFragment {
  /**
   * The module cannot be instantiated.
   */
  private FragmentsModule_ContributeUpcomingBookingsFragment() {}

  @Subcomponent
  public interface UpcomingBookingsFragmentSubcomponent extends AndroidInjector<UpcomingBookingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpcomingBookingsFragment> {}
  }
}
