/*
 * Holds one banner's title and image url as public fields set by the constructor.
 */
package cn.lorladex.cpcerect.model;

/**
 * One banner image: its title and its image url.
 */
public class BannerItem {

    public String title;

    public String url;

    public BannerItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

}
