package ad.cache.manager;

/** The listener an ad is opened with (AdLoaderService.openAD): AdManager.showAd shows the ad through it. */
public interface AdOpenListener extends LoadCallback {
}
