/*
 * Data-binding class for the time fragment layout: it maps the layout's views into typed fields
 * and tracks a dirty flag, but binds no variables and observes no fields. A static table gives six
 * view ids the slots 1 to 6 in a bindings array, with slot 0 holding the root scroll view. The
 * public constructor fills that array through mapBindings and passes the views to the superclass.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import djstx.lp.cn.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class FragmentTimeBindingImpl extends FragmentTimeBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Each value is the id's slot in the bindings array, and the private constructor reads the
        // same slots; for example ivTimeAdd sits in slot 2 and is cast to ImageView there.
        viewIdMap.put(R.id.ivTimeVoice, 1);
        viewIdMap.put(R.id.ivTimeAdd, 2);
        viewIdMap.put(R.id.tvTimeNoData, 3);
        viewIdMap.put(R.id.timeBanner, 4);
        viewIdMap.put(R.id.tvTimeBannerNum, 5);
        viewIdMap.put(R.id.container, 6);
    }

    public FragmentTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FragmentTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the 0 is the count of
        // observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0, 
                (StkEvent1Container) bindings[6],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (Banner) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        ((StkNestedScrollView)bindings[0]).setTag(null);
        setRootTag(root);
        // Marking everything dirty at construction schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no case can match and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
