/*
 * Connects the add-date layout to the ActivityAddDateBinding fields. The static table gives each
 * view id a slot in a 13-entry array, mapBindings fills that array from the inflated root, and the
 * private constructor casts each slot to its view type for the base class. The layout binds no
 * variables or observables, so the dirty-flag methods only record and clear a pending rebind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import djstx.lp.cn.R;

public class ActivityAddDateBindingImpl extends ActivityAddDateBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root view, so the twelve mapped ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAddDateBack, 1);
        sViewsWithIds.put(R.id.tvAddDatePreview, 2);
        sViewsWithIds.put(R.id.etAddDateName, 3);
        sViewsWithIds.put(R.id.tvAddDateTimeText, 4);
        sViewsWithIds.put(R.id.tvAddDateFixedTimeText, 5);
        sViewsWithIds.put(R.id.ivAddDateTopSwitch, 6);
        sViewsWithIds.put(R.id.ivAddDateVoiceSwitch, 7);
        sViewsWithIds.put(R.id.ivBgSelImg, 8);
        sViewsWithIds.put(R.id.rlBgSel, 9);
        sViewsWithIds.put(R.id.rvBgList, 10);
        sViewsWithIds.put(R.id.tvAddDateSave, 11);
        sViewsWithIds.put(R.id.container5, 12);
    }

    public ActivityAddDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityAddDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout or construction fails with a
        // ClassCastException, and the arguments must follow the base constructor's parameter order
        // rather than slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent5Container) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.RoundImageView) bindings[8]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[9]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind right after construction.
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
            // Reports pending work from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
