package app.ads.nativead;

/** The callback of {@link AdData} under its own name. */
public interface DownloadProgressListener extends AdData.DownloadProgressListener {
}
