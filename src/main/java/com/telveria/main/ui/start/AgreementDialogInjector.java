/*
 * Declares the inject call a component uses for AgreementDialog.
 */
package com.telveria.main.ui.start;

public interface AgreementDialogInjector {
    void inject(AgreementDialog dialog);
}
