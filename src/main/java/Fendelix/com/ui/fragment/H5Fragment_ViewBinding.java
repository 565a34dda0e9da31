/*
 * The constructor looks up R.id.web_html in the source view as a WebView and stores it in
 * target.webHtml; Utils.findRequiredViewAsType fails if the view is missing. unbind clears that
 * field and the target, so a second unbind throws IllegalStateException.
 */
package Fendelix.com.ui.fragment;

import Fendelix.com.R;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns the fragment's web view from its layout; H5Fragment reads webHtml in initView.
 */
public class H5Fragment_ViewBinding<T extends H5Fragment> implements Unbinder {
  protected T target;

  public H5Fragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webHtml = null;

    this.target = null;
  }
}
