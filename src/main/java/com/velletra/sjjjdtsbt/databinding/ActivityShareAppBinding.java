/*
 * Exposes the ivQrCode image and the adContainer frame, both resolved by id from the root view
 * during construction.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import com.guilinditu.jiejing.R;

public abstract class ActivityShareAppBinding extends BaseBinding {
    public final ImageView ivQrCode = find(R.id.ivQrCode);
    public final FrameLayout adContainer = find(R.id.adContainer);

    protected ActivityShareAppBinding(Object c, View root) { super(c, root); }
}
