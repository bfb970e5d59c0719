package com.castmirror.app.common.core.model;

import java.util.ArrayList;

/**
 * Callbacks of the video grid.
 */
public interface VideoClickListener {
    void onVideoClick(int pos);

    void onAdStatus(String ad_status, String load_status);

    void onItemAction(ItemHolder holder, int position, ArrayList<VideoItem> exerciseItems);
}
