/*
 * Receives taps and status reports from the video grid.
 */
package com.castmirror.app.common.core.model;

import java.util.ArrayList;

/**
 * Callbacks of the video grid.
 */
public interface VideoClickListener {
    /**
     * VideoAdapter passes the video's index among the videos, not its adapter position.
     */
    void onVideoClick(int position);

    void onAdStatus(String adStatus, String loadStatus);

    void onItemAction(ItemHolder holder, int position, ArrayList<VideoItem> videoItems);
}
