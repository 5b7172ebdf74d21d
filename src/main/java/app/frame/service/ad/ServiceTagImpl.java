/*
 * Registers with DRouter as the ServiceTag implementation, adding no members itself.
 */
package app.frame.service.ad;

import com.didi.drouter.annotation.Service;

import app.base.core.api.ad.ServiceTag;

@Service(function = ServiceTag.class, cache = 2)
public final class ServiceTagImpl implements ServiceTag {
}
