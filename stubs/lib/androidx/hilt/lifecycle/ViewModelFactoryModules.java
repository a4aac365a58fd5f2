// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by the registry): the modules that the Hilt graph lists.
package androidx.hilt.lifecycle;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    public abstract static class ActivityModule {
    }

    public abstract static class FragmentModule {
    }
}
