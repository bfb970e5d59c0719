/*
 * RecyclerView adapter that lists folders as text labels and highlights one of them. selectedIndex
 * starts from AudioActivity's selected folder position, and bindFolder gives that row the green
 * background and all others the gray one. A tap hands the folder path and index to
 * onFolderSelected, records the index, and redraws all rows.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.taldetix.screenmirroring.movies.miracast.activities.audios.AudioActivity;

import java.util.ArrayList;

import app.binding.AudioFoldersItemBinding;

import app.scan.ScanItem;

import qd.p_2;

import rd.f_2;

import hd.l_2;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ScanItem.Folder> folders;
    public p_2<? super String, ? super Integer, l_2> onFolderSelected;
    public int selectedIndex;

    public FolderAdapter(ArrayList<ScanItem.Folder> arrayList, p_2<? super String, ? super Integer, l_2> onFolderSelected) {
        f_2.e(arrayList, "arrayList");
        f_2.e(onFolderSelected, "onFolderSelected");
        this.folders = arrayList;
        this.onFolderSelected = onFolderSelected;
        // Read from the activity only once, here; after that only clicks in this adapter change
        // it.
        this.selectedIndex = AudioActivity.Companion.getSelectedFolderPosition();
    }

    public static final void onFolderClicked(FolderAdapter folderAdapter, int i, View view) {
        f_2.e(folderAdapter, "this$0");
        // The callback runs before selectedIndex changes, so anything it reads from this adapter
        // still sees the old selection.
        folderAdapter.onFolderSelected.h(folderAdapter.folders.get(i).getPath(), Integer.valueOf(i));
        folderAdapter.selectedIndex = i;
        // Both the old and the new highlighted row change, so all rows are redrawn; moving from 2
        // to 4 turns row 2 gray and row 4 green.
        folderAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        f_2.e(holder, "holder");
        // The cast holds because onCreateViewHolder only ever returns FolderViewHolder.
        bindFolder((FolderViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        f_2.e(parent, "parent");
        AudioFoldersItemBinding inflate = AudioFoldersItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        f_2.d(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new FolderViewHolder(inflate);
    }

    public final void bindFolder(FolderViewHolder holder, final int i) {
        // The selected folder gets the green background, all others the gray one.
        if (this.selectedIndex == i) {
            holder.getBinding().textView.setBackgroundResource(R.drawable.buttons_green_bg);
        } else {
            holder.getBinding().textView.setBackgroundResource(R.drawable.buttons_gray_bg);
        }
        holder.getBinding().textView.setText(this.folders.get(i).getName());
        // The listener sits on textView rather than the root view, and captures the bind-time
        // index i.
        holder.getBinding().textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FolderAdapter.onFolderClicked(FolderAdapter.this, i, view);
            }
        });
    }

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public AudioFoldersItemBinding binding;

        public FolderViewHolder(AudioFoldersItemBinding binding) {
            super(binding.getRootView());
            f_2.e(binding, "binding");
            this.binding = binding;
        }

        public final AudioFoldersItemBinding getBinding() {
            return this.binding;
        }
    }
}
