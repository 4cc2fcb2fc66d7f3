package provider;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Base for one item type in a list. It creates view holders and binds items of type T to them.
 */
public abstract class ItemProvider<T, VH extends BaseViewHolder> {
    // Created on first access, without synchronization
    public final Lazy typeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, TypeSupplier.INSTANCE);
    public final Lazy layoutLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, LayoutSupplier.INSTANCE);

    /**
     * The holder returned here is the one later passed to convert.
     */
    public abstract VH createViewHolder(ViewGroup viewGroup, int viewType);

    /**
     * Binds the item's data to the view holder.
     *
     * @param viewholder the view holder
     * @param item       the item to show
     */
    public abstract void convert(VH viewholder, T item);

}
