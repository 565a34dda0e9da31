/*
 * Shows a dialog for one ArticleDto with two image buttons, gameIncidentArticleGoumai and
 * gameIncidentArticleFangqi, which report codes 1 and 2 through OnClickOnClickListener. onCreate
 * inflates the layout and binds the views. It then lets touches outside the dialog pass to what
 * lies behind, removes the dim and wires the buttons. showArticle fills the title, the image and a
 * name-price-unit line from the DTO's type, name, price and depict text. It must run after
 * onCreate, because the bound views are null until then.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.ArticleDto;
import Fendelix.com.ui.view.RoundImageView;
import Fendelix.com.util.GameDataUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

//事件获得商品
    public class GameIncidentArticle extends Dialog {
        @BindView(R.id.game_incident_article_img)
        RoundImageView gameIncidentArticleImg;
        @BindView(R.id.game_incident_article_name)
        TextView gameIncidentArticleName;
        @BindView(R.id.game_incident_article_remark)
        TextView gameIncidentArticleRemark;
        @BindView(R.id.game_incident_article_title)
        TextView gameIncidentArticleTitle;
        @BindView(R.id.game_incident_article_goumai)
        ImageView gameIncidentArticleGoumai;
        @BindView(R.id.game_incident_article_fangqi)
        ImageView gameIncidentArticleFangqi;

        @BindView(R.id.game_incident_article)
        RelativeLayout gameIncidentArticle;

        /**
         * This must be set before either button is tapped, because the handlers call it without a
         * null check.
         */
        private OnClickOnClickListener onClickOnClickListener;

        public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
            this.onClickOnClickListener = onClickOnClickListener;
        }

        public interface OnClickOnClickListener {
            void onClickClick(int flag);
        }

        public GameIncidentArticle(Context context) {
            super(context);
        }

        public GameIncidentArticle(Context context, int themeResId) {
            super(context, themeResId);
        }

        protected GameIncidentArticle(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.game_incident_article);
            ButterKnife.bind(this);
            //以下是设置弹出框以外，背景透明弹窗窗口
            Window window = this.getWindow();
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's bounds reach the windows
            // behind it, and a dim amount of 0 leaves those windows undimmed.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            window.setAttributes(lp);
            window.setDimAmount(0f);
            setCanceledOnTouchOutside(false);// 触摸对话框其他部分不消失
            init();
        }

        private void init() {
            gameIncidentArticleGoumai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickOnClickListener.onClickClick(1);
                }
            });

            gameIncidentArticleFangqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickOnClickListener.onClickClick(2);
                }
            });
        }

        public void showArticle(ArticleDto articleDto) {

            // Types 1, 2 and 3 each pick a title and an image. Any other type leaves both
            // unchanged, so a reused dialog can keep the previous article's title and image.
            if (articleDto.getType() == 1) {
                gameIncidentArticleTitle.setText("黄金投资");
                gameIncidentArticleImg.setImageResource(R.mipmap.incident_arcitle_01);
            } else if (articleDto.getType() == 2) {
                gameIncidentArticleTitle.setText("邮票投资");
                gameIncidentArticleImg.setImageResource(R.mipmap.incident_arcitle_02);
            } else if (articleDto.getType() == 3) {
                gameIncidentArticleTitle.setText("古董投资");
                gameIncidentArticleImg.setImageResource(R.mipmap.incident_arcitle_03);
            }

            // The same three types pick the unit shown after the slash. Any other type keeps it
            // empty, so the line for a type-4 article ends in "/" with nothing after it.
            String packstr = "";
            if (articleDto.getType() == 1) {
                packstr = "根";
            } else if (articleDto.getType() == 2) {
                packstr = "套";
            } else if (articleDto.getType() == 3) {
                packstr = "件";
            }

            // The price is turned into a string by concatenating it with an empty string, and
            // GameDataUtils.addComma formats it. The line reads: name, a space, the yuan sign, the
            // formatted price, a slash and the unit.
            gameIncidentArticleName.setText(articleDto.getName() + " ￥" + GameDataUtils.addComma(articleDto.getPrice() + "") + "/" + packstr);
            gameIncidentArticleRemark.setText(articleDto.getDepict());
        }
    }
