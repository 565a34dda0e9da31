// Stand-in for GSYVideoPlayer (not served by any registry here): only the members this app calls. No player
// engine is rebuilt; the chosen manager class is only remembered.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
