package Fendelix.com.moneyflow;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowMediaPlayer;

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
}
