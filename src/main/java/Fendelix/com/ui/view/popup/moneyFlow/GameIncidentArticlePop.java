/*
 * Displays one investment item in a centred popup and reports whether the user chose to buy or
 * give up. init inflates the layout, finds the views and wires the buy and give-up images to the
 * listener with tags 1 and 2. showArticle fills the title, image, name line and description from
 * an ArticleDto, and showReveal shows the popup. The listener must be set before the buttons can
 * be tapped, and the popup does not dismiss itself.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.ArticleDto;
import Fendelix.com.ui.view.RoundImageView;
import Fendelix.com.util.GameDataUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class GameIncidentArticlePop extends PopupWindow {

    private Context context;
    private View contentView;

    private RelativeLayout gameIncidentArticle;
    private TextView gameIncidentArticleTitle;
    private RoundImageView gameIncidentArticleImg;
    private TextView gameIncidentArticleName;
    private TextView gameIncidentArticleRemark;
    private ImageView gameIncidentArticleGoumai;
    private ImageView gameIncidentArticleFangqi;

    public interface OnClickOnClickListener {
        void onClickClick(int tag);
    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentArticlePop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init(){
        //一开始要调用下面方法，否则获取不到控件id
        contentView = View.inflate(context, R.layout.game_incident_article, null);
        setContentView(contentView);

        gameIncidentArticleTitle = contentView.findViewById(R.id.game_incident_article_title);
        gameIncidentArticleName = contentView.findViewById(R.id.game_incident_article_name);
        gameIncidentArticleRemark = contentView.findViewById(R.id.game_incident_article_remark);
        gameIncidentArticleGoumai = contentView.findViewById(R.id.game_incident_article_goumai);
        gameIncidentArticleFangqi = contentView.findViewById(R.id.game_incident_article_fangqi);
        gameIncidentArticleImg = contentView.findViewById(R.id.game_incident_article_img);
        gameIncidentArticle = contentView.findViewById(R.id.game_incident_article);


        gameIncidentArticleGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag 1 means buy; the owner decides what follows, such as opening the quantity
                // popup.
                onClickOnClickListener.onClickClick(1);
            }
        });



        gameIncidentArticleFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag 2 means give up; the popup stays visible until the owner dismisses it.
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    public void showArticle(ArticleDto articleDto){
        // Types 1, 2 and 3 each set a title and picture; any other type keeps the previous title
        // and picture.
        if (articleDto.getType() == 1){
            gameIncidentArticleTitle.setText("黄金投资");
            gameIncidentArticleImg.setImageResource(R.mipmap.incident_arcitle_01);
        }else if (articleDto.getType() == 2){
            gameIncidentArticleTitle.setText("邮票投资");
            gameIncidentArticleImg.setImageResource(R.mipmap.incident_arcitle_02);
        }else if (articleDto.getType() == 3){
            gameIncidentArticleTitle.setText("古董投资");
            gameIncidentArticleImg.setImageResource(R.mipmap.incident_arcitle_03);
        }
        // The unit follows the same type mapping; for an unknown type it stays empty, so the name
        // line ends with a bare "/".
        String danwie = "";
        if (articleDto.getType() == 1){
            danwie = "根";
        }else if (articleDto.getType() == 2){
            danwie = "套";
        }else if (articleDto.getType() == 3){
            danwie = "件";
        }
        // The line is name, " ￥", the price passed through GameDataUtils.addComma as a string, "/"
        // and the unit, e.g. type 2 ends in "/套".
        gameIncidentArticleName.setText(articleDto.getName()+" ￥"+GameDataUtils.addComma(articleDto.getPrice()+"")+"/"+danwie);
        gameIncidentArticleRemark.setText(articleDto.getDepict());
    }


    /**
     * contentView is assigned during construction, so the toast branch runs only if inflation
     * yielded null.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // 显示在正中位置
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

}
