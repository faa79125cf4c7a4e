/*
 * Exposes only the content frame, resolved by id from the root during construction.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.guilinditu.jiejing.R;

public abstract class ActivityScenicListBinding extends BaseBinding {
    public final FrameLayout content = find(R.id.content);

    protected ActivityScenicListBinding(Object c, View root) { super(c, root); }
}
