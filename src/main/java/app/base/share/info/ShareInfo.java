/*
 * Plain mutable holder for a share's title, URL and content, each initialised non-null.
 */
package app.base.share.info;

public final class ShareInfo {
    public String title = "";
    public String url = "";
    public String content = "";
}
