/*
 * Declares a subcomponent that injects members into ActiveBookingsFragment. The module only links
 * it in, and the private constructor blocks instantiation.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.bookings.pages.active.ActiveBookingsFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeActiveBookingsFragment.ActiveBookingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeActiveBookingsFragment {
    private FragmentsModule_ContributeActiveBookingsFragment() {}

    @Subcomponent
    public interface ActiveBookingsFragmentSubcomponent extends AndroidInjector<ActiveBookingsFragment> {
        /**
         * Creates the injector for a given fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActiveBookingsFragment> {}
    }
}
