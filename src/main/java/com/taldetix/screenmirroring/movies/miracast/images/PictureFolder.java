package com.taldetix.screenmirroring.movies.miracast.images;

/**
 * A folder of pictures (or videos): its path ending in "/", its name, the picture shown as its
 * cover and how many files it holds.
 */
public class PictureFolder {
    public String path;
    public String folderName;
    public String coverPic;
    public int numberOfPics;
}
