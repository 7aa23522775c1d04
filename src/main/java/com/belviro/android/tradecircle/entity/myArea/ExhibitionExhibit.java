package com.belviro.android.tradecircle.entity.myArea;

/**
 * An exhibit at a booth.
 */
public class ExhibitionExhibit {
    private String url;

    private int id;

    private String name;

    private String description;

    private String primaryPic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrimaryPic() {
        return primaryPic;
    }

    public void setPrimaryPic(String primaryPic) {
        this.primaryPic = primaryPic;
    }

    public String getUrl() {
        return url;
    }
}
