package Fendelix.com.moneyflow;

import Fendelix.com.R;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

/** Small helpers of the money-flow tests. */
class Kit {

    /** Robolectric's MediaPlayer plays nothing unless told the length of a sound: the game's music. */
    static void music() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The number of rows of a list a person sees. */
    static int count(View list) {
        return ((RecyclerView) Drive.show(list)).getAdapter().getItemCount();
    }

    /** Calls the stand-in as the app does, for setting up what another screen made; returns the reply. */
    static JsonObject call(ApiStandIn api, Store.Account a, String path, String json) throws Exception {
        Request request = new Request.Builder().url(api.url() + path).header("Authorization", a.token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /**
     * Fails unless each figure of the game's bottom panel stands on its label's row, as a person reads them:
     * level with it, and held in one row with it, so they stay level whatever the line height of each font.
     */
    static void figuresBesideLabels(Activity game) {
        String[] labels = {"现金", "银行贷款", "总支出", "主动收入", "被动收入", "月现金流"};
        int[] figures = {R.id.activity_game_cash, R.id.activity_game_debt_of_honor, R.id.activity_game_month_all_expend_money,
                R.id.activity_game_month_initiative_money, R.id.activity_game_month_passivity_money, R.id.activity_game_monthly_cash_flow};
        for (int i = 0; i < labels.length; i++) {
            String word = labels[i];
            ArrayList<View> found = new ArrayList<>();
            game.findViewById(R.id.game_bottom).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> !((TextView) v).getText().toString().equals(word));
            View label = Drive.show(found.get(0));
            View figure = Drive.show(game.findViewById(figures[i]));
            int[] at = new int[2];
            label.getLocationInWindow(at);
            int top = at[1];
            figure.getLocationInWindow(at);
            int centre = at[1] + figure.getHeight() / 2;
            if (centre < top || centre >= top + label.getHeight() || figure.getParent() != label.getParent()) {
                throw new AssertionError(Drive.text(figure) + " stands beside no " + word);
            }
        }
    }
}
