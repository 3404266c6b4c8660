// Stand-in for RongCloud IM (not served by any registry): in-memory conversations for this app's tests.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * A picture-and-text message ("RC:ImgTextMsg") that links to a url; extra is empty unless set.
 * Only its title is shown here, so its text and picture are not kept.
 */
public class RichContentMessage extends MessageContent {

    private final String title;
    private final String url;
    private String extra = "";

    private RichContentMessage(String title, String url) {
        super("RC:ImgTextMsg");
        this.title = title;
        this.url = url == null ? "" : url;
    }

    public static RichContentMessage obtain(String title, String content, String imgUrl, String url) {
        return new RichContentMessage(title, url);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra == null ? "" : extra;
    }
}
