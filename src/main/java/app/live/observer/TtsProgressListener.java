/*
 * Receives utterance start, done and error events from Android text-to-speech and, in each, checks
 * only that the owner reference is set.
 */
package app.live.observer;

import android.speech.tts.UtteranceProgressListener;

import java.util.Objects;

// Each callback only checks that the owner is set.
public final class TtsProgressListener extends UtteranceProgressListener {

    public final SpeechPlayer owner;

    @Override
    public void onDone(String str) {
        // requireNonNull throws NullPointerException when owner is null, and the throw happens on
        // the thread that delivers the callback.
        Objects.requireNonNull(this.owner);
        Objects.requireNonNull(this.owner);
    }

    @Override
    public void onError(String str) {
        Objects.requireNonNull(this.owner);
    }

    @Override
    public void onStart(String str) {
        Objects.requireNonNull(this.owner);
        Objects.requireNonNull(this.owner);
    }

    @Override
    public void onError(String str, int i) {
        // The superclass handler runs first, before the owner check.
        super.onError(str, i);
        Objects.requireNonNull(this.owner);
        Objects.requireNonNull(this.owner);
    }

    /**
     * A null owner is accepted here and fails only when a callback arrives.
     */
    public TtsProgressListener(SpeechPlayer owner) {
        this.owner = owner;
    }
}
