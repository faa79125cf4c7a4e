/*
 * Gives ViewDataBinding a root and no tracked fields, and turns every binding hook into a no-op.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// 代替绑定编译器生成的代码: 布局里没有绑定表达式, 各 XxxBinding 只按 id 取视图
public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(Object c, View root) {
        // Uses zero local fields. setRootTag lets DataBindingUtil.getBinding find this binding
        // from the root view.
        super(c, root, 0);
        setRootTag(root);
    }

    protected <T extends View> T find(int id) {
        // Returns null when no view with that id is under the root.
        return getRoot().findViewById(id);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
