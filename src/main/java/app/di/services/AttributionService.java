package app.di.services;

import app.di.callback.CompleteCallback;

/**
 * The attribution service that ServiceLocator.navigator holds (its @ServiceImpl is app.attribution.AttributionServiceImpl).
 */
public interface AttributionService {

    void setAttributionListener(CompleteCallback callback);
}
