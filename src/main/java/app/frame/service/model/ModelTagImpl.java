/*
 * Registers with DRouter as the ModelTag implementation, adding no members itself.
 */
package app.frame.service.model;

import app.base.model.ModelTag;

import com.didi.drouter.annotation.Service;

@Service(function = ModelTag.class, cache = 2)
public final class ModelTagImpl implements ModelTag {
}
