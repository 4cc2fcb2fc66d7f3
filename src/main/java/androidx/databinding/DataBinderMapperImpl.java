/*
 * Maps each of the six layout ids to a new binding over the inflated root. Any other id gets null,
 * so a caller gets no binding for layouts outside this switch.
 */
package androidx.databinding;

import android.view.View;

import djstx.lp.cn.R;

import flc.ast.databinding.ActivityAddDateBindingImpl;
import flc.ast.databinding.ActivityAddTimeBindingImpl;
import flc.ast.databinding.ActivityPreviewBindingImpl;
import flc.ast.databinding.ActivityVoiceBindingImpl;
import flc.ast.databinding.FragmentDateBindingImpl;
import flc.ast.databinding.FragmentTimeBindingImpl;

/**
 * The app's layout-to-binding map, as the data-binding compiler generates it: each layout id gives
 * its binding over the inflated root.
 */
public class DataBinderMapperImpl {
    /**
     * The component is handed to the binding unchanged. The root must be the view inflated from
     * layoutId, because the binding finds its child views under it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_add_date:
                return new ActivityAddDateBindingImpl(component, root);
            case R.layout.activity_add_time:
                return new ActivityAddTimeBindingImpl(component, root);
            case R.layout.activity_preview:
                return new ActivityPreviewBindingImpl(component, root);
            case R.layout.activity_voice:
                return new ActivityVoiceBindingImpl(component, root);
            case R.layout.fragment_date:
                return new FragmentDateBindingImpl(component, root);
            case R.layout.fragment_time:
                return new FragmentTimeBindingImpl(component, root);
        }
        // Reached for any layout id that no case matches.
        return null;
    }
}
