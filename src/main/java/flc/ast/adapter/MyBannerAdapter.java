/*
 * Binds a banner page for each TimeBean by copying its name, date, week, image path and selected
 * position into a new BannerItem. It then hands that item to a MyBanner2Adapter kept only for
 * creating and binding page holders. currentPosition is passed down before each bind.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import bean.BannerItem;
import bean.TimeBean;

/**
 * Binds one banner page per TimeBean, the same page as MyBanner2Adapter shows for a date record.
 */
public class MyBannerAdapter extends BannerAdapter<TimeBean, MyBanner2Adapter.ImageTitleHolder> {
    private final MyBanner2Adapter pageAdapter;

    public MyBannerAdapter(List<TimeBean> datas, Context context) {
        super(datas);
        // Built with null data, since only its onCreateHolder and onBindView are called here.
        pageAdapter = new MyBanner2Adapter(null, context);
    }

    public int currentPosition;

    @Override
    public void onBindView(MyBanner2Adapter.ImageTitleHolder holder, TimeBean data, int position, int size) {
        BannerItem item = new BannerItem();
        item.title = data.name;
        item.date = data.date;
        item.week = data.week;
        item.imgPath = data.imgPath;
        item.selPosition = data.selPosition;
        // Copied on every bind, so the inner adapter sees the value last set on this one.
        pageAdapter.currentPosition = currentPosition;
        pageAdapter.onBindView(holder, item, position, size);
    }

    @Override
    public MyBanner2Adapter.ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return pageAdapter.onCreateHolder(parent, viewType);
    }
}
