/*
 * RecyclerView adapter for scenic spot rows showing a title and a VIP tag; the data list can be
 * replaced or appended through paired method names, and taps go to an optional listener.
 */
package com.velletra.sjjjdtsbt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.guilinditu.jiejing.R;
import com.velletra.net.common.vo.ScenicSpotVO;

import java.util.ArrayList;
import java.util.List;

// 景点列表（国内、全球、VR、搜索）
public class ScenicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ScenicSpotVO scenic);
    }

    /**
     * Used for inflation instead of the parent's context.
     */
    private final Context context;
    private final List<ScenicSpotVO> data = new ArrayList<>();
    private OnItemClickListener listener;

    public ScenicAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setOnItemClickListener; setScenicList and addScenicList below are likewise aliases.
     */
    public void setOnScenicClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /**
     * Clears, then appends through addData; a null list leaves the adapter empty but still
     * notifies.
     */
    public void setData(List<ScenicSpotVO> list) {
        data.clear();
        addData(list);
    }

    public void setScenicList(List<ScenicSpotVO> list) {
        setData(list);
    }

    public void addData(List<ScenicSpotVO> list) {
        // Null adds nothing; notifyDataSetChanged redraws every row, not just the new ones.
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addScenicList(List<ScenicSpotVO> list) {
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scenic, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScenicSpotVO scenic = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(scenic.getTitle());
        // Visibility is set in both branches because recycled rows keep the previous item's state.
        holder.itemView.findViewById(R.id.tvVip).setVisibility(scenic.isVip() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Taps do nothing until a listener is set.
            if (listener != null) listener.onItemClick(scenic);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
