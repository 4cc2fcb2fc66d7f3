/*
 * Shows saved time entries in a banner with a page counter and opens other screens on taps.
 * Entries come from SPUtil storage and are loaded only in onResume while AppFlags.reloadTime is
 * true; this class never changes that flag. Tapping a banner entry starts AddTimeActivity with the
 * entry as the "bean" extra and the static isDetails flag true. The add icon starts it with the
 * flag false, and the voice icon starts VoiceActivity.
 */
package flc.ast.fragment;

import com.google.gson.reflect.TypeToken;

import android.content.Intent;
import android.view.View;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import djstx.lp.cn.R;

import flc.ast.activity.AddTimeActivity;
import flc.ast.activity.VoiceActivity;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.FragmentTimeBinding;

import java.util.List;

import bean.TimeBean;
import config.AppFlags;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class TimeFragment extends BaseNoModelFragment<FragmentTimeBinding> {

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
        // The ids compared are ivTimeAdd and ivTimeVoice; anything else reaches default and keeps
        // activityClass null.
        switch (v.getId()) {
            case R.id.ivTimeAdd:
                activityClass = AddTimeActivity.class;
                // The flag is static and written before the launch, so AddTimeActivity sees false
                // here and true when opened from a banner tap.
                AddTimeActivity.isDetails = false;
                break;
            case R.id.ivTimeVoice:
                activityClass = VoiceActivity.class;
                break;
            default:
                break;
        }
        // Without a matching id there is no class and no activity is started.
        if (activityClass != null) {
            startActivity(activityClass);
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_time;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing else fills the banner, as initData is empty; while reloadTime is false the views
        // stay as the layout declares them.
        if (AppFlags.reloadTime){
            getTimeData();
        }
    }

    private void getTimeData(){
        // The TypeToken subclass supplies the generic List<TimeBean> type so SPUtil.getObject
        // knows the element type.
        List<TimeBean> beanAllList = SPUtil.getObject(mActivity, new TypeToken<List<TimeBean>>(){}.getType());
        // Both a missing list and an empty one lead to the no-data views.
        if(beanAllList != null && beanAllList.size() > 0){
            MyBannerAdapter bannerAdapter = new MyBannerAdapter(beanAllList, mContext);
            mDataBinding.banner.setAdapter(bannerAdapter,false);
            mDataBinding.banner.setBannerGalleryEffect(40, 20);
            // Automatic looping is disabled, so the page only moves on a user swipe.
            mDataBinding.banner.isAutoLoop(false);
            mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Storing the selected index and refreshing the whole adapter lets each item
                    // be rebound with the new currentPosition.
                    bannerAdapter.currentPosition=position;
                    bannerAdapter.notifyDataSetChanged();
                    // Positions are 0-based but the text is 1-based: position 1 of 4 entries reads
                    // "2/4".
                    mDataBinding.tvBannerNum.setText((position+1)+"/"+beanAllList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The data argument is the entry shown at that position; passing it with
                    // putExtra requires TimeBean to be Serializable or Parcelable.
                    TimeBean bean = (TimeBean) data;
                    AddTimeActivity.isDetails = true;
                    Intent intent = new Intent(mContext, AddTimeActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            });
            mDataBinding.banner.start();
            // The first page never triggers onPageSelected, so the counter is set here, e.g. "1/2"
            // for two entries.
            mDataBinding.tvBannerNum.setText("1/"+beanAllList.size());
            mDataBinding.banner.setVisibility(View.VISIBLE);
            mDataBinding.tvBannerNum.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
        }else {
            // An empty or missing list hides the banner and counter and shows the no-data text.
            mDataBinding.banner.setVisibility(View.GONE);
            mDataBinding.tvBannerNum.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
