/*
 * RecyclerView adapter showing category names held in an AsyncListDiffer. Callers replace the list
 * through differ, which works out the changes and notifies this adapter. Each bound row shows its
 * category's name and, when tapped, passes that Category to the listener's onEvent.
 * VerticalCategoryAdapter reuses it unchanged.
 */
package app.ui.wallpaper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.wallpapers.R;

import app.network.ResponseListener;
import app.wallpaper.Category;

/**
 * Shows category names; a tap hands the category to the screen's onEvent.
 */
public class HorizontalCategoryAdapter extends RecyclerView.Adapter<HorizontalCategoryAdapter.Holder> {
    /**
     * Rows are matched by category name, and a matched pair counts as unchanged while count stays
     * equal, so a new count alone triggers a rebind of that row. A null categoryName on the old
     * item would throw here.
     */
    private static final DiffUtil.ItemCallback<Category> DIFF = new DiffUtil.ItemCallback<Category>() {
        @Override
        public boolean areItemsTheSame(Category oldItem, Category newItem) {
            return oldItem.categoryName.equals(newItem.categoryName);
        }

        @Override
        public boolean areContentsTheSame(Category oldItem, Category newItem) {
            return oldItem.count == newItem.count;
        }
    };

    /**
     * The current list lives only in the differ; both binding and getItemCount read from it, so
     * the adapter never holds a separate copy.
     */
    public final AsyncListDiffer<Category> differ = new AsyncListDiffer<>(this, DIFF);
    private final ResponseListener listener;

    public HorizontalCategoryAdapter(Activity activity, ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Category category = differ.getCurrentList().get(position);
        holder.name.setText(category.categoryName);
        // The lambda captures the Category bound at this position, and each bind replaces the
        // listener, so a recycled holder never reports its previous item.
        holder.itemView.setOnClickListener(view -> listener.onEvent(category));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
        }
    }
}
