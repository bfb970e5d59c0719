/*
 * RecyclerView adapter that lists scanned audio items. Each row shows the item's name and folder
 * and starts an image request from its path with ic_thumb_audio as a drawable argument. A tap
 * compares the row with AudioActivity's playing position and invokes onAudioSelected with the
 * item, its position and either "play" or "resume". setAudios swaps in a new list and redraws
 * every row.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.screenmirroring.movies.miracast.R;
import com.taldetix.screenmirroring.movies.miracast.activities.audios.AudioActivity;

import java.util.ArrayList;

import app.binding.AudioDataItemBinding;

import app.scan.ScanItem;

import qd.q_2;

import rd.f_2;

import hd.l_2;

public final class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ScanItem.Audio> audios;
    public q_2<? super ScanItem.Audio, ? super Integer, ? super String, l_2> onAudioSelected;
    public Context context;
    public int selectedPosition;

    public AudioAdapter(
            Context context,
            q_2<? super ScanItem.Audio, ? super Integer, ? super String, l_2> onAudioSelected
    ) {
        f_2.e(context, "context");
        f_2.e(onAudioSelected, "onAudioSelected");
        this.context = context;
        this.onAudioSelected = onAudioSelected;
        this.selectedPosition = AudioActivity.Companion.getPlayingPosition();
        this.audios = new ArrayList<>();
    }

    // Starts a newly chosen track, or resumes the one already playing.
    public static final void onItemClicked(
            final int i,
            final AudioAdapter adapter,
            View view
    ) {
        f_2.e(adapter, "this$0");
        // Reads the activity's playing position at click time: with row 3 playing, tapping row 3
        // sends "resume" while tapping row 5 sends "play".
        if (AudioActivity.Companion.getPlayingPosition() != i) {
            adapter.onAudioSelected.g(adapter.audios.get(i), i, "play");
            // Only a new selection redraws every row; a resume leaves the list untouched.
            adapter.notifyDataSetChanged();
        } else {
            adapter.onAudioSelected.g(adapter.audios.get(i), i, "resume");
        }
    }


    @Override
    public int getItemCount() {
        return this.audios.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        f_2.e(holder, "holder");
        // The cast holds because onCreateViewHolder only ever returns AudioViewHolder.
        bindAudio((AudioViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        f_2.e(parent, "parent");
        AudioDataItemBinding inflate = AudioDataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        f_2.d(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new AudioViewHolder(inflate);
    }

    public final void bindAudio(final AudioViewHolder holder, final int i) {
        // Every lookup uses the current audios list at index i, so the list must not shrink
        // between notifyDataSetChanged and rebinding.
        holder.getBinding().nameText.setText(this.audios.get(i).getName());
        holder.getBinding().folderText.setText(this.audios.get(i).getFolderName());
        com.bumptech.glide.b_2.u(this.context).p(this.audios.get(i).getPath()).f(j3.j_2.b).f0(true).X(R.drawable.ic_thumb_audio).w0(holder.getBinding().dataImage);
        // A recycled view gets a new listener on each bind, replacing the old one, and it captures
        // the bind-time index i.
        holder.getBinding().getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AudioAdapter.onItemClicked(i, AudioAdapter.this, view);
            }
        });
    }

    public static final class AudioViewHolder extends RecyclerView.ViewHolder {
        public AudioDataItemBinding binding;

        public AudioViewHolder(AudioDataItemBinding binding) {
            super(binding.getRootView());
            f_2.e(binding, "binding");
            this.binding = binding;
        }

        public final AudioDataItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to it
     * show up here after the next redraw.
     */
    public final void setAudios(ArrayList<ScanItem.Audio> arrayList) {
        f_2.e(arrayList, "arrayList");
        this.audios = arrayList;
        notifyDataSetChanged();
    }

}
