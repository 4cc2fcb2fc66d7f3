// Stand-in for the "stark" app framework's spacer provider, which no registry serves: rows of item
// type 0 are empty views of the given height in dp.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int size;

    /** @param size the spacer's height in dp */
    public StkSingleSpanProvider(int size) {
        this.size = size;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View spacer = new View(parent.getContext());
        int px = Math.round(size * parent.getResources().getDisplayMetrics().density);
        spacer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
        return new BaseViewHolder(spacer);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
