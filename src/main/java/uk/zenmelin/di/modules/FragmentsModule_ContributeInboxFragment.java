/*
 * Declares a subcomponent that injects members into an InboxFragment instance using the parent
 * component's bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.inbox.InboxFragment;

/**
 * Declares the subcomponent that injects InboxFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeInboxFragment.InboxFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeInboxFragment {
  private FragmentsModule_ContributeInboxFragment() {}

  @Subcomponent
  public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
    /**
     * The factory builds the injector from the fragment instance it receives.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InboxFragment> {}
  }
}
