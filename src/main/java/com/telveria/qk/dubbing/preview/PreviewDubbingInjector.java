/*
 * Interface with a single inject method that takes a PreviewDubbingActivity.
 */
package com.telveria.qk.dubbing.preview;

public interface PreviewDubbingInjector {
    void inject(PreviewDubbingActivity previewDubbingActivity);
}
