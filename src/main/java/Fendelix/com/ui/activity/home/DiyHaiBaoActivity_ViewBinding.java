/*
 * Connects the views of DiyHaiBaoActivity's layout to that activity's fields when constructed and
 * undoes the connection in unbind. Plain views are looked up and cast in a single call. Each
 * clickable view is also kept in a private field here so that unbind can take its listener off.
 * Every click listener passes the clicked view to the one onViewClicked method. unbind works once;
 * a second call throws.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;

import Fendelix.com.ui.view.JustifyTextViewFinally;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binder of DiyHaiBaoActivity: looks up every bound view, sets the click listeners
 * of onViewClicked, and clears both again on unbind.
 */
public class DiyHaiBaoActivity_ViewBinding<T extends DiyHaiBaoActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Clickable views held here only so that unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewIvBack;
  private View viewCreatePoster;
  private View viewSelectUsWrite;
  private View viewSelectTheQuotes;
  private View viewSelectUsWriteContent;
  private View viewSelectUsWriteComplete;
  private View viewLlShareWx;
  private View viewLlShareWxfriend;
  private View viewLlShareQqkj;
  private View viewLlShareSina;
  private View viewShowPoster;

  /**
   * Must run on the UI thread with source as the activity's root view; a required id missing from
   * the layout makes Butter Knife's lookup throw, with the quoted description naming the field and
   * method in the message.
   */
  @UiThread
  public DiyHaiBaoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field, remembered
    // and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Butter Knife's debouncing listener ignores clicks that come right after an accepted one,
    // across all its instances, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // step and keeps no reference here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    // theQuotes is cast to the custom JustifyTextViewFinally while theQuotes01 below is a plain
    // TextView; the layout's view classes must match these casts, or the cast throws.
    target.theQuotes = Utils.findRequiredViewAsType(source, R.id.the_quotes, "field 'theQuotes'", JustifyTextViewFinally.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.conHaibao = Utils.findRequiredViewAsType(source, R.id.con_haibao, "field 'conHaibao'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.create_poster, "field 'createPoster' and method 'onViewClicked'");
    target.createPoster = Utils.castView(view, R.id.create_poster, "field 'createPoster'", TextView.class);
    viewCreatePoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_us_write, "field 'selectUsWrite' and method 'onViewClicked'");
    target.selectUsWrite = Utils.castView(view, R.id.select_us_write, "field 'selectUsWrite'", TextView.class);
    viewSelectUsWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_the_quotes, "field 'selectTheQuotes' and method 'onViewClicked'");
    target.selectTheQuotes = Utils.castView(view, R.id.select_the_quotes, "field 'selectTheQuotes'", TextView.class);
    viewSelectTheQuotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    // showPoster is a RelativeLayout, so a tap anywhere on that container reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.show_poster, "field 'showPoster' and method 'onViewClicked'");
    target.showPoster = Utils.castView(view, R.id.show_poster, "field 'showPoster'", RelativeLayout.class);
    viewShowPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.diyHaibao = Utils.findRequiredViewAsType(source, R.id.diy_haibao, "field 'diyHaibao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_us_write_content, "field 'selectUsWriteContent' and method 'onViewClicked'");
    target.selectUsWriteContent = Utils.castView(view, R.id.select_us_write_content, "field 'selectUsWriteContent'", TextView.class);
    viewSelectUsWriteContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectUsWriteContentNum = Utils.findRequiredViewAsType(source, R.id.select_us_write_content_num, "field 'selectUsWriteContentNum'", TextView.class);
    target.selectUsWriteEdit = Utils.findRequiredViewAsType(source, R.id.select_us_write_edit, "field 'selectUsWriteEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_us_write_complete, "field 'selectUsWriteComplete' and method 'onViewClicked'");
    target.selectUsWriteComplete = Utils.castView(view, R.id.select_us_write_complete, "field 'selectUsWriteComplete'", TextView.class);
    viewSelectUsWriteComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectUsWriteRelat = Utils.findRequiredViewAsType(source, R.id.select_us_write_relat, "field 'selectUsWriteRelat'", RelativeLayout.class);
    // The four share rows follow the same pattern, each passing its own view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    viewLlShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend' and method 'onViewClicked'");
    target.llShareWxfriend = Utils.castView(view, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    viewLlShareWxfriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "field 'llShareQqkj' and method 'onViewClicked'");
    target.llShareQqkj = Utils.castView(view, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    viewLlShareQqkj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'llShareSina' and method 'onViewClicked'");
    target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    viewLlShareSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views suffixed 01 form a second poster layout; each lookup writes a separate field, so
    // the order of lookups has no effect.
    target.conHb = Utils.findRequiredViewAsType(source, R.id.con_hb, "field 'conHb'", ConstraintLayout.class);
    target.ivBg01 = Utils.findRequiredViewAsType(source, R.id.iv_bg01, "field 'ivBg01'", ImageView.class);
    target.tvUserName01 = Utils.findRequiredViewAsType(source, R.id.tv_user_name01, "field 'tvUserName01'", TextView.class);
    target.theQuotes01 = Utils.findRequiredViewAsType(source, R.id.the_quotes01, "field 'theQuotes01'", TextView.class);
    target.ivCode01 = Utils.findRequiredViewAsType(source, R.id.iv_code01, "field 'ivCode01'", ImageView.class);
    target.conHaibao01 = Utils.findRequiredViewAsType(source, R.id.con_haibao01, "field 'conHaibao01'", ConstraintLayout.class);
    target.selectUsWriteEditLin = Utils.findRequiredViewAsType(source, R.id.select_us_write_edit_lin, "field 'selectUsWriteEditLin'", LinearLayout.class);
  }

  /**
   * Clears the target's fields first, then the listeners, then the target itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the layout's views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.headView = null;
    target.ivBg = null;
    target.ivLogo = null;
    target.tvUserName = null;
    target.tvBook = null;
    target.theQuotes = null;
    target.ivCode = null;
    target.tvAuth = null;
    target.conHaibao = null;
    target.createPoster = null;
    target.selectUsWrite = null;
    target.selectTheQuotes = null;
    target.rvBg = null;
    target.showPoster = null;
    target.diyHaibao = null;
    target.selectUsWriteContent = null;
    target.selectUsWriteContentNum = null;
    target.selectUsWriteEdit = null;
    target.selectUsWriteComplete = null;
    target.selectUsWriteRelat = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.conHb = null;
    target.ivBg01 = null;
    target.tvUserName01 = null;
    target.theQuotes01 = null;
    target.ivCode01 = null;
    target.conHaibao01 = null;
    target.selectUsWriteEditLin = null;

    // Each remembered clickable view loses its listener, whose anonymous class would otherwise
    // still hold the target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewCreatePoster.setOnClickListener(null);
    viewCreatePoster = null;
    viewSelectUsWrite.setOnClickListener(null);
    viewSelectUsWrite = null;
    viewSelectTheQuotes.setOnClickListener(null);
    viewSelectTheQuotes = null;
    viewSelectUsWriteContent.setOnClickListener(null);
    viewSelectUsWriteContent = null;
    viewSelectUsWriteComplete.setOnClickListener(null);
    viewSelectUsWriteComplete = null;
    viewLlShareWx.setOnClickListener(null);
    viewLlShareWx = null;
    viewLlShareWxfriend.setOnClickListener(null);
    viewLlShareWxfriend = null;
    viewLlShareQqkj.setOnClickListener(null);
    viewLlShareQqkj = null;
    viewLlShareSina.setOnClickListener(null);
    viewLlShareSina = null;
    viewShowPoster.setOnClickListener(null);
    viewShowPoster = null;

    // Dropping the target last marks the binder as spent for the check above.
    this.target = null;
  }
}
