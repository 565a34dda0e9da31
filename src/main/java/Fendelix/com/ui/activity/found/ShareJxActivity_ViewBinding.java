/*
 * Connects the share-card activity to its layout. The constructor finds twenty-five required views
 * in the given root, casts them and writes them into the activity's package-visible fields. The
 * back arrow and the four share rows get debouncing click listeners that all forward to
 * onViewClicked, and those five views are also kept here. unbind undoes this once: it nulls every
 * bound field, strips the five listeners and drops the activity reference.
 */
package Fendelix.com.ui.activity.found;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareJxActivity_ViewBinding<T extends ShareJxActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * These five views hold click listeners and are kept only so unbind can detach them: the back
   * arrow, then the WeChat, WeChat friends, QQ Zone and Weibo rows, in that order.
   */
  private View view2131298471;

  private View view2131298614;

  private View view2131298617;

  private View view2131298608;

  private View view2131298611;

  /**
   * Each required lookup throws, naming the field from its description string, if the id is absent
   * from source or the view has a different type. The final target is captured by the listener
   * classes.
   */
  public ShareJxActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298471 = view;
    // A repeat click arriving while one is still being handled is dropped before onViewClicked
    // runs, so a fast double tap is delivered only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.shareHead = Utils.findRequiredViewAsType(source, R.id.share_head, "field 'shareHead'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // line is bound without a cast and stays a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", ImageView.class);
    target.tvTitleBook = Utils.findRequiredViewAsType(source, R.id.tv_title_book, "field 'tvTitleBook'", TextView.class);
    target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Each share row is bound to its field and to onViewClicked, and the activity tells the rows
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    view2131298614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend' and method 'onViewClicked'");
    target.llShareWxfriend = Utils.castView(view, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    view2131298617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "field 'llShareQqkj' and method 'onViewClicked'");
    target.llShareQqkj = Utils.castView(view, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    view2131298608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'llShareSina' and method 'onViewClicked'");
    target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    view2131298611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // conBody is the container the activity snapshots for sharing, and like every lookup here it
    // must exist in the layout.
    target.conBody = Utils.findRequiredViewAsType(source, R.id.con_body, "field 'conBody'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitleHead = null;
    target.conHead = null;
    target.shareHead = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.iv1 = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.line = null;
    target.ivBook = null;
    target.tvTitleBook = null;
    target.tvBookDesc = null;
    target.tvAuth = null;
    target.conContent = null;
    target.ivCode = null;
    target.tv1 = null;
    target.tvShare = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.conBody = null;

    // Clearing the listeners releases the activity that each anonymous listener captured, so views
    // that outlive the screen do not keep it alive.
    view2131298471.setOnClickListener(null);
    view2131298471 = null;
    view2131298614.setOnClickListener(null);
    view2131298614 = null;
    view2131298617.setOnClickListener(null);
    view2131298617 = null;
    view2131298608.setOnClickListener(null);
    view2131298608 = null;
    view2131298611.setOnClickListener(null);
    view2131298611 = null;

    // Dropping target last lets the null check above catch any later call.
    this.target = null;
  }
}
