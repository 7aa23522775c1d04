package com.belviro.android.news.entity.ModifyNews;

/**
 * The body of a news item loaded for editing: title, HTML content and cover image link.
 */
public class NewsInfo {

    private String title;
    private String content;
    private String imageLink;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }
}
