/*
 * Creates MapOverlayViewModel objects through their no-argument constructor. Because the factory
 * needs no providers, create() hands out one shared factory, while get() and newInstance still
 * build a new view model on each call.
 */
package uk.zenmelin.old.ui.cabflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MapOverlayViewModel_Factory implements Factory<MapOverlayViewModel> {
    @Override
    public MapOverlayViewModel get() {
        return newInstance();
    }

    public static MapOverlayViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MapOverlayViewModel newInstance() {
        return new MapOverlayViewModel();
    }

    // The holder class delays building the shared factory until create() first touches it, and JVM
    // class initialization runs that construction once.
    private static final class InstanceHolder {
        private static final MapOverlayViewModel_Factory INSTANCE = new MapOverlayViewModel_Factory();
    }
}
