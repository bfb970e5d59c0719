package com.taldetix.screenmirroring.movies.miracast.images;

/**
 * One picture of a folder, or an ad row when name is "ad".
 */
public class MediaItem {
    public String name;
    public String path;

    public MediaItem() {
    }

    /**
     * The size and uri are shown nowhere, so they are not kept.
     */
    public MediaItem(String name, String path, String size, String uri) {
        this.name = name;
        this.path = path;
    }
}
