/*
 * Shows a list of folders in a RecyclerView, each row with a name and a thumbnail, and highlights
 * one selected row. Tapping a row's image reports that folder's path through onFolderSelected and
 * records the position as selected. It then rebinds every row, so the old highlight is cleared and
 * the new one drawn.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.j_2;
import com.taldetix.screenmirroring.movies.miracast.R;

import app.binding.FoldersItemBinding;

import functions.Function1;

import java.util.ArrayList;

import lang.Unit;

import app.scan.VideoRepository;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1<? super String, Unit> onFolderSelected;
    public ArrayList<VideoRepository.FolderItem> folders;
    public Context context;
    /**
     * An int field starts at 0, so the first row is highlighted before any tap.
     */
    public int selectedPosition;

    public FolderAdapter(Context context, ArrayList<VideoRepository.FolderItem> folders, Function1<? super String, Unit> onFolderSelected) {
        this.context = context;
        // The list is kept by reference, so changes made to it elsewhere appear after the next
        // notify.
        this.folders = folders;
        this.onFolderSelected = onFolderSelected;
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only FolderViewHolder instances.
        bindFolder((FolderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FoldersItemBinding binding = FoldersItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FolderViewHolder(binding);
    }

    public final void bindFolder(FolderViewHolder holder, int position) {
        if (this.selectedPosition == position) {
            holder.getBinding().containerLayout.setBackgroundColor(Color.parseColor("#02F8D1"));
        } else {
            // -1 is the colour int with all bits set, which is opaque white, used for rows that
            // are not selected.
            holder.getBinding().containerLayout.setBackgroundColor(-1);
        }
        holder.getBinding().folderText.setText(this.folders.get(position).getName());
        ((j_2) ((j_2) ((j_2) com.bumptech.glide.b_2
                .u(this.context)
                .p(this.folders.get(position).getThumbnail())
                .f(j3.j_2.b)).f0(true))
                .h(R.drawable.ic_thumb_video)).w0(holder.getBinding().folderImage);
        // The listener keeps the position from this bind. A full notifyDataSetChanged is used
        // because the row that was selected before must also be rebound to lose its highlight.
        holder.getBinding().folderImage.setOnClickListener((View v) -> {
            this.onFolderSelected.invoke(this.folders.get(position).getPath());
            this.selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public FoldersItemBinding binding;

        public FolderViewHolder(FoldersItemBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }

        public final FoldersItemBinding getBinding() {
            return this.binding;
        }
    }
}
