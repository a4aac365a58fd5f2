/*
 * Interface with a single inject method that takes a GprsTipsDialog.
 */
package com.telveria.qk.dubbing.widgets;

public interface GprsTipsDialogInjetor {
    void inject(GprsTipsDialog gprsTipsDialog);
}
