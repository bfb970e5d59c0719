package com.castmirror.app.common.core;

import com.castmirror.app.common.core.model.VideoItem;

import java.util.ArrayList;

/**
 * The video list that the player plays. MiraScreenmirroring sets it before it starts MiraVPApp,
 * which reads it. It is empty until a list is set.
 */
public class VideoStore {
    public static VideoStore instance;
    public ArrayList<VideoItem> videos = new ArrayList<>();
}
