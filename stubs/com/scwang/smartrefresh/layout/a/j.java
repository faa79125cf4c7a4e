// Obfuscated name shim: SmartRefreshLayout 1.x's RefreshLayout a.j (1.x not served).
package com.scwang.smartrefresh.layout.a;

public interface j {
}
