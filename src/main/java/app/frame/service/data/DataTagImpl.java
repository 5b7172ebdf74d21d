/*
 * Registers with DRouter as the DataTag implementation, adding no members itself.
 */
package app.frame.service.data;

import app.base.data.DataTag;

import com.didi.drouter.annotation.Service;

@Service(function = DataTag.class, cache = 2)
public final class DataTagImpl implements DataTag {
}
