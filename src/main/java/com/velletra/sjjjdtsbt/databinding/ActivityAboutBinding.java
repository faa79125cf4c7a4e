/*
 * Looks up the app-name and version text views by id. Field initializers run after the base
 * constructor has set the root.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.TextView;

import com.guilinditu.jiejing.R;

public abstract class ActivityAboutBinding extends BaseBinding {
    public final TextView tvAppName = find(R.id.tvAppName);
    public final TextView tvVersion = find(R.id.tvVersion);

    protected ActivityAboutBinding(Object c, View root) { super(c, root); }
}
