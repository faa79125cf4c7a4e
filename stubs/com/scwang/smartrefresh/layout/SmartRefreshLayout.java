// Obfuscated name shim: SmartRefreshLayout 1.x's layout, handing on to refresh-layout-kernel 3.0's.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.d_2;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements j {
    static { // 1.x 自带默认 Footer, 没有 Footer 时 kernel 的 finishLoadMore() 不会离开 Loading
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public SmartRefreshLayout(Context context) { super(context); }
    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void I(b_2 listener) { // 加载更多监听
        setOnLoadMoreListener(layout -> listener.onLoadMore(this));
    }

    public void J(d_2 listener) { // 刷新监听
        setOnRefreshListener(layout -> listener.onRefresh(this));
    }

    public void F(boolean enable) { setEnableRefresh(enable); }
    public void D(boolean enable) { setEnableLoadMore(enable); }
    public void p() { finishRefresh(); }
    public void m() { finishLoadMore(); }
}
