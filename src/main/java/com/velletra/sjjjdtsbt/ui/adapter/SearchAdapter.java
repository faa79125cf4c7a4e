/*
 * RecyclerView adapter listing POI search results by name and address, with replace and append
 * methods and a tap callback fixed at construction.
 */
package com.velletra.sjjjdtsbt.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

// 地址搜索结果
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(PoiBean bean);
    }

    /**
     * Invoked on every tap with no null check, so it must be non-null.
     */
    private final OnItemClickListener listener;
    private final List<PoiBean> poiList = new ArrayList<>();

    public SearchAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears and then appends; passing null empties the list.
     */
    public void setPoiList(List<PoiBean> list) {
        poiList.clear();
        addPoiList(list);
    }

    public void addPoiList(List<PoiBean> list) {
        // Null input adds nothing, but the list is still redrawn in full.
        if (list != null) poiList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous body is needed because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PoiBean bean = poiList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(bean.getName());
        ((TextView) holder.itemView.findViewById(R.id.tvAddress)).setText(bean.getAddress());
        // The captured bean is the one bound here, so the click reports that row's POI.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(bean));
    }

    @Override
    public int getItemCount() {
        return poiList.size();
    }
}
