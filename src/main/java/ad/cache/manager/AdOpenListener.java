package ad.cache.manager;

/** The listener an ad is opened with (AdLoaderService.openAD); no file shows its members. */
public interface AdOpenListener {
}
