/*
 * Adapter for the sound list: each VoiceItem is shown with item_voice as its name plus a selection
 * marker. The provider registered for view type 1 binds the rows, and the selected flag, which
 * VoiceActivity sets and clears, decides which marker shows.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import djstx.lp.cn.R;

import bean.VoiceItem;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/*
语音列表适配器
 */
public class VoiceAdapter extends StkProviderMultiAdapter<VoiceItem> {
    public VoiceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new VoiceItemProvider());
    }

    public class VoiceItemProvider extends BaseItemProvider<VoiceItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_voice;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, VoiceItem item) {
            helper.setText(R.id.tvVoiceItemName, item.name);
            // Exactly one of the two markers is visible at a time: the check icon when selected,
            // the off text otherwise; both are set every time because rows are recycled.
            if (item.selected) {
                helper.getView(R.id.ivVoiceItemSelOn).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvVoiceItemSelOff).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivVoiceItemSelOn).setVisibility(View.GONE);
                helper.getView(R.id.tvVoiceItemSelOff).setVisibility(View.VISIBLE);
            }
        }
    }
}
