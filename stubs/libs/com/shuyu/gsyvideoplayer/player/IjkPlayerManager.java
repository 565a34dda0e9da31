// Stand-in for GSYVideoPlayer (not served by any registry here): only the members this app calls. Names the ijk
// engine choice; no engine is rebuilt.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
