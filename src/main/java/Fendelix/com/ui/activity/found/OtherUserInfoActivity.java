/*
 * Shows another user's profile page: a header with avatar, blurred cover, follow button, counts
 * and grades, a horizontal strip of recently read books, and a paged list of that user's thoughts
 * with like, share, delete and report actions. initView reads the viewed userId from the intent
 * and the logged-in user from stored JSON, then builds the thought list with an inflated header.
 * initData sends three presenter requests, and their results come back through the FindTuiJIanView
 * callbacks, which fill the views. pageNum and totalPage are shared between the refresh and
 * load-more listeners and the friendThoughtList callback. isAttention, set from each profile
 * response, decides whether the follow button follows or unfollows.
 */
package Fendelix.com.ui.activity.found;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.find.FindBannerDetailRes;
import Fendelix.com.service.entity.find.FindBannerListRes;
import Fendelix.com.service.entity.find.FriendThinkListRes;
import Fendelix.com.service.entity.find.OtherUserInfoRes;
import Fendelix.com.service.entity.find.RecentBookListRes;
import Fendelix.com.service.entity.find.ThoughTuiJianRes;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.find.FindTuiJIanView;
import Fendelix.com.service.presenter.find.FindTuiJianPresenter;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;
import Fendelix.com.ui.adapter.found.OtherInfoThinkAdapter;
import Fendelix.com.ui.adapter.found.RecentBookAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.SpaceItemDecorationH;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
import Fendelix.com.util.ACache;
import Fendelix.com.util.GradeUtil;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Serves as the view for FindTuiJianPresenter; callbacks for banners and recommendations belong to
 * other screens and are left empty here.
 */
public class OtherUserInfoActivity extends MyBaseActivity<FindTuiJianPresenter> implements FindTuiJIanView  {

    @BindView(R.id.view_status)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_details)
    ConstraintLayout conDetails;
    @BindView(R.id.rv_think)
    RecyclerView rvThink;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.tv_guaznhu)
    TextView tvGuaznhu;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_gz_count)
    TextView tvGzCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_think_count)
    TextView tvThinkCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.other_info)
    ConstraintLayout otherInfo;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    /**
     * Empty-state view for the thought list, toggled by friendThoughtList against the adapter
     * contents.
     */
    @BindView(R.id.smart_no)
    LinearLayout smart_no;

    /**
     * Shared by the book-detail and share cases of the child-click listener; the item-click and
     * recent-book listeners use local intents instead.
     */
    private Intent intent;
    private String userId;//查看的用户id
    /**
     * Achievements title in the list header; initHeadView picks its text by comparing the viewed
     * id with the logged-in id.
     */
    private TextView tv0;
    private TextView tv1;
    private RecyclerView rvRecent;
    /**
     * Thought count inside the list header, kept in step with tvThinkCount in the profile block;
     * both are written from the same total.
     */
    private TextView tvCount;
    private ImageView moneyFlowGrade;
    private ImageView fkxjGradeImg;
    private TextView fkxjGradeName;
    /**
     * Placeholder shown instead of rvRecent when the recent-book total is zero.
     */
    private View rvRecentNo;

    @Override
    protected FindTuiJianPresenter createPresenter() {
        return new FindTuiJianPresenter(this);
    }

    @Override
    public void initView() {
        // The viewed user's id; it is passed unchanged to every profile, book and thought request
        // on this screen.
        userId = getIntent().getStringExtra("userId");

        String loginUser = spUtil.getLoginUser();
        // A logged-in user must be stored before this screen opens, since user is dereferenced
        // right away for its id and later for its token.
        user = new Gson().fromJson(loginUser, User.class);

        // The adapter starts with no rows; they arrive in friendThoughtList, and the logged-in id
        // is handed over at construction.
        infoThinkAdapter = new OtherInfoThinkAdapter(null, user.getId());
        rvThink.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header is inflated against rvThink without attaching it, so it gets RecyclerView
        // layout params and is then owned by the adapter as its header view.
        head = LayoutInflater.from(this).inflate(R.layout.rv_other_think_head, rvThink, false);
        infoThinkAdapter.addHeaderView(head);
        rvThink.setAdapter(infoThinkAdapter);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so the callback replaces the list instead of appending;
                // the spinner is closed at once, not when the response arrives.
                pageNum = 1;
                presenter.friendThoughtList(user.getToken(), userId, pageNum, pageSize);
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is advanced before the check, so with totalPage 3 a load-more at page 3
                // makes it 4, shows the toast, and leaves it at 4 until a refresh resets it.
                pageNum += 1;
                if (pageNum <= totalPage) {
                    presenter.friendThoughtList(user.getToken(), userId, pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(OtherUserInfoActivity.this, getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore();
            }
        });

        // Must run after head is inflated, because it looks up the header's child views that later
        // callbacks write into.
        initHeadView();
        infoThinkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the thought's comment screen with request code 1 and the row position, so
                // onActivityResult can update that row's like state on return.
                FriendThinkListRes.RowsBean rowsBean = infoThinkAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", rowsBean.getId());
                intent.putExtra("position", position);
                startActivityForResult(intent, 1);
            }
        });
        infoThinkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FriendThinkListRes.RowsBean rowsBean = infoThinkAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.con_book:
                        //书籍详情
                        intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                        intent.putExtra("bookId", rowsBean.getBook().getId());
                        intent.putExtra("title", rowsBean.getBook().getTitle());
                        // For the book whose id equals Constant.musicId, the cached Music object,
                        // the flag 1 and Constant.Progress are also passed to the detail screen;
                        // the recent-book click does the same.
                        if (rowsBean.getBook().getId().equals(Constant.musicId)) {
                            Music music = (Music) ACache.get(OtherUserInfoActivity.this).getAsObject("Music");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", music);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("flage", 1);
                            intent.putExtra("progress", Constant.Progress);
                        }
                        startActivity(intent);
                        break;
                    case R.id.iv_delete: {
                        //删除 自己的(举报)他人的
                        String userId = rowsBean.getUserId();
                        String id = rowsBean.getId();
                        // A thought by the logged-in user is deleted directly; anyone else's
                        // thought opens the report popup instead.
                        if (user.getId().equals(userId)) {
                            //删除自己的
                            List<String> ids = new ArrayList<>();
                            ids.clear();
                            ids.add(id);
                            // The delete call takes a list of ids, here always one; on success
                            // thoughtDelete reloads page 1.
                            presenter.thoughtDelete(user.getToken(), ids);
                        } else {
                            //举报他人的
                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> data) {
                                    popup.dismiss();
                                    JuBaoData juBaoData = data.get(position);
                                    // The chosen report entry gives the type, 1 is passed as the
                                    // fixed second argument, and the thought id comes from the
                                    // enclosing click.
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 1, id);
                                }
                            }).showReveal();
                        }
                        break;
                    }

                    case R.id.con_zan:
                        // The new count is worked out before the request and carried through the
                        // presenter, so a liked row with 5 likes sends a cancel with 4, and an
                        // unliked one sends a like with 6.
                        String id = rowsBean.getId();
                        int isLike = rowsBean.getIsLike();
                        int likeCount = rowsBean.getLikeCount();
                        //点赞
                        if (isLike == 1) {
                            //已点赞 -->取消点赞
                            presenter.thoughtLikeLikeCancel(user.getToken(), id, 0, position, (likeCount - 1));
                        } else {
                            //赞 -->点赞
                            presenter.thoughtLikeLike(user.getToken(), id, 1, position, (likeCount + 1));
                        }

                        break;

                    case R.id.con_share:
                        //分享
                        ThoughTuiJianRes.RowsBean data = new ThoughTuiJianRes.RowsBean();
                        data.setId(rowsBean.getId());
                        // The whole list row goes to the share screen as the userInfo extra.
                        intent = new Intent(OtherUserInfoActivity.this, ShareJxActivity.class);
                        intent.putExtra("userInfo", rowsBean);
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    private void initHeadView() {
        tv0 = head.findViewById(R.id.tv0);
        tv1 = head.findViewById(R.id.tv1);
        rvRecent = head.findViewById(R.id.rv_recent);
        rvRecentNo = head.findViewById(R.id.rv_recent_no);
        tvCount = head.findViewById(R.id.tv_think_count);
        moneyFlowGrade = head.findViewById(R.id.money_flow_grade);
        fkxjGradeImg = head.findViewById(R.id.fkxj_grade_img);
        fkxjGradeName = head.findViewById(R.id.fkxj_grade_name);

        recentBookAdapter = new RecentBookAdapter(null);
        // A one-span horizontal grid, so recent books form a single scrolling row with a spacing
        // of 15 between items.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rvRecent.setLayoutManager(layoutManager);
        int spanCount = 1;// 列数
        int spacingH = 15;// 每个item的左右的间隔
        rvRecent.addItemDecoration(new SpaceItemDecorationH(spanCount, spacingH, false, false, true));
        rvRecent.setAdapter(recentBookAdapter);
        recentBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecentBookListRes.RowsBean rowsBean = recentBookAdapter.getData().get(position);
                //跳书籍详情
                String bookId = rowsBean.getBookId();
                Intent intent = new Intent(OtherUserInfoActivity.this, BookDetailsActivityNew.class);
                intent.putExtra("bookId", bookId);
                if (bookId.equals(Constant.musicId)) {
                    Music music = (Music) ACache.get(OtherUserInfoActivity.this).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);

            }
        });

        // On the user's own profile the title reads achievements instead of their achievements.
        if (user.getId().equals(userId)) {
            tv0.setText("成就");
        } else {
            tv0.setText("TA的成就");
        }
    }

    @Override
    public void initData() {

        // The three requests run independently and may answer in any order; only friendThoughtList
        // writes into header views, which initView has already set up.
        presenter.friendOtherUserInfo(user.getToken(), userId);

        pageNumRecent = 1;
        presenter.recentBookList(user.getToken(), userId, pageNumRecent, pageSizeRecent);

        pageNum = 1;
        presenter.friendThoughtList(user.getToken(), userId, pageNum, pageSize);
    }


    @Override
    public void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> homeBannerDetails) {

    }

    @Override
    public void recommendThought(BaseResponse<ThoughTuiJianRes> thoughTuiJianRes) {

    }

    @Override
    public void friendOtherUserInfo(BaseResponse<OtherUserInfoRes> otherUserInfoRes) {
        // A null or non-200 response leaves every profile view as it was.
        if (otherUserInfoRes == null) {
            return;
        }
        if (otherUserInfoRes.getStatus() == 200) {
            OtherUserInfoRes userInfoRes = otherUserInfoRes.getObj();
            // Glide fills the avatar, while a worker thread fetches the same URL as a Bitmap and
            // hands it to handler with what 0, which blurs it into the cover on the main thread.
            Glide.with(this).load(userInfoRes.getFaceUrl()).into(ivUser);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = ImageUtil.getBitMBitmap(userInfoRes.getFaceUrl());
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.obj = bitmap;
                    handler.sendMessage(msg);
                }
            }).start();

            if (userInfoRes.getId().equals(user.getId())) {
                // INVISIBLE rather than GONE keeps the button's space, so the header layout is the
                // same for one's own profile.
                tvGuaznhu.setVisibility(View.INVISIBLE);
            } else {
                tvGuaznhu.setVisibility(View.VISIBLE);
            }

            tvUserName.setText(TextUtils.isEmpty(userInfoRes.getNickname()) ? "" : userInfoRes.getNickname());
            tvSign.setText(!TextUtils.isEmpty(userInfoRes.getSignature()) ? userInfoRes.getSignature() : "");
            // Read by onClickedView to choose between follow and unfollow, and by the text choice
            // below.
            isAttention = userInfoRes.getIsAttention();

            // %s formats the counts whatever their numeric or string type.
            tvGzCount.setText(String.format("关注: %s", userInfoRes.getAttentionCount()));
            tvFansCount.setText(String.format("粉丝: %s", userInfoRes.getFansCount()));
            tvZanCount.setText(String.format("获赞: %s", userInfoRes.getLikeCount()));

            // GradeUtil turns the finance and risk grades into icon resources and a risk grade
            // name.
            moneyFlowGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(userInfoRes.getFinanceGrade()));
            fkxjGradeImg.setImageResource(GradeUtil.getGradeImg(userInfoRes.getRiskGrade()));
            fkxjGradeName.setText(GradeUtil.getGradeName(userInfoRes.getRiskGrade()));

            if (isAttention == 1) {
                tvGuaznhu.setText("已关注");
            } else {
                tvGuaznhu.setText("关注Ta");
            }
        }
    }

    @Override
    public void discoverBannerList(BaseResponse<List<FindBannerListRes>> discoverBannerList) {
    }

    @Override
    public void discoverBannerDetail(BaseResponse<FindBannerDetailRes> discoverBannerDetail) {
    }

    @Override
    public void recentBookList(BaseResponse<RecentBookListRes> recentBookList) {
        if (recentBookList == null) {
            return;
        }
        if (recentBookList.getStatus() == 200) {
            RecentBookListRes recentBookListRes = recentBookList.getObj();

            List<RecentBookListRes.RowsBean> rows = recentBookListRes.getRows();
            // Visibility depends on the reported total, not on the row count, and only the first
            // page of 10 is ever requested for this strip.
            int total = recentBookListRes.getTotal();
            if (total > 0) {
                rvRecent.setVisibility(View.VISIBLE);
                recentBookAdapter.setNewData(rows);
                rvRecentNo.setVisibility(View.GONE);
            } else {
                //无数据
                rvRecentNo.setVisibility(View.VISIBLE);
                rvRecent.setVisibility(View.GONE);
            }
        }
    }

    private OtherInfoThinkAdapter infoThinkAdapter;
    private View head;
    private RecentBookAdapter recentBookAdapter;
    private int pageNumRecent = 1;
    private int pageSizeRecent = 10;
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;

    @Override
    public void friendThoughtList(BaseResponse<FriendThinkListRes> friendThinkListRes) {
        // A null response returns before any rollback of pageNum.
        if (friendThinkListRes == null) {
            return;
        }
        if (friendThinkListRes.getStatus() == 200) {
            FriendThinkListRes thinkListRes = friendThinkListRes.getObj();
            List<FriendThinkListRes.RowsBean> rows = thinkListRes.getRows();
            int total = thinkListRes.getTotal();

            tvThinkCount.setText(String.format("想法: %s", total));
            tvCount.setText(String.format("想法(%s)", total));

            // Page count is total / 10 rounded up, so 25 thoughts give 3 pages. The literal 10
            // matches pageSize; load-more stops once pageNum passes this
            // value.
            totalPage = (int) Math.ceil(total / 10.0);

            // With no thoughts, the empty view is shown and rows already in the adapter are
            // cleared.
            if (thinkListRes.getTotal() > 0) {
                // Page 1 replaces the adapter contents and later pages append, which is why
                // refresh and delete reset pageNum to 1.
                if (pageNum == 1) {
                    infoThinkAdapter.setNewData(rows);
                } else {
                    infoThinkAdapter.addData(rows);
                }
                smart_no.setVisibility(View.GONE);
            } else {
                infoThinkAdapter.setNewData(new ArrayList<>());
                smart_no.setVisibility(View.VISIBLE);
            }
        } else if (pageNum > 1) {
            // A failed later page rolls pageNum back, so a failed page 3 leaves pageNum at 2 and
            // the next load-more asks for page 3 again.
            pageNum--;
        }
    }

    @Override
    public void thoughtDelete(BaseResponse thoughtDelete) {
        if (thoughtDelete.getStatus() == 200) {
            pageNum = 1;
            // Reloading from page 1 refreshes both the list and the thought counts after the
            // removal.
            presenter.friendThoughtList(user.getToken(), userId, pageNum, pageSize);
        }
    }

    @Override
    public void reportCreate(BaseResponse reportCreate) {
        if (reportCreate.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "举报成功");
        }
    }

    private int isGuanZhu;

    @Override
    public void attention(BaseResponse attention) {
        if (attention == null) {
            return;
        }
        if (attention.getStatus() == 200) {
            isGuanZhu = 1;
            // The profile is fetched again instead of being changed locally, so isAttention, the
            // button text and the fan count all come from the server.
            presenter.friendOtherUserInfo(user.getToken(), userId);
        }
    }

    @Override
    public void attentionCancel(BaseResponse attentionCancel) {
        if (attentionCancel == null) {
            return;
        }
        if (attentionCancel.getStatus() == 200) {
            isGuanZhu = 1;
            // Unfollowing refreshes the profile the same way, which switches the button back to
            // its follow text.
            presenter.friendOtherUserInfo(user.getToken(), userId);
        }
    }

    @Override
    public void thoughtLikeLike(BaseResponse thoughtLikeLike, int isLike, int position, int likeCount) {
        if (thoughtLikeLike == null) {
            return;
        }
        if (thoughtLikeLike.getStatus() == 200) {
            //更新点赞成功
            if (position != -1 && isLike != -1 && likeCount != -1) {
                // Only the liked row's state and count change; the list is not reloaded.
                infoThinkAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(this, thoughtLikeLike.getMsg());
        }
    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse thoughtLikeLikeCancel, int isLike, int position, int likeCount) {
        if (thoughtLikeLikeCancel == null) {
            return;
        }
        if (thoughtLikeLikeCancel.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                //只更新点赞js
                infoThinkAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            // A failed cancel shows the server message and leaves the row unchanged.
            ToastUtils.showShortToast(this, thoughtLikeLikeCancel.getMsg());
        }
    }

    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_guaznhu:
                // Before any profile response isAttention is 0, so a tap at that point sends a
                // follow request.
                if (isAttention == 1) {
                    presenter.attentionCancel(user.getToken(), userId);
                } else {
                    presenter.attention(user.getToken(), userId);
                }
                break;

        }
    }

    private int isAttention;
    /**
     * Created while the activity is being built, on the main thread, so handleMessage runs there
     * and can touch ivCover.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                //在这里把图片呈现在UI上
                Bitmap bitmap = (Bitmap) msg.obj;
                // The blur runs on the main thread after the network fetch has finished on the
                // worker thread.
                Bitmap bitmap2 = ImageUtil.blurBitmap(bitmap, getActivity());
                ivCover.setImageBitmap(bitmap2);
            }
        }
    };

    @Override
    protected int getRootId() {
        return R.id.other_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result from the comment screen (request 1) with result code 1001 is applied; its
        // three extras default to -1, and -1 in any of them skips the update.
        if (requestCode == 1 && resultCode == 1001) {
            int position = data.getIntExtra("position", -1);
            int isLike = data.getIntExtra("isLike", -1);
            int likeCount = data.getIntExtra("likeCount", -1);
            if (position != -1 && isLike != -1 && likeCount != -1) {
                infoThinkAdapter.setLike(position, isLike, likeCount);
            }
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_user_info;
    }

}
