/*
 * Lets the user write a thought of at most 500 characters for the book passed in as the "bookId"
 * extra, and posts it through EditThinkPresenter.thoughtCreate with the user's token. A text
 * watcher cuts longer input to 500 characters and keeps the counter label current. The publish
 * button refuses text that is empty after trimming. The presenter answers through
 * thoughtCreate(BaseResponse), which closes the screen on status 200 and otherwise shows the
 * server's message.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.presenter.think.EditThinkPresenter;
import Fendelix.com.service.presenter.think.EditThinkView;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;

/**
 * Writes a thought (想法) on the book of the "bookId" extra, started from the book page's write
 * button. It shares the write-and-post layout of the discussion screen.
 */
public class EditThinkActivity extends MyBaseActivity<EditThinkPresenter> implements EditThinkView, View.OnClickListener {
    private EditText etContent;
    private TextView tvNum;
    private String bookId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_discuss;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_add_discuss;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected EditThinkPresenter createPresenter() {
        return new EditThinkPresenter(this);
    }

    @Override
    public void initView() {
        // bookId is null if the extra is absent; it is passed to the request unchanged.
        bookId = getIntent().getStringExtra("bookId");
        etContent = findViewById(R.id.activity_add_discuss_content);
        tvNum = findViewById(R.id.activity_add_discuss_content_num);
        findViewById(R.id.activity_discussion_back).setOnClickListener(this);
        findViewById(R.id.activity_add_discuss_issue).setOnClickListener(this);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cutting with setText fires this watcher again. The second pass sees exactly 500
                // characters and sets the counter, so pasting 520 characters ends with the text
                // cut to 500 and the label "500/500".
                if (s.length() > 500) {
                    etContent.setText(s.subSequence(0, 500));
                } else {
                    tvNum.setText(s.length() + "/500");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_discussion_back:
                finishActivity();
                break;
            case R.id.activity_add_discuss_issue:
                // Trimming first means input of only spaces or line breaks counts as empty, so no
                // request is sent; posted text has no leading or trailing whitespace.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast(this, "内容不能为空");
                    return;
                }
                presenter.thoughtCreate(user.getToken(), bookId, content);
                break;
        }
    }

    @Override
    public void thoughtCreate(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "发布成功");
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }
}
