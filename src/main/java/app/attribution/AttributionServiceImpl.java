package app.attribution;

import com.attribution.SolarAttribution;
import com.razerdp.annotations.modules.ServiceImpl;

import app.di.services.AttributionService;
import app.di.callback.CompleteCallback;

@ServiceImpl
public class AttributionServiceImpl implements AttributionService {

    @Override
    public void setAttributionListener(CompleteCallback callback) {
        SolarAttribution.setSolarAttributionResultListener(callback);
    }
}
