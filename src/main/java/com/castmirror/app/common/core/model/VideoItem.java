package com.castmirror.app.common.core.model;

/**
 * One video of a folder. index is its place among the folder's videos, not counting ad rows.
 * Ad placeholders have no path.
 */
public class VideoItem {
    public int index;
    public String title;
    public String path;
    public String date;
    public String size;
    public String duration;

    public VideoItem(int index, String title, String path, String date, String size, String duration) {
        this.index = index;
        this.title = title;
        this.path = path;
        this.date = date;
        this.size = size;
        this.duration = duration;
    }
}
