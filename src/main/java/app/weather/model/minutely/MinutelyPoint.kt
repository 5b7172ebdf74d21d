package app.weather.model.minutely

/** The minutely result that ProfileFlowCollector hands to AppRepository.settingsLiveData; no file reads its fields. */
class MinutelyPoint
