/*
 * Registers with DRouter as the UtilTag implementation, adding no members itself.
 */
package app.frame.service.util;

import app.base.util.UtilTag;

import com.didi.drouter.annotation.Service;

@Service(function = UtilTag.class, cache = 2)
public final class UtilTagImpl implements UtilTag {
}
