/*
 * RecyclerView adapter showing wallpapers held in an AsyncListDiffer, loading each item's
 * compressed image into its row with Glide. A tap starts DisplayActivity with the bound item
 * attached as a Parcelable extra. The row layout is fixed at construction: the public constructor
 * uses the wallpaper item layout, while subclasses in this package such as CarouselAdapter pass
 * their own through the package-private constructor.
 */
package app.ui.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrovia.wallpapers.R;
import com.garrovia.wallpapers.layout.DisplayActivity;

import app.wallpaper.WallpaperItem;

/**
 * Shows wallpapers as images; a tap opens DisplayActivity with the item as "WALLPAPER".
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    /**
     * Items are the same when ids match. Contents stay equal while views and compressedUrl match,
     * so a new view count or image URL rebinds the row, but a change only in downloads or category
     * does not.
     */
    private static final DiffUtil.ItemCallback<WallpaperItem> DIFF = new DiffUtil.ItemCallback<WallpaperItem>() {
        @Override
        public boolean areItemsTheSame(WallpaperItem oldItem, WallpaperItem newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(WallpaperItem oldItem, WallpaperItem newItem) {
            return oldItem.views == newItem.views && oldItem.compressedUrl.equals(newItem.compressedUrl);
        }
    };

    public final AsyncListDiffer<WallpaperItem> differ = new AsyncListDiffer<>(this, DIFF);
    private final Activity activity;
    private final int layout;

    public WallpaperAdapter(Activity activity) {
        this(activity, R.layout.item_wallpaper);
    }

    /**
     * Package-private so only subclasses here can choose another row layout; outside callers
     * always get item_wallpaper.
     */
    WallpaperAdapter(Activity activity, int layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WallpaperItem item = differ.getCurrentList().get(position);
        // Glide ties the load to the activity's lifecycle. Loading into the same ImageView clears
        // that view's previous request, which matters because holders are recycled while
        // scrolling.
        Glide.with(activity).load(item.compressedUrl).into(holder.image);
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, DisplayActivity.class);
            // The key "WALLPAPER" is what the display tests also use when they build this intent
            // themselves.
            intent.putExtra("WALLPAPER", item);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }
}
