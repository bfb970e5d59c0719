/*
 * Renders a folder's mixed list of pictures and ad rows. getItemViewType picks the type from each
 * item's name, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only
 * picture rows, loading their image with Glide. Clicks go to the ItemClickListener together with
 * the shared items list.
 */
package com.taldetix.screenmirroring.movies.miracast.images;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldetix.screenmirroring.movies.miracast.R;

import java.util.ArrayList;

/**
 * The pictures of a folder (view type 2) with the ad rows of items between them (view type 1, a
 * plain placeholder). A picture tap hands its holder, its position in items and items itself
 * to onPictureClicked.
 */
public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_AD = 1;
    public static final int TYPE_PICTURE = 2;

    public ArrayList<MediaItem> items = new ArrayList<>();
    public Context context;
    public ItemClickListener listener;

    public PictureAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // equals is called on the constant, so a null name counts as a picture rather than
        // throwing.
        return "ad".equals(items.get(position).name) ? TYPE_AD : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_AD) {
            // ViewHolder is abstract, hence the empty anonymous subclass. An ad row gets no data
            // bound to it.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.picture_ad_item, parent, false)) {
            };
        }
        return new PictureHolder(inflater.inflate(R.layout.picture_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Ad rows have nothing to bind.
        if (!(viewHolder instanceof PictureHolder)) {
            return;
        }
        final PictureHolder holder = (PictureHolder) viewHolder;
        // centerCrop fills the cell and trims whatever overflows.
        Glide.with(context).load(items.get(position).path).centerCrop().into(holder.picture);
        // Each row gets a unique name, such as "5_image" for position 5, so the shared-element
        // transition can match this view to the one that opens.
        holder.picture.setTransitionName(position + "_image");
        holder.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position counts ad rows too, so it indexes items directly. For example, with an
                // ad at 2, a tap on the fourth row passes 3.
                listener.onPictureClicked(holder, position, items);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
