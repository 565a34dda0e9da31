/*
 * Screen for writing and publishing a new discussion post. initView fills an edit box from the
 * intent extra "default", caps its text at 500 characters and keeps a count label up to date.
 * Tapping the publish button sends the text and the user's token through DiscussPresenter, and the
 * gameDiscussAdd callback closes the screen on status 200. The refreshDialog field is shared
 * between the click handler and that callback. Of the DiscussView callbacks, only gameDiscussAdd
 * has a body.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussListResponse;
import Fendelix.com.service.presenter.moneyFlow.DiscussPresenter;
import Fendelix.com.service.presenter.moneyFlow.DiscussView;
import Fendelix.com.ui.view.RefreshDialog;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lljjcoder.citylist.Toast.ToastUtils;

public class AddDiscussActivity extends MyBaseActivity<DiscussPresenter> implements View.OnClickListener, DiscussView {
    /**
     * Holds the text read at publish time; only onClick sets it.
     */
    private String content = null;
    /**
     * A new dialog is created on each publish tap. The gameDiscussAdd callback reads this field,
     * so that callback expects a tap to have happened first.
     */
    private RefreshDialog refreshDialog;

    @BindView(R.id.activity_discussion_back)
    LinearLayout activityDiscussionBack;
    @BindView(R.id.activity_achievement_add)
    LinearLayout activityAchievementAdd;
    @BindView(R.id.activity_add_discuss_content)
    EditText activityAddDiscussContent;
    @BindView(R.id.activity_add_discuss_content_num)
    TextView activityAddDiscussContentNum;
    @BindView(R.id.activity_add_discuss_issue)
    TextView activityAddDiscussIssue;
    @BindView(R.id.activity_add_discuss)
    LinearLayout activityAddDiscuss;

    /**
     * Prefill text from the intent; it is null when the extra is absent.
     */
    private String defaultStr;

    @Override
    protected DiscussPresenter createPresenter() {
        return new DiscussPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        defaultStr=getIntent().getStringExtra("default");

        activityDiscussionBack.setOnClickListener(this);
        activityAddDiscussIssue.setOnClickListener(this);

        // The watcher is registered before the prefill setText below, so the prefilled text also
        // passes through the length cap and the count update.
        activityAddDiscussContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String edit = s.toString();
                if (edit != null) {
                    // Truncating calls setText, which fires afterTextChanged again with exactly
                    // 500 characters; that nested call takes the last branch and shows 500/500.
                    // For example, pasting up to 520 characters keeps the first 500 and puts the
                    // cursor at 500, the end.
                    if (edit.length() > 500) {
                        activityAddDiscussContent.setText(edit.substring(0, 500));
                        activityAddDiscussContent.setSelection(500);
                        activityAddDiscussContentNum.setText("500/500");
                    } else if (edit.length() <= 0) {
                        activityAddDiscussContentNum.setText("0/500");
                    } else {
                        // For example, 37 characters shows 37/500.
                        activityAddDiscussContentNum.setText(edit.length() + "/" + "500");
                    }
                } else {
                    activityAddDiscussContentNum.setText("0/500");
                }
            }
        });

        activityAddDiscussContent.setText(defaultStr);
        // Puts the cursor after the prefilled text, which the watcher has already cut to at most
        // 500 characters.
        activityAddDiscussContent.setSelection(activityAddDiscussContent.getText().length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_discussion_back:
                finishActivity();
                break;
            // Empty text is rejected with an error toast before any dialog or request. Text made
            // only of spaces passes TextUtils.isEmpty and is sent.
            case R.id.activity_add_discuss_issue:
                content = activityAddDiscussContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "其输入发布内容");
                    return;
                }
                refreshDialog = new RefreshDialog(AddDiscussActivity.this);
                // Back and outside touches cannot close the dialog, so it blocks input until the
                // timer or the response closes it.
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // Closes the dialog after 2000 ms whether or not the request has finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //结束
                        refreshDialog.dismiss();
                    }
                }, 2000);
                // Sends the text with the inherited user's token; the result comes back through
                // gameDiscussAdd.
                presenter.gameDiscussAdd(user.getToken(), content);
                break;
        }
    }

    @Override
    public void gameDiscussAdd(BaseResponse response) {
        // The dialog may already be closed if the 2000 ms timer ran first, so it is dismissed only
        // while showing.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // Only status 200 counts as success and closes the screen. Any other status leaves the
        // text in place and shows the server's message.
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(AddDiscussActivity.this, "发布成功");
            finishActivity();
        } else {
            ToastUtils.showShortToast(AddDiscussActivity.this, response.getMsg());
        }
    }

    /**
     * This screen issues only the add request, so this and the remaining DiscussView callbacks
     * have no body.
     */
    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> response) {

    }

    @Override
    public void gameDiscussDetele(BaseResponse response) {

    }

    @Override
    public void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> response) {

    }

    @Override
    public void gameDiscussLike(BaseResponse response) {

    }

    @Override
    public void gameDiscussLikeCancel(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> response) {

    }

    @Override
    public void gameDiscussCommentAdd(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentDetele(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentLike(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> response) {

    }

    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse response) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * These overrides of MyBaseActivity hooks return the root container ID and the layout resource
     * for this screen.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_add_discuss;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_discuss;
    }
}
