/*
 * RecyclerView adapter that shows title and description rows for scenic spots, keeps its own list
 * that can be replaced or extended, and reports taps to a listener supplied at construction.
 */
package com.velletra.sjjjdtsbt.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.guilinditu.jiejing.R;
import com.velletra.net.common.vo.ScenicSpotVO;

import java.util.ArrayList;
import java.util.List;

// 家乡街景列表
public class HometownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ScenicSpotVO scenic);
    }

    /**
     * Called without a null check on every tap, so the constructor argument must not be null.
     */
    private final OnItemClickListener listener;
    private final List<ScenicSpotVO> data = new ArrayList<>();

    public HometownAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * With append false the list is cleared first; a null list then adds nothing, so setData(null,
     * false) empties the adapter.
     */
    public void setData(List<ScenicSpotVO> list, boolean append) {
        if (!append) data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<ScenicSpotVO> list) {
        setData(list, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hometown, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScenicSpotVO scenic = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(scenic.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tvDescription)).setText(scenic.getDescription());
        // The lambda captures the item bound at this position.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(scenic));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
