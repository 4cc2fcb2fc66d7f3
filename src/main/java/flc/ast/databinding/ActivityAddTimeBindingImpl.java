/*
 * Connects the add-time layout to the ActivityAddTimeBinding fields. Thirteen view ids are given
 * slots 1 to 13 in a 14-entry array filled by mapBindings, and the private constructor casts each
 * slot to its view type and hands it to the base class. It matches the add-date binding except for
 * the extra remind text in slot 6, which shifts every later slot up by one.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import djstx.lp.cn.R;

public class ActivityAddTimeBindingImpl extends ActivityAddTimeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The table is built once when the class loads and is shared by every instance.
        sViewsWithIds.put(R.id.ivAddTimeBack, 1);
        sViewsWithIds.put(R.id.tvAddTimePreview, 2);
        sViewsWithIds.put(R.id.etAddTimeName, 3);
        sViewsWithIds.put(R.id.tvAddTimeTimeText, 4);
        sViewsWithIds.put(R.id.tvAddTimeFixedTimeText, 5);
        sViewsWithIds.put(R.id.tvAddTimeRemindText, 6);
        sViewsWithIds.put(R.id.ivAddTimeTopSwitch, 7);
        sViewsWithIds.put(R.id.ivAddTimeVoiceSwitch, 8);
        sViewsWithIds.put(R.id.ivBgSelImg, 9);
        sViewsWithIds.put(R.id.rlBgSel, 10);
        sViewsWithIds.put(R.id.rvBgList, 11);
        sViewsWithIds.put(R.id.tvAddTimeSave, 12);
        sViewsWithIds.put(R.id.container5, 13);
    }

    public ActivityAddTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped views plus the root view kept in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityAddTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; e.g. the back icon is slot 1 but the third view
        // argument, after the container from slot 13 and the name field from slot 3.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent5Container) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (stark.common.basic.view.RoundImageView) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[10]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit; any non-zero value means a rebind is pending.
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
        // Returns false because no observable field is tracked, so a field change never triggers a
        // rebind.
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
