/*
 * Binds each BannerItem to an item_banner card showing its title, a date line, a day count and a
 * background image. The day count comes from DateUtil.getTimeSpan between the item's date and
 * today, and its sign picks the icon. The image is either a built-in drawable chosen by
 * selPosition or a file loaded through Glide. The card frame is highlighted when the bound
 * position equals currentPosition, which the caller sets.
 */
package flc.ast.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.StringUtils;

import util.DateUtil;

import djstx.lp.cn.R;

import java.text.SimpleDateFormat;
import java.util.List;

import bean.BannerItem;

public class MyBanner2Adapter extends BannerAdapter<BannerItem, MyBanner2Adapter.ImageTitleHolder> {
    /**
     * Used only to start the Glide request for custom image paths.
     */
    public Context context;

    public MyBanner2Adapter(List<BannerItem> datas, Context context) {
        super(datas);
        this.context = context;
    }

    //更新图片
    @Override
    public void onBindView(ImageTitleHolder holder, BannerItem data, int position, int size) {
        holder.tvName.setText(data.title);
        // The date line joins the day_text string, the stored date text and the week text, with
        // two spaces between each.
        holder.tvDate.setText(StringUtils.getString(R.string.day_text) + "  " + data.date + "  " + data.week);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.M.d");
        // The date is parsed with the pattern "yyyy.M.d", which has no zero padding. The span is
        // counted in days.
        long diffDay = DateUtil.getTimeSpan(data.date, DateUtil.getCurrentDate(sdf1), sdf1, TimeConstants.DAY);
        // A negative span selects iv_day and is shown without its minus sign, so -3 displays "3";
        // zero or positive, e.g. 0 or 5, selects iv_day_after and is shown as is.
        holder.ivLog.setImageResource(diffDay < 0 ? R.drawable.iv_day : R.drawable.iv_day_after);
        holder.tvDayNum.setText(diffDay < 0 ? "" + (diffDay * (-1)) : diffDay + "");
        // With no custom path, the built-in background is chosen by selPosition 0..6. Any other index
        // falls back to iv_bg_big1.
        if (TextUtils.isEmpty(data.imgPath)) {
            int img;
            switch (data.selPosition) {
                case 0:
                default:
                    img = R.drawable.iv_bg_big1;
                    break;
                case 1:
                    img = R.drawable.iv_bg_big2;
                    break;
                case 2:
                    img = R.drawable.iv_bg_big3;
                    break;
                case 3:
                    img = R.drawable.iv_bg_big4;
                    break;
                case 4:
                    img = R.drawable.iv_bg_big5;
                    break;
                case 5:
                    img = R.drawable.iv_bg_big6;
                    break;
                case 6:
                    img = R.drawable.iv_bg_big7;
                    break;
            }
            holder.ivImg.setImageResource(img);
        } else {
            // A non-empty imgPath is always loaded through Glide, and selPosition is then ignored.
            Glide.with(context).load(data.imgPath).into(holder.ivImg);
        }

        // Only the card whose position matches currentPosition gets shape_banner; every other card
        // gets shape_banner_off.
        holder.rlBg.setBackgroundResource(currentPosition == position ? R.drawable.shape_banner : R.drawable.shape_banner_off);
    }

    /**
     * Read only during binding, so after changing it the caller has to rebind the cards for the
     * highlight to move.
     */
    public int currentPosition;

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every card uses the same layout and holder.
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.item_banner));
    }

    /**
     * Looks up the card's six child views once so onBindView can set them without repeated
     * findViewById calls.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public ImageView ivLog;
        public TextView tvName;
        public TextView tvDayNum;
        public TextView tvDate;
        public RelativeLayout rlBg;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            ivImg = view.findViewById(R.id.ivBannerItemImg);
            tvName = view.findViewById(R.id.tvBannerItemName);
            tvDayNum = view.findViewById(R.id.tvBannerItemDayNum);
            tvDate = view.findViewById(R.id.tvBannerItemDate);
            rlBg = view.findViewById(R.id.rlBannerItemBg);
            ivLog = view.findViewById(R.id.ivBannerItemLog);
        }
    }
}
