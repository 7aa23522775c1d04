package com.belviro.android.news.entity.ModifyNews;

/**
 * The area a news item is published in: its layer code and its name.
 */
public class NewsArea {

    private String kqlayer;
    private String kqname;

    public String getKqlayer() {
        return kqlayer;
    }

    public void setKqlayer(String kqlayer) {
        this.kqlayer = kqlayer;
    }

    public String getKqname() {
        return kqname;
    }

    public void setKqname(String kqname) {
        this.kqname = kqname;
    }
}
