/*
 * Binds each PictureFolder to a row with its cover image, its name and its file count in brackets.
 * Row views are looked up once in FolderHolder. A row tap passes the bound folder's path and name
 * to the listener.
 */
package com.taldetix.screenmirroring.movies.miracast.images;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldetix.screenmirroring.movies.miracast.R;

import java.util.ArrayList;

/**
 * One row per folder with its cover, name and file count. A tap hands the folder's path and name
 * to onFolderClicked.
 */
public class PictureFolderAdapter extends RecyclerView.Adapter<PictureFolderAdapter.FolderHolder> {

    /**
     * The adapter keeps the caller's list, and the row count is always its size.
     */
    public ArrayList<PictureFolder> folders;
    public Context context;
    public ItemClickListener listener;

    public PictureFolderAdapter(ArrayList<PictureFolder> folders, Context context, ItemClickListener listener) {
        this.folders = folders;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, because RecyclerView attaches the row itself. Passing parent
        // still gives the layout its parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.picture_folder_item, parent, false);
        return new FolderHolder(view);
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        // Final, so the click listener below captures the folder bound at this position.
        final PictureFolder folder = folders.get(position);
        // The cover fills the image view, trimmed by centerCrop.
        Glide.with(context).load(folder.coverPic).centerCrop().into(holder.folderPic);
        holder.folderName.setText(folder.folderName);
        // A count of 12 shows as "(12)".
        holder.folderSize.setText("(" + folder.numberOfPics + ")");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the folder's path and its display name.
                listener.onFolderClicked(folder.path, folder.folderName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /**
     * Looks up the three row views once when the row is created, so bind only sets their content.
     */
    public static class FolderHolder extends RecyclerView.ViewHolder {
        public ImageView folderPic;
        public TextView folderName;
        public TextView folderSize;

        public FolderHolder(View itemView) {
            super(itemView);
            folderPic = itemView.findViewById(R.id.folderPic);
            folderName = itemView.findViewById(R.id.folderName);
            folderSize = itemView.findViewById(R.id.folderSize);
        }
    }
}
