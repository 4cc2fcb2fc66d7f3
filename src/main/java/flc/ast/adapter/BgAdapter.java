/*
 * Adapter for the background picker list: each BgItem is drawn with item_bg, showing its image and
 * a selection overlay when its selected flag is set. The provider registered for view type 1 binds
 * the rows, and the StkSingleSpanProvider is registered alongside it.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import djstx.lp.cn.R;

import bean.BgItem;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/*
背景列表适配器
 */
public class BgAdapter extends StkProviderMultiAdapter<BgItem> {
    public BgAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(75));
        addItemProvider(new BgItemProvider());
    }

    public class BgItemProvider extends BaseItemProvider<BgItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bg;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BgItem item) {
            helper.setImageResource(R.id.ivBgItemImg, item.imgId);
            // Both branches set visibility because rows are recycled; setting only VISIBLE would
            // leave the overlay showing on reused rows.
            if (item.selected) {
                helper.getView(R.id.rlBgItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rlBgItemSel).setVisibility(View.GONE);
            }
        }
    }
}
