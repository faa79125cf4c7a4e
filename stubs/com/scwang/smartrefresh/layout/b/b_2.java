// Obfuscated name shim: SmartRefreshLayout 1.x's OnLoadMoreListener b.b (1.x not served).
package com.scwang.smartrefresh.layout.b;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

public interface b_2 {
    void onLoadMore(@NonNull j refreshLayout);
}
