/*
 * Exposes the etContent input, the btCommit button and the adContainer frame, each looked up by id
 * from the root during construction.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import com.guilinditu.jiejing.R;

public abstract class ActivityOptionBinding extends BaseBinding {
    public final EditText etContent = find(R.id.etContent);
    public final Button btCommit = find(R.id.btCommit);
    public final FrameLayout adContainer = find(R.id.adContainer);

    protected ActivityOptionBinding(Object c, View root) { super(c, root); }
}
