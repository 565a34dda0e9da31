/*
 * Collects a feedback form and submits it through FeedBackPresenter. initData asks for the
 * feedback types, which fill a 3-column grid where a tap stores the chosen type; each picture from
 * camera or album is copied to cache and uploaded at once, and its Uri and server address are
 * appended in step to uris and picUrls. Submit needs a type and non-blank text, then sends
 * contact, type, text and every uploaded address; success closes the screen.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.FeedBackListTypeResponse;
import Fendelix.com.service.presenter.feedback.FeedBackPresenter;
import Fendelix.com.service.presenter.feedback.FeedBackView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.adapter.EditPictureAdapter;
import Fendelix.com.ui.adapter.QuestionTypeAdapter;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareFileUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈: a feedback type from the server's list, the text, optional pictures (each uploaded when
 * picked) and an optional contact, sent with feedback/add.
 */
public class FeedBackActivity extends MyBaseActivity<FeedBackPresenter> implements View.OnClickListener, FeedBackView {

    ImageView activityFeedBackBack;
    EditText activityFeedBackContent;
    TextView activityFeedBackNum;
    EditText activityFeedBackContact;
    RecyclerView activityFeedBackImgRecycler;
    TextView activityFeedBackSubmit;
    LinearLayout activityFeedBackDeliveryShow;
    RelativeLayout activityFeedBackDeliverySelect;
    TextView activityFeedBackImgPhoto;
    TextView activityFeedBackImgAlbum;
    TextView activityFeedBackImgCancel;
    LinearLayout activityFeedBackImgSelectShow;
    RelativeLayout activityFeedBackImgSelect;
    RecyclerView rv_type;
    TextView tv_submit;

    /**
     * Request codes for the camera and album activities; onActivityResult treats any code other
     * than PHOTO as an album result.
     */
    private static final int PHOTO = 1;
    private static final int ALBUM = 2;

    private QuestionTypeAdapter questionTypeAdapter;
    private EditPictureAdapter editPictureAdapter;
    /** The pictures already uploaded, and their addresses on the server. */
    private List<Uri> uris = new ArrayList<>();
    /**
     * picUrls.get(i) is the server address of uris.get(i): both lists are appended together in
     * upload() and shortened together in onDelClick, and that pairing lets a picture's grid
     * position delete the right address.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * The picture whose upload is in flight; upload() adds this Uri, so it must still be the one
     * last sent to uploadImg when the response arrives.
     */
    private Uri uploading;
    /**
     * Null until a type is tapped; submit refuses to send while it is null.
     */
    private Integer feedType;

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    public void initView() {
        rv_type.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts empty; feedbackTypeList fills it once the list requested in initData arrives.
        questionTypeAdapter = new QuestionTypeAdapter(new ArrayList<FeedBackListTypeResponse>());
        rv_type.setAdapter(questionTypeAdapter);
        questionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FeedBackListTypeResponse item = (FeedBackListTypeResponse) adapter.getData().get(position);
                // The adapter's data is the list from the server, so the stored value is that
                // item's type, not its position.
                feedType = item.getType();
                questionTypeAdapter.freshCheck(position);
            }
        });

        activityFeedBackImgRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Built from shown(), so grid position i is uris.get(i) and the last cell is the add slot.
        editPictureAdapter = new EditPictureAdapter(this, shown(), true);
        activityFeedBackImgRecycler.setAdapter(editPictureAdapter);
        editPictureAdapter.setOnCheckClickListener(new EditPictureAdapter.OnAddOnClickListener() {
            @Override
            public void onAddClick() {
                activityFeedBackImgSelect.setVisibility(View.VISIBLE);
            }
        });
        editPictureAdapter.setOnDelOnClickListener(new EditPictureAdapter.OnDelOnClickListener() {
            @Override
            public void onDelClick(int pos) {
                // pos comes from the grid, where pictures keep their index from uris; with two
                // pictures the grid is [u0, u1, null], and deleting pos 1 removes u1 and its
                // address, leaving [u0, null].
                uris.remove(pos);
                picUrls.remove(pos);
                editPictureAdapter.add(shown(), true);
            }
        });

        activityFeedBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the raw length, spaces included, while submit trims: "  hi " shows
                // 5/200 but sends "hi".
                activityFeedBackNum.setText(s.length() + "/200");
            }
        });
        // Set once here because the watcher only runs after the text changes.
        activityFeedBackNum.setText("0/200");

        activityFeedBackBack.setOnClickListener(this);
        activityFeedBackSubmit.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        activityFeedBackImgPhoto.setOnClickListener(this);
        activityFeedBackImgAlbum.setOnClickListener(this);
        activityFeedBackImgCancel.setOnClickListener(this);
        activityFeedBackImgSelect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.feedbackTypeList(user.getToken());
    }

    /** The pictures with the add slot (null) after them. */
    private List<Uri> shown() {
        List<Uri> list = new ArrayList<>(uris);
        list.add(null);
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_feed_back_back:
                finishActivity();
                break;
            // Tapping the chooser's own background or its cancel button closes it without picking.
            case R.id.activity_feed_back_img_select:
            case R.id.activity_feed_back_img_cancel:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                break;
            case R.id.activity_feed_back_img_photo:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                // A new file name per shot, using the current time, keeps earlier captures in the
                // external cache from being overwritten.
                File file = new File(getExternalCacheDir(), "feedback" + System.currentTimeMillis() + ".jpg");
                MyApp.uritempFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? ShareFileUtils.getInstance().getImageContentUri(this, file) : Uri.fromFile(file);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, MyApp.uritempFile);
                startActivityForResult(camera, PHOTO);
                break;
            case R.id.activity_feed_back_img_album:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM);
                break;
            case R.id.activity_feed_back_submit:
            case R.id.tv_submit:
                // Checks run in order, type first, so a form missing both shows only the type
                // message.
                if (feedType == null) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择反馈类型");
                    return;
                }
                String content = activityFeedBackContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入反馈内容");
                    return;
                }
                // The contact is trimmed and may be empty; picUrls holds only pictures whose
                // upload succeeded.
                presenter.feedbackAdd(user.getToken(), activityFeedBackContact.getText().toString().trim(), feedType, content, picUrls);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker returns here without touching uploading or the lists.
        if (resultCode != RESULT_OK) {
            return;
        }
        // For PHOTO the picture is the file the camera wrote to the Uri saved before launch; for
        // the album the picked Uri comes in data.
        uploading = requestCode == PHOTO ? MyApp.uritempFile : data == null ? null : data.getData();
        // If the picture cannot be copied, file is null and the method stops with a toast before
        // any upload.
        File file = ImageUtil.copyToCache(this, uploading);
        if (file == null) {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "图片读取失败");
            return;
        }
        presenter.uploadImg(user.getToken(), 2, file);
    }

    @Override
    public void feedbackTypeList(BaseResponse<List<FeedBackListTypeResponse>> response) {
        // Any status other than 200 leaves the type grid as it was and shows the server's message.
        if (response.getStatus() == 200) {
            questionTypeAdapter.setNewData(response.getObj());
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void upload(BaseResponse response) {
        if (response.getStatus() == 200) {
            uris.add(uploading);
            // The payload is kept as its string form, the picture's address later sent with
            // feedbackAdd.
            picUrls.add(String.valueOf(response.getObj()));
            editPictureAdapter.add(shown(), true);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void feedbackAdd(BaseResponse response) {
        // On success the screen closes; on failure the form stays filled so the user can send
        // again.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "提交成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_feed_back;
    }
}
