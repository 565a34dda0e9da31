/*
 * Wires the widgets of a book-details screen's inflated layout into fields of a
 * BookDetailsActivityNew instance and routes clicks on 21 of them to the activity's single
 * onViewClicked(View) handler. The constructor does every lookup at once, against the given root
 * view. It writes each widget into a field on the activity and keeps a private copy of each
 * clickable view. unbind() reverses this: it nulls the activity's fields, detaches the listeners
 * through those private copies, and then drops the activity reference. That last step makes a
 * second unbind() fail.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.ui.view.SharpView;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.ui.view.ZQImageViewRoundOval;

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

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Generic over T so that one binding class can serve BookDetailsActivityNew and any subclass,
 * while still assigning that type's package-visible widget fields directly.
 */
public class BookDetailsActivityNew_ViewBinding<T extends BookDetailsActivityNew> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind(). unbind() treats a null here as
   * proof that the bindings were already released.
   */
  protected T target;

  /**
   * This field and the twenty like it below each hold a view that got a click listener. unbind()
   * uses them to remove the listeners after the activity's own fields have been nulled. That
   * cannot be done through the activity, because its fields are cleared first.
   */
  private View ivBack2View;

  private View ivZengbookView;

  private View tvMediaView;

  private View tvVideoView;

  private View ivCollectView;

  private View tvExchange2View;

  private View playViewView;

  private View tvMediaListView;

  private View playBeforeView;

  private View playNextView;

  private View tvSpeedView;

  private View ivBackView;

  private View ivZengbook2View;

  private View ivBack4View;

  private View ivZengbook4View;

  private View ivEditView;

  private View tvCloseView;

  private View oneView;

  private View twoView;

  private View threeView;

  private View closeView;

  /**
   * Must run after the activity's layout has been inflated into source, since every lookup is
   * required. If any id is missing, or a view has the wrong type, the library throws at that step.
   * The exception then propagates with the fields and listeners bound so far left in place.
   */
  public BookDetailsActivityNew_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup passes a description string. Butter Knife puts it in the exception
    // message, so a missing id names the field it was meant for.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // One scratch local is reused for every clickable view. Each is first fetched untyped so the
    // same reference can be cast into the activity field, stored in the private holder, and given
    // a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    // The anonymous listener captures target, so the view tree holds a reference to the activity
    // until unbind() removes the listener. Butter Knife's debouncing listener drops a click that
    // arrives while a previous one is still being handled, then re-enables clicks on a later
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler, so onViewClicked has to tell the source
        // apart from v, typically by its id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zengbook, "field 'ivZengbook' and method 'onViewClicked'");
    target.ivZengbook = Utils.castView(view, R.id.iv_zengbook, "field 'ivZengbook'", ImageView.class);
    ivZengbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_media, "field 'tvMedia' and method 'onViewClicked'");
    target.tvMedia = Utils.castView(view, R.id.tv_media, "field 'tvMedia'", TextView.class);
    tvMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View with no type check, so any widget class under this id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // Uses the project's own SharpView class. A mismatch against the layout shows up here as a
    // cast exception, not later at use.
    target.viewMedia = Utils.findRequiredViewAsType(source, R.id.view_media, "field 'viewMedia'", SharpView.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewVideo = Utils.findRequiredViewAsType(source, R.id.view_video, "field 'viewVideo'", SharpView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ZQImageViewRoundOval.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'tvBookTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
    // Bound as a TextView although its name begins like the image fields. Code that uses ivFree
    // must treat it as text.
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", TextView.class);
    target.tvAudition = Utils.findRequiredViewAsType(source, R.id.tv_audition, "field 'tvAudition'", TextView.class);
    target.conFree = Utils.findRequiredViewAsType(source, R.id.con_free, "field 'conFree'", ConstraintLayout.class);
    target.tvFkd = Utils.findRequiredViewAsType(source, R.id.tv_fkd, "field 'tvFkd'", TextView.class);
    target.tvYgm = Utils.findRequiredViewAsType(source, R.id.tv_ygm, "field 'tvYgm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange2, "field 'tvExchange2' and method 'onViewClicked'");
    target.tvExchange2 = Utils.castView(view, R.id.tv_exchange2, "field 'tvExchange2'", TextView.class);
    tvExchange2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The progress bar is a SeekBar, so the activity can both show playback progress and accept
    // drags on it. No listener is attached here; any seek handling must be set up by the activity.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", SeekBar.class);
    target.tvJindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The only clickable view that gets no castView call. The activity field and the holder both
    // receive the raw View, so playView has no narrower type to rely on.
    view = Utils.findRequiredView(source, R.id.play_view, "field 'playView' and method 'onViewClicked'");
    target.playView = view;
    playViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivPalyStatus is spelled as it stands in both the field and the id. Renaming one side alone
    // breaks the lookup or the compile.
    target.ivPalyStatus = Utils.findRequiredViewAsType(source, R.id.iv_paly_status, "field 'ivPalyStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_media_list, "field 'tvMediaList' and method 'onViewClicked'");
    target.tvMediaList = Utils.castView(view, R.id.tv_media_list, "field 'tvMediaList'", TextView.class);
    tvMediaListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_before, "field 'playBefore' and method 'onViewClicked'");
    target.playBefore = Utils.castView(view, R.id.play_before, "field 'playBefore'", ImageView.class);
    playBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_next, "field 'playNext' and method 'onViewClicked'");
    target.playNext = Utils.castView(view, R.id.play_next, "field 'playNext'", ImageView.class);
    playNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed' and method 'onViewClicked'");
    target.tvSpeed = Utils.castView(view, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    tvSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conMedia = Utils.findRequiredViewAsType(source, R.id.con_media, "field 'conMedia'", ConstraintLayout.class);
    target.ivCoverVideo = Utils.findRequiredViewAsType(source, R.id.iv_cover_video, "field 'ivCoverVideo'", ImageView.class);
    target.bookCoverVideo = Utils.findRequiredViewAsType(source, R.id.book_cover_video, "field 'bookCoverVideo'", LinearLayout.class);
    target.ivVideoStart = Utils.findRequiredViewAsType(source, R.id.iv_video_start, "field 'ivVideoStart'", ImageView.class);
    target.conPlayer = Utils.findRequiredViewAsType(source, R.id.con_player, "field 'conPlayer'", ConstraintLayout.class);
    target.conMediaVideo = Utils.findRequiredViewAsType(source, R.id.con_media_video, "field 'conMediaVideo'", ConstraintLayout.class);
    // The layout holds several header blocks, each with its own status-bar spacer, back button and
    // title. conHead through conHead4, statusView through statusView4 and ivBack through ivBack4
    // belong to these separate copies, so clicks from them all reach the same handler.
    target.conHead2 = Utils.findRequiredViewAsType(source, R.id.con_head2, "field 'conHead2'", ConstraintLayout.class);
    target.statusView3 = Utils.findRequiredViewAsType(source, R.id.status_view3, "field 'statusView3'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zengbook2, "field 'ivZengbook2' and method 'onViewClicked'");
    target.ivZengbook2 = Utils.castView(view, R.id.iv_zengbook2, "field 'ivZengbook2'", ImageView.class);
    ivZengbook2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conHead3 = Utils.findRequiredViewAsType(source, R.id.con_head3, "field 'conHead3'", ConstraintLayout.class);
    // Two sliding tab layouts are bound: tabLayout here and select_tabLayout further down. Both
    // are paired with their own LinearLayout containers; nothing here links either one to the
    // ViewPager.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.mainappbar = Utils.findRequiredViewAsType(source, R.id.mainappbar, "field 'mainappbar'", AppBarLayout.class);
    // viewpager and coordinator are only looked up. Any adapter, tab linking or scroll behaviour
    // has to be set up by the activity after binding.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.statusView4 = Utils.findRequiredViewAsType(source, R.id.status_view4, "field 'statusView4'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back4, "field 'ivBack4' and method 'onViewClicked'");
    target.ivBack4 = Utils.castView(view, R.id.iv_back4, "field 'ivBack4'", ImageView.class);
    ivBack4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name tv4 differs from the id tv_title4. Both the lookup and the description string
    // use the id, so renaming the field does not change which view is found.
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zengbook4, "field 'ivZengbook4' and method 'onViewClicked'");
    target.ivZengbook4 = Utils.castView(view, R.id.iv_zengbook4, "field 'ivZengbook4'", ImageView.class);
    ivZengbook4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conHead4 = Utils.findRequiredViewAsType(source, R.id.con_head4, "field 'conHead4'", ConstraintLayout.class);
    target.select_tabLayout = Utils.findRequiredViewAsType(source, R.id.select_tabLayout, "field 'select_tabLayout'", SlidingTabLayout.class);
    target.select_show = Utils.findRequiredViewAsType(source, R.id.select_show, "field 'select_show'", LinearLayout.class);
    target.select_ll_bg = Utils.findRequiredViewAsType(source, R.id.select_ll_bg, "field 'select_ll_bg'", LinearLayout.class);
    // The edit, close and one/two/three buttons sit in the same layout as the comment list and
    // refresh container that follow. All of their clicks also go through onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivX = Utils.findRequiredViewAsType(source, R.id.iv_x, "field 'ivX'", ImageView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    // The names dymicCommentDetailsRv and dymicCommetDetailsSmart are spelled differently from
    // each other. Each must match its id exactly as written here.
    target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", RecyclerView.class);
    // The SmartRefreshLayout is bound without any refresh or load-more listener; the activity must
    // attach those itself.
    target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
    target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
    // one, two and three are plain TextViews with short ids. Each gets its own holder field so
    // that its listener can be removed on its own during unbind().
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", TextView.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", TextView.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'onViewClicked'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", TextView.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the end of the constructor, only non-clickable containers are bound. Their
    // visibility and content are left entirely to the activity.
    target.multipleShowSelect = Utils.findRequiredViewAsType(source, R.id.multiple_show_select, "field 'multipleShowSelect'", QMUIRoundLinearLayout.class);
    target.multipleShow = Utils.findRequiredViewAsType(source, R.id.multiple_show, "field 'multipleShow'", RelativeLayout.class);
    target.book2 = Utils.findRequiredViewAsType(source, R.id.book2, "field 'book2'", RelativeLayout.class);
    target.bookDetailsLandscape = Utils.findRequiredViewAsType(source, R.id.book_details_landscape, "field 'bookDetailsLandscape'", LinearLayout.class);
    // loadBj, like view1, is kept as an untyped View, so any widget class is accepted under
    // load_bj.
    target.loadBj = Utils.findRequiredView(source, R.id.load_bj, "field 'loadBj'");
    // The id activity_game_cash_gif does not follow the field name bookGif. The GIF view is found
    // by that id, and the result must be a GifImageView or the cast fails.
    target.bookGif = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_gif, "field 'bookGif'", GifImageView.class);
  }

  /**
   * Call once, when the views are no longer needed, for example while the activity is being
   * destroyed. After it returns, every bound field on the activity is null and no bound view still
   * forwards clicks to it.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so that the null check and the clearing that follows all act on
    // one reference. this.target is itself cleared only at the very end.
    T target = this.target;
    // A second call finds target null and throws instead of doing nothing. Callers must track
    // whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 74 widget fields are nulled, the clickable ones included. Code in the activity that runs
    // after unbind() will see null for every widget here.
    target.statusView = null;
    target.ivBack2 = null;
    target.tvTitle = null;
    target.ivZengbook = null;
    target.tvMedia = null;
    target.view1 = null;
    target.viewMedia = null;
    target.tvVideo = null;
    target.viewVideo = null;
    target.conHead = null;
    target.ivCover = null;
    target.tvFree = null;
    target.tvBookTitle = null;
    target.ivCollect = null;
    target.tvAuth = null;
    target.tvBookDesc = null;
    target.ivFree = null;
    target.tvAudition = null;
    target.conFree = null;
    target.tvFkd = null;
    target.tvYgm = null;
    target.tvExchange2 = null;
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
    target.bookCoverVideo = null;
    target.ivVideoStart = null;
    target.conPlayer = null;
    target.conMediaVideo = null;
    target.conHead2 = null;
    target.statusView3 = null;
    target.ivBack = null;
    target.tvTitle2 = null;
    target.ivZengbook2 = null;
    target.conHead3 = null;
    target.tabLayout = null;
    target.llTab = null;
    target.llBg = null;
    target.mainappbar = null;
    target.viewpager = null;
    target.coordinator = null;
    target.statusView4 = null;
    target.ivBack4 = null;
    target.tv4 = null;
    target.ivZengbook4 = null;
    target.conHead4 = null;
    target.select_tabLayout = null;
    target.select_show = null;
    target.select_ll_bg = null;
    target.ivEdit = null;
    target.ivX = null;
    target.tvTitleDetail = null;
    target.dymicCommentDetailsRv = null;
    target.dymicCommetDetailsSmart = null;
    target.tvClose = null;
    target.conShow = null;
    target.activityDymicDetailsPop = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.close = null;
    target.multipleShowSelect = null;
    target.multipleShow = null;
    target.book2 = null;
    target.bookDetailsLandscape = null;
    target.loadBj = null;
    target.bookGif = null;

    // Removing each listener drops the anonymous class that captured the activity. Nulling the
    // holder next keeps this binding from holding the view. The holders are non-null only between
    // construction and this point, so this block assumes the constructor finished.
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    ivZengbookView.setOnClickListener(null);
    ivZengbookView = null;
    tvMediaView.setOnClickListener(null);
    tvMediaView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvExchange2View.setOnClickListener(null);
    tvExchange2View = null;
    playViewView.setOnClickListener(null);
    playViewView = null;
    tvMediaListView.setOnClickListener(null);
    tvMediaListView = null;
    playBeforeView.setOnClickListener(null);
    playBeforeView = null;
    playNextView.setOnClickListener(null);
    playNextView = null;
    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivZengbook2View.setOnClickListener(null);
    ivZengbook2View = null;
    ivBack4View.setOnClickListener(null);
    ivBack4View = null;
    ivZengbook4View.setOnClickListener(null);
    ivZengbook4View = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    // Cleared last, so that a failure part-way through the steps above still leaves target set,
    // and the cleared marker is written only once the teardown has completed.
    this.target = null;
  }
}
