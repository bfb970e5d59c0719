package com.taldetix.screenmirroring.movies.miracast.images;

import java.util.ArrayList;

/**
 * Taps on the rows of PictureFolderAdapter and PictureAdapter.
 */
public interface ItemClickListener {
    void onPictureClicked(PictureHolder holder, int position, ArrayList<MediaItem> exposedList);

    void onFolderClicked(String folderPath, String folderName);

    void onItemClicked(int position);
}
