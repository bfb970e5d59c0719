/*
 * Shows videos in a RecyclerView, each row with a name and a thumbnail. The list starts empty and
 * is replaced as a whole by setVideos. Tapping a row's image reports the video's path and its
 * position through onVideoSelected and stores that position in selectedPosition, which starts at
 * -1 before any tap.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.j_2;
import com.taldetix.screenmirroring.movies.miracast.R;

import app.binding.DataItemBinding;

import functions.Function2;

import java.util.ArrayList;

import lang.Unit;

import app.scan.VideoRepository;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<VideoRepository.VideoItem> videos;
    public Function2<? super String, ? super Integer, Unit> onVideoSelected;
    public int selectedPosition;

    public VideoAdapter(Context context, Function2<? super String, ? super Integer, Unit> onVideoSelected) {
        // The list is empty until setVideos is called, so getItemCount returns 0 and nothing binds
        // before then.
        this.videos = new ArrayList<>();
        this.context = context;
        this.onVideoSelected = onVideoSelected;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    // Every position gets a view type of its own.
    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so a holder built for one position is reused
        // only for that same position, and each new position needs its own holder from
        // onCreateViewHolder.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVideo((VideoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DataItemBinding binding = DataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoViewHolder(binding);
    }

    public final void bindVideo(VideoViewHolder holder, int position) {
        holder.getBinding().dataText.setText(videos.get(position).getName());
        ((j_2) ((j_2) ((j_2) com.bumptech.glide.b_2
                .u(this.context)
                .p(this.videos.get(position).getThumbnail())
                .f(j3.j_2.b)).f0(true))
                .h(R.drawable.ic_thumb_video)).w0(holder.getBinding().dataImage);
        // The position is kept from this bind. The tap sets selectedPosition but calls no notify,
        // so no row is rebound.
        holder.getBinding().dataImage.setOnClickListener((View v)->{
                    this.onVideoSelected.invoke(this.videos.get(position).getPath(), position);
                    this.selectedPosition = position;
                }
        );
    }

    public final void setVideos(ArrayList<VideoRepository.VideoItem> videos) {
        // The reference is replaced rather than copied, and then all rows are rebound because the
        // old positions may no longer match the new list.
        this.videos = videos;
        notifyDataSetChanged();
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public DataItemBinding binding;

        public VideoViewHolder(DataItemBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }

        public final DataItemBinding getBinding() {
            return this.binding;
        }
    }
}
