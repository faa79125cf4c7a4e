/*
 * Resolves the RecyclerView, the tvAverage text and the btWechat and btAliy buttons by id. A field
 * stays null if the layout lacks that id.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.guilinditu.jiejing.R;

public abstract class ActivityBuyVipBinding extends BaseBinding {
    public final RecyclerView recyclerView = find(R.id.recyclerView);
    public final TextView tvAverage = find(R.id.tvAverage);
    public final Button btWechat = find(R.id.btWechat);
    public final Button btAliy = find(R.id.btAliy);

    protected ActivityBuyVipBinding(Object c, View root) { super(c, root); }
}
