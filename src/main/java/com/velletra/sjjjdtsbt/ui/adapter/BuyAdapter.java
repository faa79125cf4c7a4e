/*
 * Adapter that shows ProductVO rows with name and price and highlights one selected row. A tap
 * stores the tapped position and product, rebinds every row so only the new one is highlighted,
 * and then tells the listener. Callers set selectedIndex and selectedProduct separately, so
 * setting one does not change the other.
 */
package com.velletra.sjjjdtsbt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.guilinditu.jiejing.R;
import com.velletra.net.common.vo.ProductVO;

import java.util.ArrayList;
import java.util.List;

// VIP商品列表，点击选中
public class BuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnProductSelectedListener {
        void onProductSelected(ProductVO product);
    }

    private final Context context;
    private final List<ProductVO> data = new ArrayList<>();
    private OnProductSelectedListener listener;
    private ProductVO selectedProduct;
    /**
     * -1 means no row is highlighted.
     */
    private int selectedIndex = -1;

    public BuyAdapter(Context context) {
        this.context = context;
    }

    public void setOnProductSelectedListener(OnProductSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list, treating null as empty; the selection is left as it was.
     */
    public void setData(List<ProductVO> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public ProductVO getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(ProductVO product) {
        selectedProduct = product;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductVO product = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(product.getName());
        ((TextView) holder.itemView.findViewById(R.id.tvPrice)).setText("¥" + product.getPrice());
        // Both colours are set on every bind because rows are recycled; a reused view would
        // otherwise keep an old highlight.
        holder.itemView.setBackgroundResource(position == selectedIndex ? android.R.color.holo_orange_light : android.R.color.white);
        holder.itemView.setOnClickListener(v -> {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return; // 刷新后布局前的点击
            // The holder's current adapter position is read at click time instead of the bind-time
            // position, which can be stale after the list changes.
            selectedIndex = holder.getAdapterPosition();
            selectedProduct = data.get(selectedIndex);
            notifyDataSetChanged();
            if (listener != null) listener.onProductSelected(selectedProduct);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
