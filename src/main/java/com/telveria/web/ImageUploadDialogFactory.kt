/*
 * Factory function that creates a new ImageUploadDialog on every call.
 */
package com.telveria.web

import com.telveria.web.dialog.ImageUploadDialog

internal object ImageUploadDialogFactory : () -> ImageUploadDialog {
    override fun invoke(): ImageUploadDialog = ImageUploadDialog()
}
