// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by the registry): the activity's ViewModel factory.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
    private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
    }

    public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        return new HiltViewModelFactory((SavedStateRegistryOwner) activity, extras, application, factories);
    }
}
