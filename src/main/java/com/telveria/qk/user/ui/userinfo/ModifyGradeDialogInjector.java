/*
 * Implemented by the generated Hilt component so that Hilt_ModifyGradeDialog can inject the fields
 * of a ModifyGradeDialog.
 */
package com.telveria.qk.user.ui.userinfo;

public interface ModifyGradeDialogInjector  {
    void inject(ModifyGradeDialog modifyGradeDialog);
}
