/*
 * Binds MainActivity's footer tabs, home overlays and music bar views from the inflated layout,
 * and attaches click handling to three music views. Most fields are looked up by id and cast to
 * their widget type. For music_state, music_delete and music_layout, the view is found once,
 * stored in the field, kept in a private reference and given a debouncing listener that forwards
 * to the activity's onViewClicked. unbind() must run once, after construction: it nulls all
 * fields, detaches the three listeners through the kept references, then clears the target.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The three views that got listeners are kept here because unbind() nulls the target's fields
   * before detaching the listeners, so it cannot reach them through the target at that point.
   */
  private View musicStateViewRef;
  private View musicDeleteViewRef;
  private View musicLayoutViewRef;

  /**
   * target is final so the anonymous listeners below can capture it and call onViewClicked on the
   * activity directly.
   */
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    target.footerMainHomeImg = Utils.findRequiredViewAsType(source, R.id.footer_main_home_img, "field 'footerMainHomeImg'", ImageView.class);
    target.footerMainHome = Utils.findRequiredViewAsType(source, R.id.footer_main_home, "field 'footerMainHome'", LinearLayout.class);
    target.footerMainBookImg = Utils.findRequiredViewAsType(source, R.id.footer_main_book_img, "field 'footerMainBookImg'", ImageView.class);
    // The field footerMainBook is bound to id footer_main_listen_book, not to a matching id;
    // renaming either side must keep this pairing.
    target.footerMainBook = Utils.findRequiredViewAsType(source, R.id.footer_main_listen_book, "field 'footerMainBook'", LinearLayout.class);
    target.footer_main_found = Utils.findRequiredViewAsType(source, R.id.footer_main_found, "field 'footer_main_found'", LinearLayout.class);
    target.footer_main_found_img = Utils.findRequiredViewAsType(source, R.id.footer_main_found_img, "field 'footer_main_found_img'", ImageView.class);
    target.footerMainFkxjImg = Utils.findRequiredViewAsType(source, R.id.footer_main_fkxj_img, "field 'footerMainFkxjImg'", ImageView.class);
    target.footerMainFkxj = Utils.findRequiredViewAsType(source, R.id.footer_main_fkxj, "field 'footerMainFkxj'", RelativeLayout.class);
    target.footerMainMyImg = Utils.findRequiredViewAsType(source, R.id.footer_main_my_img, "field 'footerMainMyImg'", ImageView.class);
    target.footerMainMy = Utils.findRequiredViewAsType(source, R.id.footer_main_my, "field 'footerMainMy'", LinearLayout.class);
    target.fragmentHomeNewPersonShowNum = Utils.findRequiredViewAsType(source, R.id.fragment_home_new_person_show_num, "field 'fragmentHomeNewPersonShowNum'", TextView.class);
    target.fragmentHomeNewPersonShowBack = Utils.findRequiredViewAsType(source, R.id.fragment_home_new_person_show_back, "field 'fragmentHomeNewPersonShowBack'", RelativeLayout.class);
    target.fragmentHomeNewPersonShow = Utils.findRequiredViewAsType(source, R.id.fragment_home_new_person_show, "field 'fragmentHomeNewPersonShow'", RelativeLayout.class);
    target.bookBg = Utils.findRequiredViewAsType(source, R.id.book_bg, "field 'bookBg'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    View view;
    // The view is fetched once as a plain View and then cast, so the same object both fills
    // musicState and receives the listener. The description names both the field and the method,
    // for the failure message.
    view = Utils.findRequiredView(source, R.id.music_state, "field 'musicState' and method 'onViewClicked'");
    target.musicState = Utils.castView(view, R.id.music_state, "field 'musicState'", ImageView.class);
    musicStateViewRef = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the next main-thread pass, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three music views forward to this same onViewClicked, which has to tell them apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_delete, "field 'musicDelete' and method 'onViewClicked'");
    target.musicDelete = Utils.castView(view, R.id.music_delete, "field 'musicDelete'", ImageView.class);
    musicDeleteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_layout, "field 'musicLayout' and method 'onViewClicked'");
    target.musicLayout = Utils.castView(view, R.id.music_layout, "field 'musicLayout'", LinearLayout.class);
    musicLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups resume here; pb and the count label get no listeners from this binding.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", SeekBar.class);
    target.fragmentHomeNewFgShowNum = Utils.findRequiredViewAsType(source, R.id.fragment_home_new_fq_show_num, "field 'fragmentHomeNewFgShowNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() stops here with an exception, before touching the now-null view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainFrame = null;
    target.footerMainHomeImg = null;
    target.footerMainHome = null;
    target.footerMainBookImg = null;
    target.footerMainBook = null;
    target.footer_main_found = null;
    target.footer_main_found_img = null;
    target.footerMainFkxjImg = null;
    target.footerMainFkxj = null;
    target.footerMainMyImg = null;
    target.footerMainMy = null;
    target.fragmentHomeNewPersonShowNum = null;
    target.fragmentHomeNewPersonShowBack = null;
    target.fragmentHomeNewPersonShow = null;
    target.bookBg = null;
    target.textName = null;
    target.textTime = null;
    target.musicState = null;
    target.musicDelete = null;
    target.musicLayout = null;
    target.pb = null;
    target.fragmentHomeNewFgShowNum = null;

    // Removing the listener drops the anonymous listener's hold on the activity; each reference is
    // then nulled so the binding no longer points at any view.
    musicStateViewRef.setOnClickListener(null);
    musicStateViewRef = null;
    musicDeleteViewRef.setOnClickListener(null);
    musicDeleteViewRef = null;
    musicLayoutViewRef.setOnClickListener(null);
    musicLayoutViewRef = null;

    // Cleared last so that a repeated unbind() hits the guard rather than calling
    // setOnClickListener on references that are already null.
    this.target = null;
  }
}
