/*
 * Connects the sound list layout to ActivityVoiceBinding: four view ids take slots 1 to 4 in a
 * 5-entry array filled by mapBindings, and the private constructor casts them for the base fields.
 * With no variables in the layout, the remaining methods only set and clear the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import djstx.lp.cn.R;

public class ActivityVoiceBindingImpl extends ActivityVoiceBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids are the layout's names for the fields ivBack, rvList, tvSave and container, in
        // that order.
        sViewsWithIds.put(R.id.ivVoiceBack, 1);
        sViewsWithIds.put(R.id.rvVoiceList, 2);
        sViewsWithIds.put(R.id.tvVoiceSave, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container comes from slot 4 but is passed first, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent5Container) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root is the StkLinearLayout from slot 0; tagging it links the view back to this
        // binding.
        setRootTag(root);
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
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
