package app.ads.nativead;

/** The callback of {@link AdData} under its own name. */
public interface MediaListener extends AdData.MediaListener {
}
