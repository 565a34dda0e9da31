package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseFragmentPagerAdapter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MmkvHelperImpl;
import Fendelix.com.localdata.LocalHomeCategroyData;
import Fendelix.com.service.entity.VersionResponse;
import Fendelix.com.service.entity.home.HomeCategroy;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;
import Fendelix.com.service.presenter.home.NewHomeIndexView;
import Fendelix.com.service.presenter.home.NewHomePresenter;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.SignActivity;
import Fendelix.com.ui.activity.home.MessageActivity;
import Fendelix.com.ui.activity.me.RecordBookActivity;
import Fendelix.com.ui.activity.search.SearchActivity;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.CommonUpdateDialog;
import Fendelix.com.ui.view.CustomScrollViewPager;
import Fendelix.com.util.UpdateManager;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends BaseFragment<NewHomePresenter> implements NewHomeIndexView {


    TextView etSearch;
    ImageView ivInfo;
    ImageView ivMsg;
    ImageView ivJilu;
    ConstraintLayout conTab;

    CustomScrollViewPager vpHome;
    View msg_dot;
    private TuiJianFragment tuiJianFragment;
    private CommonDialog dailog;
    private CommonUpdateDialog updateDialog;
    private HomeSubFragment subFragment;
    private AllDialog allDialog;
    private UserInfoResponse userInfoResponse;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<String> fmTitles = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private MmkvHelperImpl helper = new MmkvHelperImpl();
    private VersionResponse versionResponse = new VersionResponse();

    public static NewHomeFragment newInstance() {
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Intent intent = new Intent();
            intent.setAction("setCurrentItem");
            getActivity().sendBroadcast(intent);

            if( spUtil.getIsLogin()){
                presenter.messageUnReadCount(user.getToken());
            }

        }
    }

    @Override
    public void initView(View view) {
        Intent intent = new Intent();
        intent.setAction("setCurrentItem");
        getActivity().sendBroadcast(intent);

        fragmentList.clear();
        fmTitles.clear();

        fmTitles.add("");

        initData();
        if (tuiJianFragment == null) {
            tuiJianFragment = new TuiJianFragment();
        }
        fragmentList.add(tuiJianFragment);

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type","search_book");
                startActivity(intent);
            }
        });

        initFms();
    }

    private void initData() {

        presenter.version(1, MyApp.version);

    }

    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, fmTitles);
        vpHome.setAdapter(fragmentPagerAdapter);
        vpHome.setCurrentItem(0);
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected NewHomePresenter createPresenter() {
        return new NewHomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void bookCategoryList(BaseResponse<List<HomeCategroy>> resp) {
        if (resp == null) {
            return;
        }
        if (resp.getStatus() == 200) {
            if (resp.getObj() == null) {
                return;
            }
            LocalHomeCategroyData data = new LocalHomeCategroyData();
            data.setCategroys(resp.getObj());
            helper.putEntity("homeCategroy", data);
        }
    }

    @Override
    public void userInfo(BaseResponse<UserInfoResponse> resp) {
        if (resp.getStatus() == 200) {
            userInfoResponse = resp.getObj();
            user.setAsset(userInfoResponse.getAsset().intValue());
            user.setGrowth(userInfoResponse.getGrowth());
            user.setWinAccountCount(userInfoResponse.getWinAccountCount());
            spUtil.setLoginUser(user);
        }
    }


    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> resp) {
        if (resp==null) {
            msg_dot.setVisibility(View.GONE);
            return;
        }
        if (resp.getStatus() == 200) {
            int num=resp.getObj().getCount();
            msg_dot.setVisibility(num>0?View.VISIBLE:View.GONE);
        }else{
            msg_dot.setVisibility(View.GONE);
        }

    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> resp) {
        if (resp.getStatus() == 200) {
            user.setId(resp.getObj().getId());
            user.setNickName(resp.getObj().getNickname());
            user.setAvatar(resp.getObj().getFaceUrl());
            user.setSignature(resp.getObj().getSignature());
            user.setGrade(resp.getObj().getGrade());
            user.setAttentionCount(resp.getObj().getAttentionCount());
            user.setFansCount(resp.getObj().getFansCount());
            user.setMobile(resp.getObj().getMobile());
            user.setIsWx(resp.getObj().getIsWx());
            user.setPrivacy(resp.getObj().getPrivacy());
            spUtil.setLoginUser(user);
        }
    }

    @Override
    public void version(BaseResponse<VersionResponse> resp) {
        if (resp.getStatus() == 200) {
            versionResponse = resp.getObj();
            if (versionResponse.getVersion() > MyApp.version) {
                // require == 1 means a forced update without a cancel option
                if (versionResponse.getRequire() != null && versionResponse.getRequire() == 1) {
                    updateDialog = new CommonUpdateDialog(getActivity());
                    updateDialog.setCancelable(false);
                    updateDialog.setCanceledOnTouchOutside(false);
                    updateDialog.show();
                    updateDialog.setShowCancel(false);
                    updateDialog.setCancel(versionResponse.getMessage(), "提示", "取消", true, "有新版本,请及时更新");
                    updateDialog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new UpdateManager(getActivity(), versionResponse.getUrl()).checkUpdateInfo();
                        }
                    });
                } else {
                    updateDialog = new CommonUpdateDialog(getActivity());
                    updateDialog.setCancelable(false);
                    updateDialog.setCanceledOnTouchOutside(false);
                    updateDialog.show();
                    updateDialog.setCancel(versionResponse.getMessage(), "提示", "取消", true, "有新版本,请及时更新");
                    updateDialog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new UpdateManager(getActivity(), versionResponse.getUrl()).checkUpdateInfo();
                            updateDialog.dismiss();
                        }
                    });
                    updateDialog.setCancelOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            updateDialog.dismiss();
                        }
                    });
                }
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, resp.getMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg://消息
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.iv_info:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), SignActivity.class));
                } else {
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.iv_jilu://阅读记录
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), RecordBookActivity.class));
                } else {
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if( spUtil.getIsLogin()){
            presenter.messageUnReadCount(user.getToken());
        }
    }
}
