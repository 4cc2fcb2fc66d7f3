package flc.ast.activity;

import android.view.View;

import djstx.lp.cn.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MyBanner2Adapter;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.ActivityPreviewBinding;

import java.util.List;

/**
 * Shows the record in the "list" extra as a banner page. The caller sets the statics first:
 * isTime picks the time or the date page, isDetails offers the delete control, which returns
 * RESULT_OK so the caller asks to delete the record.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    public static boolean isTime;
    public static boolean isDetails;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivPreviewBack.setOnClickListener(this);
        mDataBinding.tvPreviewDelete.setOnClickListener(this);
        mDataBinding.tvPreviewDelete.setVisibility(isDetails ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        List list = (List) getIntent().getSerializableExtra("list");
        mDataBinding.banner.setAdapter(isTime ? new MyBannerAdapter(list, mContext) : new MyBanner2Adapter(list, mContext), false);
        mDataBinding.banner.isAutoLoop(false);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvPreviewDelete) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
