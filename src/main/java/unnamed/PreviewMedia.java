package unnamed;

/** An image or video to preview: its URL and its thumbnail's. */
public class PreviewMedia {
    public final String url;
    public final String thumbUrl;
    public final boolean video;

    public PreviewMedia(String url, String thumbUrl) {
        this(url, thumbUrl, false);
    }

    public PreviewMedia(String url, String thumbUrl, boolean video) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.video = video;
    }
}
