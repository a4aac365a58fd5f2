// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by the registry): a ViewModel factory that uses the
// graph's assisted factory for the ViewModel classes that it names, and the default saved-state factory for the rest.
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final SavedStateViewModelFactory defaultFactory;
    private final AbstractSavedStateViewModelFactory assistedFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;

    HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, Bundle defaultArgs, @NonNull Application application,
                         @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
        this.factories = factories;
        this.defaultFactory = new SavedStateViewModelFactory(application, owner, defaultArgs);
        this.assistedFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                                                     @NonNull SavedStateHandle handle) {
                return (T) HiltViewModelFactory.this.factories.get(modelClass.getName()).get().create(handle);
            }
        };
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Map keys are matched against getName(), where the library's factory uses
        // getCanonicalName(); the two differ for nested ViewModel classes, which getName() writes
        // as Outer$Inner.
        return factories.containsKey(modelClass.getName())
                ? assistedFactory.create(modelClass) : defaultFactory.create(modelClass);
    }
}
