/*
 * Pages through a user's photos one at a time and deletes the photo on screen after a
 * confirmation. initView reads the photo list as JSON and a start index from the launching intent.
 * It fills a horizontal RecyclerView that snaps page by page and keeps the position field in step
 * with the page shown. A confirmed delete sends a one-item change list through ProfilePresenter2
 * and removes the photo locally. The presenter answers through the InputView callbacks, where
 * showInputItem hands the updated list back as the activity result.
 */
package com.dorrerex.yl.module.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.StatusBarUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.InputView;
import com.dorrerex.yl.module.blogs.VerticalRecyclerView;
import com.dorrerex.yl.module.mine.adapter.PhoneViewAdapter;
import com.dorrerex.yl.presenter.ProfilePresenter2;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.BannerItem;
import com.dalretec.modellib.data.model.DataList;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.UserAccount;

import java.util.ArrayList;
import java.util.List;

public class DeletePhotosActivity extends BaseActivity implements InputView {

    @BindView(R.id.rv_delete_list)
    VerticalRecyclerView rv_delete_list;
    @BindView(R.id.tv_delete_name)
    TextView tv_delete_name;
    @BindView(R.id.tv_delete_report)
    TextView tv_delete_report;
    private PhoneViewAdapter adapter;
    private ProfilePresenter2 presenter;
    private LoadingDialog2 loadingDialog;
    String photoList;
    Intent intent;
    /**
     * Index of the photo on screen: starts at the "position" extra, 0 when absent, is updated by
     * the scroll listener and is the item deletePhoto removes.
     */
    int position;
    private UserAccount photoInfo;
    /**
     * Adapter item count taken in deletePhoto before the removal, so showInputItem can tell from a
     * value of 1 that the last photo went.
     */
    private int remainingCount;
    List<Plist> photos;


    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // Status bar styling is applied here, at the point where the base activity asks for the
        // layout.
        isStatusBarTextBlack = false;
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_delete_photos;
    }

    @Override
    public void init() {

    }


    @Override
    public void initView() {
        photoInfo = ApiRepository.getAccount();
        loadingDialog = new LoadingDialog2(this);
        presenter = new ProfilePresenter2();
        // Attaching this activity as the InputView makes the presenter's results arrive in
        // showInputItem and showInputMessage.
        presenter.attachView(this);

        intent = getIntent();
        photoList = intent.getStringExtra("photoList");
        position = intent.getIntExtra("position", 0);
        photos = GsonUtils.fromJsonArray(photoList, Plist.class);

        adapter = new PhoneViewAdapter();//设置adapter

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_delete_list.setLayoutManager(layoutManager);
        adapter.setNewData(photos);
        rv_delete_list.setAdapter(adapter);
        // PagerSnapHelper settles each swipe on a single photo, so the first completely visible
        // item is the photo being shown.
        new PagerSnapHelper().attachToRecyclerView(rv_delete_list);
        rv_delete_list.scrollToPosition(position);//设置起始位置
        rv_delete_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrollCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();//获取第一个完全可见view的位置
                // findFirstCompletelyVisibleItemPosition gives a negative value while no item is
                // fully on screen, as in mid swipe; the last settled index is kept then.
                if (firstVisiblePosition < 0) {
                    return;
                }
                position = firstVisiblePosition;
            }
        });

    }

    @OnClick({R.id.tv_delete_back, R.id.tv_delete_name, R.id.tv_delete_report})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_delete_back:
                finish();
                break;

            case R.id.tv_delete_name:

                break;
            case R.id.tv_delete_report:
                showDeleteConfirm();
                break;

        }
    }

    private void showDeleteConfirm() {
        new AlertDialog.Builder(DeletePhotosActivity.this)
                .setMessage(R.string.photo_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deletePhoto();
                        dialog.dismiss();
                    }
                }).show();
    }

    private void deletePhoto() {

         // The photo is taken from the adapter at position, the page last settled on; a missing
         // item ends the delete quietly.
         Plist item = (Plist) adapter.getItem(position);
        if (item==null){
            return;
        }
        List<BannerItem> list = new ArrayList<>();
        BannerItem banner = new BannerItem();
        String s = item.id;
        banner.bannerId = s;
        banner.url = item.src;
        // Order is one-based: the first photo, position 0, is sent with order 1.
        banner.order = position + 1;
        banner.status = "2";
        list.add(banner);
        // Counted before adapter.remove below, so a list that held one photo gives 1 here and 0
        // afterwards.
        remainingCount = adapter.getItemCount();
        if (remainingCount==0){
            ToastUtil2.showToast("请留下本人一张照片");
            return;
        }
        // The change list is sent as JSON, and the photo leaves the adapter straight away without
        // waiting for the presenter's answer.
        presenter.loadProfile(GsonUtils.toJson(list));
        adapter.remove(position);
    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void showInputItem(DataList dataList) {
        // The server's DataList replaces the "photoList" extra and is returned with result code 2,
        // so the caller can refresh its photos from it.
        intent.putExtra("photoList", GsonUtils.toJson(dataList));
        setResult(2, intent);
        ToastUtil2.showToast("照片删除成功");
        loadingDialog.dismiss();
        // A count of 1 before the removal means no photo is left to page through, so the screen
        // closes.
        if (remainingCount==1){
            finish();
        }
    }

    @Override
    public void showInputTitle(String item) {

    }

    @Override
    public void showInputSubtitle(String item) {

    }

    @Override
    public void showInputMessage(String messaging) {
        // Unlike onTipMsg, which ignores its messages, presenter messages here reach the user as a
        // toast.
        ToastUtil2.showToast(messaging);
        loadingDialog.dismiss();
    }
}
