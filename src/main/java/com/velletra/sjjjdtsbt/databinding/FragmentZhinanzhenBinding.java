/*
 * Holds the compass layout's three views, found by ID: the dial image that gets rotated, the
 * degree label and the direction label.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import com.guilinditu.jiejing.R;

public abstract class FragmentZhinanzhenBinding extends BaseBinding {
    public final ImageView ivCompass = find(R.id.ivCompass);
    public final TextView tvDegree = find(R.id.tvDegree);
    public final TextView tvDirection = find(R.id.tvDirection);

    protected FragmentZhinanzhenBinding(Object c, View root) { super(c, root); }
}
