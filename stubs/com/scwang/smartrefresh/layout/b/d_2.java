// Obfuscated name shim: SmartRefreshLayout 1.x's OnRefreshListener b.d (1.x not served).
package com.scwang.smartrefresh.layout.b;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

public interface d_2 {
    void onRefresh(@NonNull j refreshLayout);
}
