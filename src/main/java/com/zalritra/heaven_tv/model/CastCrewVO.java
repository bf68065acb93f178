package com.zalritra.heaven_tv.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java, so that callers may read it both as properties and through its getters; seeMore is "1" on
 * the See More card.
 */
public class CastCrewVO implements Serializable {

    @SerializedName("star_id")
    private String starId;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    private String seeMore;

    public String getStarId() {
        return starId;
    }

    public void setStarId(String starId) {
        this.starId = starId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSeeMore() {
        return seeMore;
    }

    public String isSeeMore() {
        return seeMore;
    }

    public void setSeeMore(String seeMore) {
        this.seeMore = seeMore;
    }
}
