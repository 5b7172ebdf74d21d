/*
 * Registers attribution callbacks by passing each CompleteCallback directly to SolarEngineAdapter,
 * with no state or processing of its own.
 */
package app.attribution;

import com.ads.kuaishou.SolarEngineAdapter;
import com.razerdp.annotations.modules.ServiceImpl;

import app.di.services.AttributionService;
import app.di.callback.CompleteCallback;

@ServiceImpl
public class AttributionServiceImpl implements AttributionService {

    @Override
    public void setAttributionListener(CompleteCallback callback) {
        SolarEngineAdapter.setSolarAttributionResultListener(callback);
    }
}
