package app.live.observer

/** The speaker whose utterances TtsProgressListener follows (its callbacks only check that it is set). */
class SpeechPlayer(val holder: StatsHolder)
