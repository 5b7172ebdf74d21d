/*
 * Contract to observe Integer values scoped to a LifecycleOwner and to attach a FontService.
 */
package app.feature.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.view.core.service.FontService;

public interface LifecycleHost {
    void observeValue(LifecycleOwner owner, Function1<? super Integer, Unit> callback);
    void bindInfo(FontService info);
}
