/*
 * Shows an HTML fragment from the "content" extra in a web view created in code, after wrapping it
 * in a page and forcing every image to full width through getNewContent. When a "media" extra is
 * present, a MediaPlayer prepares that source in the background and reveals a play/pause button
 * only once it is ready. A "source" extra of 1 makes both the back arrow and the back key open
 * MainActivity before this screen closes.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.ui.view.OptionWebView2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * <p>描述：H5页面
 */
public class RichActivity extends MyBaseActivity implements View.OnClickListener {
    ImageView activityRichBack;
    LinearLayout linearLayout;
    ImageView activityRichMedia;

    private OptionWebView2 optionWebView;
    private String media;
    private int width;
    private MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_rich;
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
    public void initView() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        // Defaults to -1 when the extra is absent; only 1 changes back navigation.
        source = intent.getIntExtra("source", -1);
        media = intent.getStringExtra("media");
        // The fragment is wrapped in a page with a 15px body font, no margins and a device-width
        // viewport before images are rewritten.
        content = "<html>" +
                "<head>" +
                "<style type=\"text/css\">" +
                "body {font-size:15px;padding:0px;margin:0px;}" +
                "</style>"+
                "<meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\"/>"+
                "<title>Hello</title>" +
                "</head" +
                "<body>" +
                content +
                "</body>" +
                "</html>";
        List<String> strings = new ArrayList<>();
        strings.add(getNewContent(content));

        // The web view is built in code and added to linearLayout rather than bound from the
        // layout.
        optionWebView = new OptionWebView2(getActivity());
        linearLayout.addView(optionWebView);
        // With a null base URL, relative links in the content have no page address to resolve
        // against.
        optionWebView.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);

        // Without a media extra initMediaPlayer is never called, so the media button gets no click
        // listener.
        if (!TextUtils.isEmpty(media)) {
            initMediaPlayer();
        }
        activityRichBack.setOnClickListener(this);
    }

    /**
     * The button stays hidden until asynchronous preparation finishes; the error listener and the
     * catch both hide it again, and returning true from onError marks the error as handled.
     */
    private void initMediaPlayer() {
        activityRichMedia.setVisibility(View.GONE);
        activityRichMedia.setOnClickListener(this);
        try {
            mediaPlayer.setDataSource(media);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    activityRichMedia.setVisibility(View.VISIBLE);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    activityRichMedia.setVisibility(View.GONE);
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
        }catch (Exception e){
            e.printStackTrace();
            activityRichMedia.setVisibility(View.GONE);
        }
    }

    private int source;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_rich_back:
                // Source 1 starts MainActivity before closing; any other value just closes this
                // screen.
                if (source == 1) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finishActivity();
                break;
            case R.id.activity_rich_media:
                // Alternates start and pause, swapping the icon each time; reachable only after
                // onPrepared made the button visible.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    activityRichMedia.setImageResource(R.mipmap.bof);
                } else {
                    mediaPlayer.pause();
                    activityRichMedia.setImageResource(R.mipmap.zant);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (source == 1) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finishActivity();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released on every destroy, including when no media extra was
        // given.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    /**
     * Example: <img style="width:800px" src="a.png"> loses its style in the parse, and the text
     * replace then turns it into <img style="width:100%;height:auto;" src="a.png">, so no image is
     * wider than the view.
     */
    public String getNewContent(String content) {
        Document doc = Jsoup.parse(content);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.removeAttr("style");
        }
        return doc.toString().replaceAll("<img", "<img style=\"width:100%;height:auto;\"");
    }

}
