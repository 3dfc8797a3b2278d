// Stand-in for androidx.hilt (not served): the Hilt modules that make the activity's and the
// fragment's default view model factory from the map of assisted factories that the
// *_HiltModule classes contribute to, keyed by the view model's class name.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
        @Multibinds
        abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactoriesMap();

        @Provides
        @IntoSet
        @DefaultActivityViewModelFactory
        static ViewModelProvider.Factory provideFactory(Activity activity,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            return new HiltViewModelFactory((SavedStateRegistryOwner) activity,
                    activity.getIntent() != null ? activity.getIntent().getExtras() : null, factories);
        }
    }

    @Module
    public abstract static class FragmentModule {
        @Provides
        @IntoSet
        @DefaultFragmentViewModelFactory
        static ViewModelProvider.Factory provideFactory(Fragment fragment,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            return new HiltViewModelFactory(fragment, fragment.getArguments(), factories);
        }
    }

    /**
     * Finds the assisted factory by the requested class's name and hands it the handle.
     */
    static final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
        private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;

        HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            super(owner, defaultArgs);
            this.factories = factories;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                @NonNull SavedStateHandle handle) {
            Provider<ViewModelAssistedFactory<? extends ViewModel>> factory = factories.get(modelClass.getName());
            // In this stub a view model class with no assisted factory throws. The androidx.hilt
            // factory instead hands such classes to a plain SavedStateViewModelFactory, so view
            // models that Hilt does not build still get created there.
            if (factory == null) {
                throw new IllegalStateException("View model " + modelClass.getName() + " has no factory in the Hilt graph");
            }
            return (T) factory.get().create(handle);
        }
    }
}
