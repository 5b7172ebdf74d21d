/*
 * Registers an empty UiTag implementation as a DRouter service with cache setting 2.
 */
package app.font.service2;

import com.didi.drouter.annotation.Service;

import app.base.ui.UiTag;

@Service(cache = 2, function = UiTag.class)
public final class FontServiceImpl implements UiTag {
}
