// Stand-in for the Sophix hot-fix SDK (not served): a plain Application; it cannot swap in the @SophixEntry class.
package com.taobao.sophix;

import android.app.Application;

public abstract class SophixApplication extends Application {
}
