package app.model.parcel;

/**
 * A file to fetch, as the web page's download dialog hands it to the download scheduler: its url, the caption it
 * is saved under and the display flags set with it.
 */
public class ImageInfo {
    public int heightMode;
    public int lockState;
    public int scaleMode;
    public int flag;
    public String caption;
    public String url;
}
