package com.dorrerex.yl.module.blogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.fragment.LazyLoadFragment;
import com.dorrerex.yl.R;
import com.luck.picture.lib.tools.DoubleUtils;

public class BlogMineActivity extends BaseActivity {

    /**
     * Static, so the flag is shared by every instance and outlives this activity; onResume
     * resets it to false once it has acted on it.
     */
    private static boolean needRefresh=false;

    private BlogListFragment listFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_mine;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();
        setTitle("我的动态");

        getTitleBar().addRightImage(R.drawable.ic_blog_msg, new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(DoubleUtils.isFastDoubleClick()){
                    return;
                }
                startActivity(new Intent(BlogMineActivity.this,BlogNewsActivity.class));
            }
        });

        Bundle bundle=new Bundle();
        bundle.putString("type","myblog");
        bundle.putBoolean("autoLoad",true);
        // Same arguments as the refresh in onResume: type "myblog" with autoLoad true.
        listFragment = (BlogListFragment) LazyLoadFragment.newInstance(this,BlogListFragment.class,bundle,true);
        // Adds the list fragment into R.id.container; this runs once per view setup.
        getSupportFragmentManager().beginTransaction().add(R.id.container, listFragment).commit();
    }

    public void setNeedRefresh(boolean needRefresh){
        BlogMineActivity.needRefresh=needRefresh;

    }

    @Override
    protected void onResume() {
        super.onResume();

        // When the flag is set, the next resume builds a new list fragment, puts it in place of the
        // current one in the container and clears the flag.
        if(needRefresh){
            needRefresh=false;

            Bundle bundle=new Bundle();
            bundle.putString("type","myblog");
            bundle.putBoolean("autoLoad",true);
            listFragment = (BlogListFragment) LazyLoadFragment.newInstance(this,BlogListFragment.class,bundle,true);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, listFragment).commit();
        }
    }
}
