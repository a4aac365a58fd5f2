package com.telveria.main.ui.start;

/**
 * Injection entry point that the generated component implements for AgreementDialog.
 */
public interface AgreementDialogComponent {
    void injectAgreementDialog(AgreementDialog dialog);
}
