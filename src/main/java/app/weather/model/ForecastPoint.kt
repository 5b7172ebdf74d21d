package app.weather.model

/** The hourly forecast result that LatestMessageCollector hands to AppRepository.locationLiveData; no file reads its fields. */
class ForecastPoint
