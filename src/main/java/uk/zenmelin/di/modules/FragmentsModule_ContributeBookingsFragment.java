/*
 * Registers a Dagger subcomponent whose injector fills the injected fields and methods of a given
 * BookingsFragment, using bindings inherited from the component that includes this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.bookings.BookingsFragment;

/**
 * Declares the subcomponent that injects BookingsFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeBookingsFragment {
  private FragmentsModule_ContributeBookingsFragment() {}

  @Subcomponent
  public interface BookingsFragmentSubcomponent extends AndroidInjector<BookingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookingsFragment> {}
  }
}
