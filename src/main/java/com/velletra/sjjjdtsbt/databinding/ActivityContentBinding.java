/*
 * Exposes the content and adContainer frames, each looked up by id in the root view during
 * construction.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.guilinditu.jiejing.R;

public abstract class ActivityContentBinding extends BaseBinding {
    public final FrameLayout content = find(R.id.content);
    public final FrameLayout adContainer = find(R.id.adContainer);

    protected ActivityContentBinding(Object c, View root) { super(c, root); }
}
