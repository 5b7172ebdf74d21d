package app.service3;

import app.feature.extension.ExtensionTag;

import com.didi.drouter.annotation.Service;

/**
 * Registered with DRouter for ExtensionTag with cache setting 2, and the class declares no members
 * of its own.
 */
@Service(cache = 2, function = {ExtensionTag.class})
public final class FontServiceImpl implements ExtensionTag {
}
