/*
 * Subclasses the support library's FileProvider without overriding anything, so it behaves exactly
 * like FileProvider under its own class name.
 */
package Fendelix.com.provider;

import android.support.v4.content.FileProvider;

public class JjxyProvider extends FileProvider {
}
