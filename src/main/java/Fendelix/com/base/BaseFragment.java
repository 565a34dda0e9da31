/*
 * Base for fragments that work with a presenter of type P. onCreateView inflates the subclass
 * layout, builds the presenter, loads the logged-in user from the JSON that SPUtil has saved,
 * binds ButterKnife views and then calls initView. onDestroyView detaches the presenter and
 * unbinds the views, and onDetach drops the presenter reference. The showError callback from
 * BaseView becomes a short toast, while the error-code and loading callbacks do nothing unless a
 * subclass overrides them.
 */
package Fendelix.com.base;

import Fendelix.com.R;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.ui.MyApp;
import Fendelix.com.util.SPUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

/**
 * Fragment基类
 */

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Built once per view creation by createPresenter, detached in onDestroyView and set to null
     * in onDetach.
     */
    protected P presenter;
    /**
     * Never null after onCreateView, because a missing saved login falls back to an empty User.
     */
    protected User user;
    protected SPUtil spUtil;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container,false);
        presenter = createPresenter();
        spUtil = new SPUtil(MyApp.getMyApplication());
        // Gson returns null for null or empty JSON, and the check below replaces that with a blank
        // User.
        user = new Gson().fromJson(spUtil.getLoginUser(), User.class);
        if (user==null){
            user = new User();
        }
        // Binding runs after the presenter and user are set and before initView, so initView can
        // use the bound views, the presenter and the user together.
        unbinder = ButterKnife.bind(this,view);
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    /**
     * Hook called last in onCreateView with the inflated root view; it is empty by default.
     */
    public void initView(View view) {
    }


    @Override
    public void showError(String error) {
        setToast(error);
    }

    @Override
    public void onErrorCode(BaseResponse response) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the views are unbound and before super runs, so
        // detaching happens while the bound views still exist.
        if (presenter != null)
            presenter.detachView();
        if (unbinder!= null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(presenter != null) {
            presenter = null;
        }
    }

    public void setToast(String info) {
        Toast toast = Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT);
        // Where the default toast view exists it is a LinearLayout whose first child is the message
        // TextView, and the message text is set to 14 sp; from Android 11 on a text toast has no view.
        LinearLayout group = (LinearLayout) toast.getView();
        if (group != null) {
            TextView messageTextView = (TextView) group.getChildAt(0);
            messageTextView.setTextSize(14);
        }
        toast.show();
    }

    //自定义toast样式
    public void ToastMessage(int ImageId, int duration, String text) {

        // 获取自定义的Toast视图布局
        LayoutInflater inflater = getLayoutInflater();
        // Builds a toast from the toast_style layout with the given icon, text and duration,
        // centered with a 12, 20 pixel offset. It uses the host activity as its context.
        View view = inflater.inflate(R.layout.toast_style, null);
        ImageView toast_image = (ImageView) view.findViewById(R.id.toast_img);
        // 设置Toast显示的图片
        toast_image.setImageResource(ImageId);
        TextView textView = (TextView) view.findViewById(R.id.toast_name);
        // 设置Toast显示的文本
        textView.setText(text);
        // 实例化Toast
        Toast toast = new Toast(getActivity());
        // 设置Toast的位置
        toast.setGravity(Gravity.CENTER, 12, 20);
        // 设置Toast显示时间
        toast.setDuration(duration);
        // 设置Toast的视图
        toast.setView(view);
        // 显示Toast
        toast.show();
    }

}
