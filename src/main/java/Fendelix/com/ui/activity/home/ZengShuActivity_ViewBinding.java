/*
 * Connects ZengShuActivity's view fields to views found in the source hierarchy, routes clicks on
 * five of them to onViewClicked, and undoes all of it in unbind. The constructor looks up each id
 * with ButterKnife's Utils helpers, which fail with the given description when a view is missing
 * or has the wrong type. Clickable views are also kept in private fields so unbind can remove
 * their listeners. unbind nulls every target field, clears those listeners and drops target, so a
 * second call throws IllegalStateException.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZengShuActivity_ViewBinding<T extends ZengShuActivity> implements Unbinder {
  /**
   * Cleared in unbind, where its null value marks the binding as already released.
   */
  protected T target;

  /**
   * Holds the back button so its listener can be removed in unbind; the four fields below do the
   * same for the share buttons in binding order.
   */
  private View view2131298471;

  private View view2131298614;

  private View view2131298617;

  private View view2131298608;

  private View view2131298611;

  @UiThread
  public ZengShuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the error if iv_back
    // is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298471 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick passes the view on to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.conHaibao = Utils.findRequiredViewAsType(source, R.id.con_haibao, "field 'conHaibao'", ConstraintLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.conHb = Utils.findRequiredViewAsType(source, R.id.con_hb, "field 'conHb'", ConstraintLayout.class);
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Each share button follows the same steps as the back button: find, cast into the target
    // field, keep a reference, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    view2131298614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend' and method 'onViewClicked'");
    target.llShareWxfriend = Utils.castView(view, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    view2131298617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "field 'llShareQqkj' and method 'onViewClicked'");
    target.llShareQqkj = Utils.castView(view, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    view2131298608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'llShareSina' and method 'onViewClicked'");
    target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    view2131298611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBg is the view that posterGiveBookList and the picker load backgrounds into.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_desc_book = Utils.findRequiredViewAsType(source, R.id.tv_desc_book, "field 'tv_desc_book'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point any access to these fields in the activity sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headView = null;
    target.ivLogo = null;
    target.ivCover = null;
    target.tvBook = null;
    target.tvAuth = null;
    target.conHaibao = null;
    target.ivCode = null;
    target.tips = null;
    target.conHb = null;
    target.rvBg = null;
    target.tvShare = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.ivBg = null;
    target.tv_desc = null;
    target.tv_desc_book = null;

    // The listeners capture target, so removing them cuts the link from the views back to the
    // activity before the references are dropped.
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

    // Setting target to null is the last step and makes any later unbind call throw.
    this.target = null;
  }
}
