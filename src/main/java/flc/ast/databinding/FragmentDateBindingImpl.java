/*
 * Connects the date fragment layout to FragmentDateBinding: six view ids take slots 1 to 6 in a
 * 7-entry array filled by mapBindings, and the private constructor casts them and passes them in
 * the base class's parameter order. No variables are bound, so the remaining methods only manage
 * the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import djstx.lp.cn.R;

public class FragmentDateBindingImpl extends FragmentDateBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the voice icon and slot 2 the add icon, yet the constructor passes slot 2 as
        // ivAdd before slot 1 as ivVoice.
        sViewsWithIds.put(R.id.ivDateVoice, 1);
        sViewsWithIds.put(R.id.ivDateAdd, 2);
        sViewsWithIds.put(R.id.tvDateNoData, 3);
        sViewsWithIds.put(R.id.dateBanner, 4);
        sViewsWithIds.put(R.id.tvDateBannerNum, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    public FragmentDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the six mapped views plus the root scroll view in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent5Container) bindings[6]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, which executeBindings then just clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
