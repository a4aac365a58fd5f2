/*
 * Subclass of FileProvider that adds nothing and inherits all its behaviour.
 */
package com.telveria.framework.ext;

import androidx.core.content.FileProvider;

public class QkFileProvider extends FileProvider {
}
