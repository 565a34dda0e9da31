/*
 * Looks up the views of BookDetailsActivity2's layout, stores them in the activity's fields and
 * sends taps on 23 of them to the activity's single onViewClicked method, following ButterKnife's
 * Unbinder contract. The constructor searches the given root for each id, casts the result to the
 * type its target field declares and, for clickable views, attaches a debouncing listener while
 * keeping the view in a private field of this binding. unbind undoes all of this: it nulls the
 * activity's view fields, detaches every stored listener and clears the target. The constructor
 * must finish before unbind is called, and unbind may run only once per binding.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.ui.view.SharpView;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded by BookDetailsActivity2, so one binding serves that activity or any subclass of it.
 * Because the constructor assigns target's fields directly, every bound field must be visible from
 * this package.
 */
public class BookDetailsActivity2_ViewBinding<T extends BookDetailsActivity2> implements Unbinder {
    /**
     * Held from construction until unbind. A null value marks the binding as already cleared, and
     * unbind checks for it.
     */
    protected T target;

    /**
     * Each of these fields keeps one clickable view so that unbind can later remove its listener.
     * They are separate from the activity's fields because six of the clickable views
     * (iv_zengbook, iv_zengbook4, one, two, three and close) have no target field at all.
     */
    private View view2131298472;
    private View view2131299101;
    private View view2131299167;
    private View view2131299035;
    private View view2131298484;
    private View view2131299078;
    private View view2131298741;
    private View view2131299102;
    private View view2131298739;
    private View view2131298740;
    private View view2131299137;
    private View view2131298471;
    private View view2131298573;
    private View view2131298500;
    private View view2131299074;
    private View view2131299046;
    private View view2131298473;
    private View view2131298572;
    private View view2131298574;
    private View view2131298718;
    private View view2131299180;
    private View view2131298974;
    private View view2131297741;

    /**
     * source is the root searched for every id. Each required lookup throws if its id is absent or
     * if the view has the wrong type. The layout must therefore contain every id below with a
     * compatible class, or construction stops at the first failure and leaves the earlier fields
     * already assigned.
     */
    public BookDetailsActivity2_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for every clickable view. The view is looked up untyped first, so the same
        // reference can be cast into the target field and also kept here for listener removal.
        View view;
        // The description string is used only to build the exception message when the view is
        // missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
        target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
        view2131298472 = view;
        // Every listener in this constructor passes the tapped view to the same onViewClicked
        // method, so that method must tell the sources apart by the view's id. The debouncing base
        // class ignores a further tap that arrives before the previous one has been processed, so
        // a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that are not clickable use the one-step typed lookup, which finds and casts the
        // view together and keeps no extra reference in this binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_media, "field 'tvMedia' and method 'onViewClicked'");
        target.tvMedia = Utils.castView(view, R.id.tv_media, "field 'tvMedia'", TextView.class);
        view2131299101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // SharpView is the app's own view class, so the layout node with this id must be a
        // SharpView or a subclass of it, or the cast fails.
        target.viewMedia = Utils.findRequiredViewAsType(source, R.id.view_media, "field 'viewMedia'", SharpView.class);
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
        target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        view2131299167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewVideo = Utils.findRequiredViewAsType(source, R.id.view_video, "field 'viewVideo'", SharpView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        // Here a text view, not only image buttons, is clickable. Tapping the book title reaches
        // onViewClicked with this view's id.
        view = Utils.findRequiredView(source, R.id.tv_book_title, "field 'tvBookTitle' and method 'onViewClicked'");
        target.tvBookTitle = Utils.castView(view, R.id.tv_book_title, "field 'tvBookTitle'", TextView.class);
        view2131299035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivCollect is both stored on the activity and kept here for unbinding, so the activity
        // can change its image while taps still go to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        view2131298484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fkd, "field 'tvFkd' and method 'onViewClicked'");
        target.tvFkd = Utils.castView(view, R.id.tv_fkd, "field 'tvFkd'", TextView.class);
        view2131299078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", SeekBar.class);
        target.tvJindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The target field is a plain View, so no cast is made and any widget class in the layout
        // is accepted for play_view.
        view = Utils.findRequiredView(source, R.id.play_view, "field 'playView' and method 'onViewClicked'");
        target.playView = view;
        view2131298741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPalyStatus = Utils.findRequiredViewAsType(source, R.id.iv_paly_status, "field 'ivPalyStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_media_list, "field 'tvMediaList' and method 'onViewClicked'");
        target.tvMediaList = Utils.castView(view, R.id.tv_media_list, "field 'tvMediaList'", TextView.class);
        view2131299102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // play_before and play_next are two separate image views. Both share the one handler, so
        // the activity tells them apart by id.
        view = Utils.findRequiredView(source, R.id.play_before, "field 'playBefore' and method 'onViewClicked'");
        target.playBefore = Utils.castView(view, R.id.play_before, "field 'playBefore'", ImageView.class);
        view2131298739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_next, "field 'playNext' and method 'onViewClicked'");
        target.playNext = Utils.castView(view, R.id.play_next, "field 'playNext'", ImageView.class);
        view2131298740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed' and method 'onViewClicked'");
        target.tvSpeed = Utils.castView(view, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
        view2131299137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.conMedia = Utils.findRequiredViewAsType(source, R.id.con_media, "field 'conMedia'", ConstraintLayout.class);
        target.ivCoverVideo = Utils.findRequiredViewAsType(source, R.id.iv_cover_video, "field 'ivCoverVideo'", ImageView.class);
        // coverVideo must be a JzvdStd player widget in the layout. It is bound without a click
        // listener, so any taps on it are handled by the widget itself.
        target.coverVideo = Utils.findRequiredViewAsType(source, R.id.cover_video, "field 'coverVideo'", JzvdStd.class);
        target.ivVideoStart = Utils.findRequiredViewAsType(source, R.id.iv_video_start, "field 'ivVideoStart'", ImageView.class);
        target.conPlayer = Utils.findRequiredViewAsType(source, R.id.con_player, "field 'conPlayer'", ConstraintLayout.class);
        target.conMediaVideo = Utils.findRequiredViewAsType(source, R.id.con_media_video, "field 'conMediaVideo'", ConstraintLayout.class);
        target.conHead2 = Utils.findRequiredViewAsType(source, R.id.con_head2, "field 'conHead2'", ConstraintLayout.class);
        // ivBack, ivBack2 and ivBack4 are three distinct views with distinct ids. Each is
        // clickable and each reaches onViewClicked, so the handler must accept all three ids.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131298471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_zengbook2, "field 'ivZengbook2' and method 'onViewClicked'");
        target.ivZengbook2 = Utils.castView(view, R.id.iv_zengbook2, "field 'ivZengbook2'", ImageView.class);
        view2131298573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.conHead3 = Utils.findRequiredViewAsType(source, R.id.con_head3, "field 'conHead3'", ConstraintLayout.class);
        // Two SlidingTabLayout instances are bound: this one and select_tabLayout further down.
        // They come from different ids and are separate views.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.mainappbar = Utils.findRequiredViewAsType(source, R.id.mainappbar, "field 'mainappbar'", AppBarLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        view2131298500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_exchange2, "field 'tvExchange2' and method 'onViewClicked'");
        target.tvExchange2 = Utils.castView(view, R.id.tv_exchange2, "field 'tvExchange2'", TextView.class);
        view2131299074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvYgm = Utils.findRequiredViewAsType(source, R.id.tv_ygm, "field 'tvYgm'", TextView.class);
        // QMUIRoundLinearLayout is a rounded layout from the QMUI library. The node with this id
        // must be of that class for the cast to succeed.
        target.multipleShowSelect = Utils.findRequiredViewAsType(source, R.id.multiple_show_select, "field 'multipleShowSelect'", QMUIRoundLinearLayout.class);
        target.multipleShow = Utils.findRequiredViewAsType(source, R.id.multiple_show, "field 'multipleShow'", RelativeLayout.class);
        target.ivX = Utils.findRequiredViewAsType(source, R.id.iv_x, "field 'ivX'", ImageView.class);
        target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
        // The RecyclerView and the SmartRefreshLayout below are bound as plain fields with no
        // listeners. Adapters and refresh callbacks are not set in this binding.
        target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", RecyclerView.class);
        target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        view2131299046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
        target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
        target.book2 = Utils.findRequiredViewAsType(source, R.id.book2, "field 'book2'", ConstraintLayout.class);
        target.conFree = Utils.findRequiredViewAsType(source, R.id.con_free, "field 'conFree'", ConstraintLayout.class);
        target.tvAudition = Utils.findRequiredViewAsType(source, R.id.tv_audition, "field 'tvAudition'", TextView.class);
        // Although the field is named ivFree, it is cast to TextView. The layout node with id
        // iv_free must therefore be a TextView, or construction throws here.
        target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", TextView.class);
        // The field name does not match the id: coordinatorLayout is bound from R.id.coordinator,
        // which must be a CoordinatorLayout.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.conHead4 = Utils.findRequiredViewAsType(source, R.id.con_head4, "field 'conHead4'", ConstraintLayout.class);
        // The field tv4 is filled from the id tv_title4, so searching the layout for tv4 will not
        // find it.
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tv4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back4, "field 'ivBack4' and method 'onViewClicked'");
        target.ivBack4 = Utils.castView(view, R.id.iv_back4, "field 'ivBack4'", ImageView.class);
        view2131298473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.select_show = Utils.findRequiredViewAsType(source, R.id.select_show, "field 'select_show'", LinearLayout.class);
        target.select_ll_bg = Utils.findRequiredViewAsType(source, R.id.select_ll_bg, "field 'select_ll_bg'", LinearLayout.class);
        target.select_tabLayout = Utils.findRequiredViewAsType(source, R.id.select_tabLayout, "field 'select_tabLayout'", SlidingTabLayout.class);
        // From here on, the clickable views have no field on the activity, and the description
        // names only the method. After binding, each of these views is reachable only through this
        // binding's private field.
        view = Utils.findRequiredView(source, R.id.iv_zengbook, "method 'onViewClicked'");
        view2131298572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zengbook4, "method 'onViewClicked'");
        view2131298574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ids one, two and three each get their own listener but share onViewClicked with
        // everything else. The activity tells them apart only by view id.
        view = Utils.findRequiredView(source, R.id.one, "method 'onViewClicked'");
        view2131298718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.two, "method 'onViewClicked'");
        view2131299180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.three, "method 'onViewClicked'");
        view2131298974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // close is a different id from tv_close, which is bound above. Both go to onViewClicked,
        // so the handler must check which of the two fired.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        view2131297741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Call this once, after the constructor has succeeded. A second call throws
     * IllegalStateException, because target is cleared at the end of the first call.
     */
    @Override
    public void unbind() {
        // Copied to a local so that the null check and all the assignments below act on the same
        // reference.
        T target = this.target;
        // A null target means unbind already ran. Failing here stops the field and listener
        // clearing from running a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields drops its references to the layout's views. Any activity
        // code that reads these fields after unbind will get null and must not assume they are
        // still bound.
        target.ivBack2 = null;
        target.tvTitle = null;
        target.conHead = null;
        target.tvMedia = null;
        target.viewMedia = null;
        target.tvVideo = null;
        target.viewVideo = null;
        target.ivCover = null;
        target.tvBookTitle = null;
        target.ivCollect = null;
        target.tvAuth = null;
        target.tvBookDesc = null;
        target.tvFkd = null;
        target.pb = null;
        target.tvJindu = null;
        target.tvTime = null;
        target.playView = null;
        target.ivPalyStatus = null;
        target.tvMediaList = null;
        target.playBefore = null;
        target.playNext = null;
        target.tvSpeed = null;
        target.conMedia = null;
        target.ivCoverVideo = null;
        target.coverVideo = null;
        target.ivVideoStart = null;
        target.conPlayer = null;
        target.conMediaVideo = null;
        target.conHead2 = null;
        target.ivBack = null;
        target.tvTitle2 = null;
        target.ivZengbook2 = null;
        target.conHead3 = null;
        target.tabLayout = null;
        target.mainappbar = null;
        target.viewpager = null;
        target.ivEdit = null;
        target.llBg = null;
        target.llTab = null;
        target.tvExchange2 = null;
        target.tvYgm = null;
        target.multipleShowSelect = null;
        target.multipleShow = null;
        target.ivX = null;
        target.tvTitleDetail = null;
        target.dymicCommentDetailsRv = null;
        target.dymicCommetDetailsSmart = null;
        target.tvClose = null;
        target.conShow = null;
        target.activityDymicDetailsPop = null;
        target.book2 = null;
        target.conFree = null;
        target.tvAudition = null;
        target.ivFree = null;
        target.coordinatorLayout = null;
        target.conHead4 = null;
        target.tv4 = null;
        target.ivBack4 = null;
        target.select_show = null;
        target.select_ll_bg = null;
        target.select_tabLayout = null;

        // Each listener is removed before its reference is dropped because each anonymous listener
        // captures target. Left attached, a listener would keep the activity reachable from a view
        // that outlives it.
        view2131298472.setOnClickListener(null);
        view2131298472 = null;
        view2131299101.setOnClickListener(null);
        view2131299101 = null;
        view2131299167.setOnClickListener(null);
        view2131299167 = null;
        view2131299035.setOnClickListener(null);
        view2131299035 = null;
        view2131298484.setOnClickListener(null);
        view2131298484 = null;
        view2131299078.setOnClickListener(null);
        view2131299078 = null;
        view2131298741.setOnClickListener(null);
        view2131298741 = null;
        view2131299102.setOnClickListener(null);
        view2131299102 = null;
        view2131298739.setOnClickListener(null);
        view2131298739 = null;
        view2131298740.setOnClickListener(null);
        view2131298740 = null;
        view2131299137.setOnClickListener(null);
        view2131299137 = null;
        view2131298471.setOnClickListener(null);
        view2131298471 = null;
        view2131298573.setOnClickListener(null);
        view2131298573 = null;
        view2131298500.setOnClickListener(null);
        view2131298500 = null;
        view2131299074.setOnClickListener(null);
        view2131299074 = null;
        view2131299046.setOnClickListener(null);
        view2131299046 = null;
        view2131298473.setOnClickListener(null);
        view2131298473 = null;
        view2131298572.setOnClickListener(null);
        view2131298572 = null;
        view2131298574.setOnClickListener(null);
        view2131298574 = null;
        view2131298718.setOnClickListener(null);
        view2131298718 = null;
        view2131299180.setOnClickListener(null);
        view2131299180 = null;
        view2131298974.setOnClickListener(null);
        view2131298974 = null;
        // This is the last of the 23 clickable views stored by the constructor. Every one set
        // above gets its listener cleared and its field nulled.
        view2131297741.setOnClickListener(null);
        view2131297741 = null;

        // target is cleared last so that a repeat call fails at the null check instead of working
        // on an activity that has already been released.
        this.target = null;
    }
}
