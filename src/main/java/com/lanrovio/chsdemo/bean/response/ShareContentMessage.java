/*
 * Groups the title, description, thumbnail link and page link of a share card; each accessor
 * simply reads or writes one string. GetInviteShareWxMessageBean extends this class, so a field
 * renamed here changes the invite reply too.
 */
package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

/**
 * Texts and links of a goods share card sent to WeChat.
 */
public class ShareContentMessage implements Serializable {
    private String title;
    private String description;
    /**
     * thumbUrl and htmlUrl are links kept as plain text, with no check of their form.
     */
    private String thumbUrl;
    private String htmlUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
