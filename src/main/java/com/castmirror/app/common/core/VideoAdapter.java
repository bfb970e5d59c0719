package com.castmirror.app.common.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.castmirror.app.common.core.model.ItemHolder;
import com.castmirror.app.common.core.model.VideoClickListener;
import com.castmirror.app.common.core.model.VideoItem;
import com.taldetix.screenmirroring.movies.miracast.R;

import java.util.ArrayList;

/**
 * Grid of videos with ad placeholders in between. Videos are view type 2 and take one column; ad
 * placeholders, the items without a path, are type 1 and take the whole row.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public VideoClickListener listener;
    public ArrayList<VideoItem> items = new ArrayList<>();

    public VideoAdapter(Context context, VideoClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).path == null ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            return new ItemHolder(inflater.inflate(R.layout.video_item_lyout, parent, false));
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.video_ad_lyout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        final VideoItem item = items.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.title.setText(item.title);
        itemHolder.duration.setText(item.duration);
        Glide.with(context).load(item.path).placeholder(R.drawable.video_thumb).into(itemHolder.thumbnail);
        // The listener gets the video's index among the videos, so ad rows before it do not
        // shift the position the player starts from.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onVideoClick(item.index);
            }
        });
    }
}
