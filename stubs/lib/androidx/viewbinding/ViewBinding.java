// Stand-in for androidx.viewbinding.ViewBinding (no served artifact): the interface that the generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
