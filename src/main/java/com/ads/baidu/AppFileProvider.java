/*
 * Empty FileProvider subclass; all its behaviour comes from androidx FileProvider.
 */
package com.ads.baidu;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
