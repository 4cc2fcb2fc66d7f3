/*
 * Shows saved date entries as a banner with a page counter and routes taps to other screens. The
 * list is read from SPUtil storage, and only in onResume while AppFlags.reloadDate is true; this
 * class only reads that flag. Each entry tapped in the banner opens AddDateActivity with the entry
 * attached and the static isDetails flag set to true. The add icon opens the same activity with
 * the flag false, and the voice icon opens VoiceActivity.
 */
package flc.ast.fragment;

import com.google.gson.reflect.TypeToken;

import android.content.Intent;
import android.view.View;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import djstx.lp.cn.R;

import flc.ast.activity.AddDateActivity;
import flc.ast.activity.VoiceActivity;
import flc.ast.adapter.MyBanner2Adapter;
import flc.ast.databinding.FragmentDateBinding;

import java.util.List;

import bean.BannerItem;
import config.AppFlags;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class DateFragment extends BaseNoModelFragment<FragmentDateBinding> {

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivVoice.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        Class activityClass = null;
        // The ids matched here are ivDateAdd and ivDateVoice; any other view falls to default and
        // leaves activityClass null.
        switch (v.getId()) {
            case R.id.ivDateAdd:
                activityClass = AddDateActivity.class;
                // The static flag is set before the launch so AddDateActivity reads false;
                // OnBannerClick sets it to true for the same activity.
                AddDateActivity.isDetails = false;
                break;
            case R.id.ivDateVoice:
                activityClass = VoiceActivity.class;
                break;
            default:
                break;
        }
        // A null class means an unmatched view, so nothing is started.
        if (activityClass != null) {
            startActivity(activityClass);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_date;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData is empty, so this is the only place the banner is filled; while the flag is
        // false the views keep their layout state.
        if (AppFlags.reloadDate){
            getDateData();
        }
    }

    private void getDateData(){
        // The anonymous TypeToken subclass carries the full generic List<BannerItem> type to
        // SPUtil.getObject.
        List<BannerItem> beanAllList = SPUtil.getObject(mActivity, new TypeToken<List<BannerItem>>(){}.getType());
        // A null result and an empty list both take the no-data branch.
        if (beanAllList != null && beanAllList.size() > 0){
            MyBanner2Adapter bannerAdapter = new MyBanner2Adapter(beanAllList,mContext);
            mDataBinding.banner.setAdapter(bannerAdapter, false);
            mDataBinding.banner.setBannerGalleryEffect(40, 20);
            // Automatic paging is off, so pages change only when the user swipes.
            mDataBinding.banner.isAutoLoop(false);
            mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The adapter gets the new index and is refreshed in full so every item is
                    // rebound against the updated currentPosition.
                    bannerAdapter.currentPosition=position;
                    bannerAdapter.notifyDataSetChanged();
                    // The counter is 1-based: position 0 of 3 entries shows "1/3", position 2
                    // shows "3/3".
                    mDataBinding.tvBannerNum.setText((position+1)+"/"+beanAllList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The data argument is the entry at the tapped position; this putExtra
                    // overload compiles only if BannerItem is Serializable or Parcelable.
                    BannerItem bean = (BannerItem) data;
                    AddDateActivity.isDetails = true;
                    Intent intent = new Intent(mContext, AddDateActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            });
            mDataBinding.banner.start();
            // onPageSelected has not fired for the first page yet, so the counter starts at "1/n",
            // e.g. "1/5" for five entries.
            mDataBinding.tvBannerNum.setText("1/" + beanAllList.size());
            mDataBinding.banner.setVisibility(View.VISIBLE);
            mDataBinding.tvBannerNum.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
        }else {
            // With no entries, the banner and counter are hidden and only the no-data text shows.
            mDataBinding.banner.setVisibility(View.GONE);
            mDataBinding.tvBannerNum.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
